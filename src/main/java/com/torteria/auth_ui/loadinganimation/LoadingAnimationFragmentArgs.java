/*
 * Holds three optional string arguments, code, error and error_description, read from a Bundle or
 * a SavedStateHandle into one map that the getters, equals, hashCode and toString all read. Both
 * readers store every key, using null when a key is missing, while the no-argument constructor
 * leaves the map empty.
 */
package com.torteria.auth_ui.loadinganimation;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoadingAnimationFragmentArgs implements NavArgs {
    /**
     * Whether a key is present matters to equals, not just its value.
     */
    public final HashMap arguments;

    public LoadingAnimationFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static LoadingAnimationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        String code;
        LoadingAnimationFragmentArgs __result = new LoadingAnimationFragmentArgs();
        // The value is cast to String, so a stored non-String value throws ClassCastException
        // here.
        if (savedStateHandle.contains("code")) {
            code = (String) savedStateHandle.get("code");
            __result.arguments.put("code", code);
        } else {
            // Storing null instead of skipping makes the key present, so args read from an empty
            // handle equal args read from an empty bundle.
            __result.arguments.put("code", null);
        }
        if (savedStateHandle.contains("error")) {
            String error = (String) savedStateHandle.get("error");
            __result.arguments.put("error", error);
        } else {
            __result.arguments.put("error", null);
        }
        if (savedStateHandle.contains("error_description")) {
            String errorDescription = (String) savedStateHandle.get("error_description");
            __result.arguments.put("error_description", errorDescription);
        } else {
            __result.arguments.put("error_description", null);
        }
        return __result;
    }

    public static LoadingAnimationFragmentArgs fromBundle(Bundle bundle) {
        String code;
        LoadingAnimationFragmentArgs __result = new LoadingAnimationFragmentArgs();
        // Set before any read so values are unparcelled with this class's loader.
        bundle.setClassLoader(LoadingAnimationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("code")) {
            // Bundle.getString yields null for a non-String value, unlike the cast used for
            // SavedStateHandle.
            code = bundle.getString("code");
            __result.arguments.put("code", code);
        } else {
            __result.arguments.put("code", null);
        }
        if (bundle.containsKey("error")) {
            String error = bundle.getString("error");
            __result.arguments.put("error", error);
        } else {
            __result.arguments.put("error", null);
        }
        if (bundle.containsKey("error_description")) {
            String errorDescription = bundle.getString("error_description");
            __result.arguments.put("error_description", errorDescription);
        } else {
            __result.arguments.put("error_description", null);
        }
        return __result;
    }

    public String getCode() {
        // Null both when the key is absent and when it maps to null; the getters cannot tell these
        // apart.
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
        LoadingAnimationFragmentArgs that = (LoadingAnimationFragmentArgs) object;
        // Example: new LoadingAnimationFragmentArgs() and fromBundle(new Bundle()) have all-null
        // getters but differ in key presence, so they are not equal.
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
        // The last key's value comparison is returned directly.
        if (getErrorDescription() != null) {
            return getErrorDescription().equals(that.getErrorDescription());
        }
        if (that.getErrorDescription() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = getCode() != null ? getCode().hashCode() : 0;
        // Example: with all three values null the result is (31*31)*31 = 29791; key presence is
        // not hashed, which stays consistent with equals.
        return (((((result + 31) * 31) + (getError() != null ? getError().hashCode() : 0)) * 31) + (getErrorDescription() != null ? getErrorDescription().hashCode() : 0));
    }

    @Override
    public String toString() {
        return "SRLoadingAnimationFragmentArgs{code=" + getCode() + ", error=" + getError() + ", errorDescription=" + getErrorDescription() + "}";
    }
}
