/*
 * Holds the message list screen's navigation arguments in one map keyed by name: three required
 * strings (applicationId, candidateName, jobId) and three required booleans
 * (pendingRejectionMessageAvailable, showMessageComposer, canCancelPendingRejectionMessage).
 * fromBundle and fromSavedStateHandle are the only methods that fill the map, and both reject any
 * missing key, so a filled instance holds all six. The boolean getters unbox the stored values.
 * equals, hashCode and toString call those getters, so on an instance from the bare constructor
 * they throw NullPointerException.
 */
package com.torteria.communicationUi.list;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MessageListFragmentArgs implements NavArgs {
    /**
     * Strings are stored as String and flags as Boolean; each getter casts to its own type, so a
     * key must never hold the other kind.
     */
    public final HashMap arguments;

    /**
     * Starts empty; only the static factories fill it.
     */
    public MessageListFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Reads the keys in a fixed order (applicationId, candidateName, jobId, then the three flags)
     * and throws IllegalArgumentException at the first missing one. A null string also throws, but
     * the flags get no null check.
     */
    public static MessageListFragmentArgs fromBundle(Bundle bundle) {
        MessageListFragmentArgs messageListFragmentArgs = new MessageListFragmentArgs();
        // Set before any read so unparcelling uses this app's class loader.
        bundle.setClassLoader(MessageListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("applicationId")) {
            String string = bundle.getString("applicationId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.");
            }
            messageListFragmentArgs.arguments.put("applicationId", string);
        } else {
            throw new IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("candidateName")) {
            String str = "candidateName";
            String string2 = bundle.getString(str);
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"candidateName\" is marked as non-null but was passed a null value.");
            }
            messageListFragmentArgs.arguments.put(str, string2);
        } else {
            throw new IllegalArgumentException("Required argument \"candidateName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("jobId")) {
            String string3 = bundle.getString("jobId");
            if (string3 == null) {
                throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
            }
            messageListFragmentArgs.arguments.put("jobId", string3);
            // The flag checks are nested, and the return sits in the innermost branch, so the
            // method returns only after all six keys have been stored.
            if (bundle.containsKey("pendingRejectionMessageAvailable")) {
                // Bundle.getBoolean returns false when the key holds a value of another type, so a
                // wrongly typed flag reads as false instead of failing.
                messageListFragmentArgs.arguments.put("pendingRejectionMessageAvailable", Boolean.valueOf(bundle.getBoolean("pendingRejectionMessageAvailable")));
                if (bundle.containsKey("showMessageComposer")) {
                    messageListFragmentArgs.arguments.put("showMessageComposer", Boolean.valueOf(bundle.getBoolean("showMessageComposer")));
                    if (bundle.containsKey("canCancelPendingRejectionMessage")) {
                        messageListFragmentArgs.arguments.put("canCancelPendingRejectionMessage", Boolean.valueOf(bundle.getBoolean("canCancelPendingRejectionMessage")));
                        return messageListFragmentArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"canCancelPendingRejectionMessage\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"showMessageComposer\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"pendingRejectionMessageAvailable\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Same order and checks as fromBundle, but the values come from a SavedStateHandle and are
     * cast; a value of the wrong type fails with ClassCastException.
     */
    public static MessageListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MessageListFragmentArgs messageListFragmentArgs = new MessageListFragmentArgs();
        if (savedStateHandle.contains("applicationId")) {
            String str = (String) savedStateHandle.get("applicationId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.");
            }
            messageListFragmentArgs.arguments.put("applicationId", str);
        } else {
            throw new IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("candidateName")) {
            String str2 = "candidateName";
            String str3 = (String) savedStateHandle.get(str2);
            if (str3 == null) {
                throw new IllegalArgumentException("Argument \"candidateName\" is marked as non-null but was passed a null value.");
            }
            messageListFragmentArgs.arguments.put(str2, str3);
        } else {
            throw new IllegalArgumentException("Required argument \"candidateName\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("jobId")) {
            String str4 = (String) savedStateHandle.get("jobId");
            if (str4 == null) {
                throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
            }
            messageListFragmentArgs.arguments.put("jobId", str4);
            if (savedStateHandle.contains("pendingRejectionMessageAvailable")) {
                // Unboxing means a flag stored as null throws NullPointerException here, not the
                // IllegalArgumentException used for strings; put boxes the primitive again.
                messageListFragmentArgs.arguments.put("pendingRejectionMessageAvailable", ((Boolean) savedStateHandle.get("pendingRejectionMessageAvailable")).booleanValue());
                if (savedStateHandle.contains("showMessageComposer")) {
                    messageListFragmentArgs.arguments.put("showMessageComposer", ((Boolean) savedStateHandle.get("showMessageComposer")).booleanValue());
                    if (savedStateHandle.contains("canCancelPendingRejectionMessage")) {
                        messageListFragmentArgs.arguments.put("canCancelPendingRejectionMessage", ((Boolean) savedStateHandle.get("canCancelPendingRejectionMessage")).booleanValue());
                        return messageListFragmentArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"canCancelPendingRejectionMessage\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"showMessageComposer\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"pendingRejectionMessageAvailable\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
    }

    /**
     * The strings are null only on an unfilled instance, since both factories reject null.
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
     * Unboxes the stored Boolean, so the key must be present; on an unfilled instance this throws
     * NullPointerException.
     */
    public boolean getPendingRejectionMessageAvailable() {
        return ((Boolean) this.arguments.get("pendingRejectionMessageAvailable")).booleanValue();
    }

    public boolean getShowMessageComposer() {
        return ((Boolean) this.arguments.get("showMessageComposer")).booleanValue();
    }

    public boolean getCanCancelPendingRejectionMessage() {
        return ((Boolean) this.arguments.get("canCancelPendingRejectionMessage")).booleanValue();
    }

    /**
     * Compares the strings by presence and then by null-safe value, then the flags by presence and
     * then by value. If neither object has a flag, its getter runs anyway and throws
     * NullPointerException.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MessageListFragmentArgs messageListFragmentArgs = (MessageListFragmentArgs) obj;
        if (this.arguments.containsKey("applicationId") != messageListFragmentArgs.arguments.containsKey("applicationId")) {
            return false;
        }
        if (getApplicationId() == null ? messageListFragmentArgs.getApplicationId() != null : !getApplicationId().equals(messageListFragmentArgs.getApplicationId())) {
            return false;
        }
        if (this.arguments.containsKey("candidateName") != messageListFragmentArgs.arguments.containsKey("candidateName")) {
            return false;
        }
        if (getCandidateName() == null ? messageListFragmentArgs.getCandidateName() != null : !getCandidateName().equals(messageListFragmentArgs.getCandidateName())) {
            return false;
        }
        if (this.arguments.containsKey("jobId") != messageListFragmentArgs.arguments.containsKey("jobId")) {
            return false;
        }
        if (getJobId() == null ? messageListFragmentArgs.getJobId() != null : !getJobId().equals(messageListFragmentArgs.getJobId())) {
            return false;
        }
        if (this.arguments.containsKey("pendingRejectionMessageAvailable") != messageListFragmentArgs.arguments.containsKey("pendingRejectionMessageAvailable") || getPendingRejectionMessageAvailable() != messageListFragmentArgs.getPendingRejectionMessageAvailable() || this.arguments.containsKey("showMessageComposer") != messageListFragmentArgs.arguments.containsKey("showMessageComposer") || getShowMessageComposer() != messageListFragmentArgs.getShowMessageComposer() || this.arguments.containsKey("canCancelPendingRejectionMessage") != messageListFragmentArgs.arguments.containsKey("canCancelPendingRejectionMessage") || getCanCancelPendingRejectionMessage() != messageListFragmentArgs.getCanCancelPendingRejectionMessage()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three string hashes and three flags (1 for true, 0 for false) with multiplier 31,
     * wrapping on int overflow. For "a", "b" and "c" the strings give 126145. Then true gives
     * 3910496 and false gives 121225376. The last step, 121225376 * 31 = 3757986656, wraps to
     * -536980640, and adding 1 for true gives -536980639.
     */
    public int hashCode() {
        return (((((((((((getApplicationId() != null ? getApplicationId().hashCode() : 0) + 31) * 31) + (getCandidateName() != null ? getCandidateName().hashCode() : 0)) * 31) + (getJobId() != null ? getJobId().hashCode() : 0)) * 31) + (getPendingRejectionMessageAvailable() ? 1 : 0)) * 31) + (getShowMessageComposer() ? 1 : 0)) * 31) + (getCanCancelPendingRejectionMessage() ? 1 : 0);
    }

    /**
     * Calls all six getters, so on an unfilled instance it throws rather than printing null for
     * the flags.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MessageListFragmentArgs{applicationId=");
        sb.append(getApplicationId());
        sb.append(", candidateName=");
        sb.append(getCandidateName());
        sb.append(", jobId=");
        sb.append(getJobId());
        sb.append(", pendingRejectionMessageAvailable=");
        sb.append(getPendingRejectionMessageAvailable());
        sb.append(", showMessageComposer=");
        sb.append(getShowMessageComposer());
        sb.append(", canCancelPendingRejectionMessage=");
        sb.append(getCanCancelPendingRejectionMessage());
        sb.append("}");
        return sb.toString();
    }
}
