/*
 * Builds the four navigation actions that leave the login screen, each a NavDirections that keeps
 * its arguments in a map, turns them into a Bundle and reports a fixed action id. The static
 * factories pass a null marker to pick a two- or three-argument constructor, which ignores the
 * marker and delegates to the plain one. The email and ssoUrl arguments are required and checked
 * at construction; the loading-animation action takes none of its own. Equality covers argument
 * presence, values and action id.
 */
package com.torteria.auth_ui.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.resources4.R;

public abstract class LoginFragmentDirections {
    /**
     * The marker is null and unused; the resulting map is empty.
     */
    public static ActionToLoadingAnimation actionToLoadingAnimation() {
        return new ActionToLoadingAnimation(null);
    }

    /**
     * A null email makes the constructor throw IllegalArgumentException before the object exists.
     */
    public static ActionToMagicCode actionToMagicCode(String email) {
        return new ActionToMagicCode(email, null);
    }

    /**
     * Same null rule as actionToMagicCode; the factory adds only a null marker.
     */
    public static ActionToResetPassword actionToResetPassword(String email) {
        return new ActionToResetPassword(email, null);
    }

    /**
     * email is validated before ssoUrl, so when both are null the error names email.
     */
    public static ActionToSsoLogin actionToSsoLogin(String email, String ssoUrl) {
        return new ActionToSsoLogin(email, ssoUrl, null);
    }

    public static class ActionToLoadingAnimation implements NavDirections {
        /**
         * Only the no-argument constructor sets this map, leaving it empty; the three keys read
         * back as null unless entries are added to this public field.
         */
        public final HashMap arguments;

        public ActionToLoadingAnimation() {
            this.arguments = new HashMap();
        }

        /**
         * Reached from actionToLoadingAnimation; the marker is never read.
         */
        public ActionToLoadingAnimation(NoArgsDirectionMarker marker) {
            this();
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("code")) {
                __result.putString("code", (String) this.arguments.get("code"));
            } else {
                __result.putString("code", null);
            }
            if (this.arguments.containsKey("error")) {
                __result.putString("error", (String) this.arguments.get("error"));
            } else {
                __result.putString("error", null);
            }
            if (this.arguments.containsKey("error_description")) {
                __result.putString("error_description", (String) this.arguments.get("error_description"));
            } else {
                __result.putString("error_description", null);
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Fixed id from the shared resources class, also compared and hashed below.
            return R.id.navigate_to_loading_animation;
        }

        /**
         * Null when the key is absent or mapped to null.
         */
        public String getCode() {
            String code = (String) this.arguments.get("code");
            return code;
        }

        public String getError() {
            String error = (String) this.arguments.get("error");
            return error;
        }

