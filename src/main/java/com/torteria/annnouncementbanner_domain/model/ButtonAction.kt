/*
 * Banner button actions; fromName ignores case and returns null for null or unknown input.
 */
package com.torteria.annnouncementbanner_domain.model

enum class ButtonAction {
    REDIRECT,
    CLOSE;

    companion object {

        fun fromName(name: String?) = values().find {
            it.name.equals(name, true)
        }
    }
}
