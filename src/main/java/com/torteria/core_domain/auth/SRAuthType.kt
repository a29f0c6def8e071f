package com.torteria.core_domain.auth

enum class SRAuthType(val grantName: String) {

    /**
     * Grant names differ from constant names, so look these up by string through fromGrantName,
     * not valueOf.
     */
    AUTHORIZATION_CODE("magic_code"),
    WEB_SSO("web_sso"),
    PASSWORD("password");

    companion object {
        // Returns the type whose grant name equals the given value, or null if none matches.
        fun fromGrantName(value: String): SRAuthType? {
            for (type in SRAuthType.values()) {
                if (type.grantName == value) {
                    return type
                }
            }
            return null
        }
    }
}
