/*
 * Lists three sign-in methods, each tied to a fixed grant name string. The nested Companion finds
 * a type from that string.
 */
package com.torteria.android.shared.components;

public enum SRAuthType {
    AUTHORIZATION_CODE("magic_code"), WEB_SSO("web_sso"), PASSWORD("password");

    public static final Companion Companion = new Companion();
    private final String grantName;

    SRAuthType(String grantName) {
        this.grantName = grantName;
    }

    public final String getGrantName() {
        return this.grantName;
    }

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static final SRAuthType[] getAllTypes() {
        return new SRAuthType[]{AUTHORIZATION_CODE, WEB_SSO, PASSWORD};
    }

    public static final class Companion {
        public Companion() {
        }

        // Returns the type with the given grant name, or null if none matches
        public final SRAuthType fromGrantName(String value) {
            // Uses equals on the type's own name, so matching is case-sensitive. A null value
            // matches nothing, and the loop ends by returning null.
            for (SRAuthType type : SRAuthType.values()) {
                if (type.getGrantName().equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }
}
