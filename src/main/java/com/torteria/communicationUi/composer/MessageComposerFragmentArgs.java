/*
 * Holds the three required string navigation arguments of the message composer screen
 * (applicationId, candidateName and jobId) in one map keyed by those names. An instance is filled
 * in one of three ways: fromBundle and fromSavedStateHandle validate each key in turn, and Builder
 * null-checks its parameters. toBundle writes the present keys back out. The getters, equals,
 * hashCode and toString all read through the same map, so each key string must match exactly
 * across every method.
 */
package com.torteria.communicationUi.composer;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MessageComposerFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are Strings; the getters cast back to String, so only
     * String values may be put here.
     */
    public final HashMap arguments;

    /**
     * Leaves the map empty, so every getter returns null until a factory fills it; fromBundle and
     * fromSavedStateHandle start from this.
     */
    public MessageComposerFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a fresh map, so later changes to the passed map do not reach this
     * object.
     */
    public MessageComposerFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Checks applicationId, candidateName and jobId in that order and throws
     * IllegalArgumentException at the first one that is absent or holds null. For example, a
     * bundle with only applicationId and candidateName fails on jobId, and the partly filled
     * object is dropped.
     */
    public static MessageComposerFragmentArgs fromBundle(Bundle bundle) {
        MessageComposerFragmentArgs messageComposerFragmentArgs = new MessageComposerFragmentArgs();
        // Set before any read so the bundle's contents are unparcelled with this app's class
        // loader.
        bundle.setClassLoader(MessageComposerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("applicationId")) {
            String string = bundle.getString("applicationId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.");
            }
            messageComposerFragmentArgs.arguments.put("applicationId", string);
        } else {
            throw new IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("candidateName")) {
            String str = "candidateName";
            String string2 = bundle.getString(str);
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"candidateName\" is marked as non-null but was passed a null value.");
            }
            messageComposerFragmentArgs.arguments.put(str, string2);
        } else {
            throw new IllegalArgumentException("Required argument \"candidateName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("jobId")) {
            String string3 = bundle.getString("jobId");
            if (string3 == null) {
                throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
            }
            messageComposerFragmentArgs.arguments.put("jobId", string3);
            return messageComposerFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Same checks and order as fromBundle, but the values come from a SavedStateHandle; a stored
     * value that is not a String fails the cast with ClassCastException before the null check
     * runs.
     */
    public static MessageComposerFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MessageComposerFragmentArgs messageComposerFragmentArgs = new MessageComposerFragmentArgs();
        if (savedStateHandle.contains("applicationId")) {
            String str = (String) savedStateHandle.get("applicationId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.");
            }
            messageComposerFragmentArgs.arguments.put("applicationId", str);
        } else {
            throw new IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("candidateName")) {
            String str2 = "candidateName";
            String str3 = (String) savedStateHandle.get(str2);
            if (str3 == null) {
                throw new IllegalArgumentException("Argument \"candidateName\" is marked as non-null but was passed a null value.");
            }
            messageComposerFragmentArgs.arguments.put(str2, str3);
        } else {
            throw new IllegalArgumentException("Required argument \"candidateName\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("jobId")) {
            String str4 = (String) savedStateHandle.get("jobId");
            if (str4 == null) {
                throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
            }
            messageComposerFragmentArgs.arguments.put("jobId", str4);
            return messageComposerFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns null only on an instance made with the no-arg constructor; both factories and
     * Builder always store a non-null value.
     */
    public String getApplicationId() {
        return (String) this.arguments.get("applicationId");
    }

    public String getCandidateName() {
        return (String) this.arguments.get("candidateName");
    }

    public String getJobId() {
        return (String) this.arguments.get("jobId");
    }

    /**
     * Writes only the keys that are present, so an empty instance yields an empty Bundle, which
     * fromBundle would then reject for missing applicationId.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("applicationId")) {
            bundle.putString("applicationId", (String) this.arguments.get("applicationId"));
        }
        if (this.arguments.containsKey("candidateName")) {
            bundle.putString("candidateName", (String) this.arguments.get("candidateName"));
        }
        if (this.arguments.containsKey("jobId")) {
            bundle.putString("jobId", (String) this.arguments.get("jobId"));
        }
        return bundle;
    }

    /**
     * For each key, compares presence first and then the value with a null-safe equals, so an
     * empty instance equals only another empty one.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MessageComposerFragmentArgs messageComposerFragmentArgs = (MessageComposerFragmentArgs) obj;
        if (this.arguments.containsKey("applicationId") != messageComposerFragmentArgs.arguments.containsKey("applicationId")) {
            return false;
        }
        if (getApplicationId() == null ? messageComposerFragmentArgs.getApplicationId() != null : !getApplicationId().equals(messageComposerFragmentArgs.getApplicationId())) {
            return false;
        }
        if (this.arguments.containsKey("candidateName") != messageComposerFragmentArgs.arguments.containsKey("candidateName")) {
            return false;
        }
        if (getCandidateName() == null ? messageComposerFragmentArgs.getCandidateName() != null : !getCandidateName().equals(messageComposerFragmentArgs.getCandidateName())) {
            return false;
        }
        if (this.arguments.containsKey("jobId") != messageComposerFragmentArgs.arguments.containsKey("jobId")) {
            return false;
        }
        if (getJobId() == null ? messageComposerFragmentArgs.getJobId() != null : !getJobId().equals(messageComposerFragmentArgs.getJobId())) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three string hashes with multiplier 31, counting null as 0 and wrapping on int
     * overflow; for "a" (97), "b" (98) and "c" (99) this gives ((97 + 31) * 31 + 98) * 31 + 99 =
     * 126145.
     */
    public int hashCode() {
        int hashCode = (((((getApplicationId() != null ? getApplicationId().hashCode() : 0) + 31) * 31) + (getCandidateName() != null ? getCandidateName().hashCode() : 0)) * 31) + (getJobId() != null ? getJobId().hashCode() : 0);
        return hashCode;
    }

    /**
     * Prints null for an absent key instead of failing.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MessageComposerFragmentArgs{applicationId=");
        sb.append(getApplicationId());
        sb.append(", candidateName=");
        sb.append(getCandidateName());
        sb.append(", jobId=");
        sb.append(getJobId());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Makes a fully populated instance without a Bundle; it has no setters, so all three values
     * arrive through the constructor.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Checks and stores the values in parameter order, so a null candidateName throws after
         * applicationId is already stored, and no Builder is returned.
         */
        public Builder(String applicationId, String candidateName, String jobId) {
            if (applicationId == null) {
                throw new IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("applicationId", applicationId);
            if (candidateName == null) {
                throw new IllegalArgumentException("Argument \"candidateName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("candidateName", candidateName);
            if (jobId == null) {
                throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("jobId", jobId);
        }

        /**
         * Each call creates a new instance holding its own copy of the map, so instances built by
         * one Builder share no map.
         */
        public MessageComposerFragmentArgs build() {
            return new MessageComposerFragmentArgs(this.arguments);
        }
    }
}