        public String getErrorDescription() {
            String errorDescription = (String) this.arguments.get("error_description");
            return errorDescription;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToLoadingAnimation that = (ActionToLoadingAnimation) object;
            // The map is empty after construction, so both sides normally report every key as
            // absent.
            if (this.arguments.containsKey("code") != that.arguments.containsKey("code")) {
                return false;
            }
            if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("error") != that.arguments.containsKey("error")) {
                return false;
            }
            if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
                return false;
            }
            if (this.arguments.containsKey("error_description") != that.arguments.containsKey("error_description")) {
                return false;
            }
            if (getErrorDescription() != null ? !getErrorDescription().equals(that.getErrorDescription()) : that.getErrorDescription() != null) {
                return false;
            }
            // Two actions with equal arguments still differ if their ids differ.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = getCode() != null ? getCode().hashCode() : 0;
            // Example: with an empty map the inner part is 31*31*31 = 29791, so the result is
            // 31*29791 + actionId = 923521 + actionId.
            return (31 * ((((((result + 31) * 31) + (getError() != null ? getError().hashCode() : 0)) * 31) + (getErrorDescription() != null ? getErrorDescription().hashCode() : 0)))) + getActionId();
        }

        @Override
        public String toString() {
            // Prints null for each argument that is missing.
            return "NavigateToLoadingAnimation(actionId=" + getActionId() + "){code=" + getCode() + ", error=" + getError() + ", errorDescription=" + getErrorDescription() + "}";
        }
    }

    public static class ActionToMagicCode implements NavDirections {
        public final HashMap arguments;

        public ActionToMagicCode(String email) {
            // The map is assigned before the null check; on null the constructor throws and no
            // object is produced.
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("email", email);
        }

        /**
         * The marker only chooses this overload from actionToMagicCode; it is ignored.
         */
        public ActionToMagicCode(String email, LoginActionsMarker marker) {
            this(email);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true after construction, since the constructor stores a non-null email.
            if (this.arguments.containsKey("email")) {
                __result.putString("email", (String) this.arguments.get("email"));
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Part of equals and hashCode, like the email.
            return R.id.navigate_to_magic_code;
        }

        public String getEmail() {
            String email = (String) this.arguments.get("email");
            return email;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToMagicCode that = (ActionToMagicCode) object;
            // Both sides hold email for instances left as constructed, so this check passes for
            // them.
            if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = getEmail() != null ? getEmail().hashCode() : 0;
            // Example: email hash h gives 31*(h+31) + actionId = 31h + 961 + actionId; int
            // overflow wraps silently.
            return (31 * (result + 31)) + getActionId();
        }

        @Override
        public String toString() {
            return "NavigateToMagicCode(actionId=" + getActionId() + "){email=" + getEmail() + "}";
        }
    }

    public static class ActionToSsoLogin implements NavDirections {
        public final HashMap arguments;

        public ActionToSsoLogin(String email, String ssoUrl) {
            HashMap hashMap = new HashMap();
            // Each argument is stored right after its own null check.
            this.arguments = hashMap;
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("email", email);
            if (ssoUrl == null) {
                throw new IllegalArgumentException("Argument \"ssoUrl\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("ssoUrl", ssoUrl);
        }

        /**
         * LoginArgsMarker only selects this overload from actionToSsoLogin.
         */
        public ActionToSsoLogin(String email, String ssoUrl, LoginArgsMarker marker) {
            this(email, ssoUrl);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("email")) {
                __result.putString("email", (String) this.arguments.get("email"));
            }
            if (this.arguments.containsKey("ssoUrl")) {
                __result.putString("ssoUrl", (String) this.arguments.get("ssoUrl"));
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.navigate_to_sso_login;
        }

        public String getEmail() {
            String email = (String) this.arguments.get("email");
            return email;
        }

        public String getSsoUrl() {
            String ssoUrl = (String) this.arguments.get("ssoUrl");
            return ssoUrl;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // An exact class match is required, so subclasses never compare equal to this type.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToSsoLogin that = (ActionToSsoLogin) object;
            if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                return false;
            }
            // Presence, then value, of ssoUrl, after the same pair for email.
            if (this.arguments.containsKey("ssoUrl") != that.arguments.containsKey("ssoUrl")) {
                return false;
            }
            if (getSsoUrl() != null ? !getSsoUrl().equals(that.getSsoUrl()) : that.getSsoUrl() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = getEmail() != null ? getEmail().hashCode() : 0;
            // Example: with hashes e and s this is 31*((e+31)*31 + s) + actionId.
            return (31 * ((((result + 31) * 31) + (getSsoUrl() != null ? getSsoUrl().hashCode() : 0)))) + getActionId();
        }

        @Override
        public String toString() {
            // Includes both the email and the URL exactly as given.
            return "NavigateToSsoLogin(actionId=" + getActionId() + "){email=" + getEmail() + ", ssoUrl=" + getSsoUrl() + "}";
        }
    }

    public static class ActionToResetPassword implements NavDirections {
        public final HashMap arguments;

        /**
         * Same rules as ActionToMagicCode; only the action id and class differ.
         */
        public ActionToResetPassword(String email) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("email", email);
        }

        /**
         * LoginStateMarker serves only to select this overload.
         */
        public ActionToResetPassword(String email, LoginStateMarker marker) {
            this(email);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always present after construction, so the Bundle always holds a non-null email.
            if (this.arguments.containsKey("email")) {
                __result.putString("email", (String) this.arguments.get("email"));
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.navigate_to_reset_password;
        }

        public String getEmail() {
            // Null only if the public map is changed after construction.
            String email = (String) this.arguments.get("email");
            return email;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                // The getClass comparison keeps a reset-password action from equalling a
                // magic-code action with the same email.
                return false;
            }
            ActionToResetPassword that = (ActionToResetPassword) object;
            if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                return false;
            }
            // Within one class the id is constant, so this check never fails once the classes
            // match.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = getEmail() != null ? getEmail().hashCode() : 0;
            // Same formula as ActionToMagicCode; for one email, the two hashes differ by the
            // difference of their action ids.
            return (31 * (result + 31)) + getActionId();
        }

        @Override
        public String toString() {
            return "NavigateToResetPassword(actionId=" + getActionId() + "){email=" + getEmail() + "}";
        }
    }
}
