/*
 * Typed navigation arguments for the message compose screen, holding three required strings,
 * applicationId, candidateName and jobId, in a raw HashMap under those same keys. fromBundle reads
 * and validates them from a Bundle, the builder validates them from direct values, and toBundle
 * writes them back. A value that passes either entry point therefore round-trips through toBundle
 * and fromBundle unchanged. equals, hashCode and toString all read through the three getters. The
 * getters return null for any key the map lacks, which the no-argument and map constructors or
 * edits to the public map can produce.
 */
package com.torteria.communicationUi.composer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MessageComposeActivityArgs implements NavArgs {
            /**
             * Raw map keyed by the argument names. Values are stored as Object and cast back to
             * String by the getters, so a non-String value put here fails with ClassCastException
             * when read.
             */
            public final HashMap arguments = new HashMap();

            /**
             * Leaves every argument absent; fromBundle starts from this and fills the map key by
             * key.
             */
            public MessageComposeActivityArgs() {}

            public MessageComposeActivityArgs(HashMap argumentsMap) {
                        // Copies the entries at call time, so later changes to argumentsMap do not
                        // reach this object; a null map makes putAll throw NullPointerException.
                        this.arguments.putAll(argumentsMap);
                    }

            // Used by the builder; the marker only selects this overload.
            public MessageComposeActivityArgs(HashMap argumentsMap, MessageComposeArgsMarker marker) {
                        this(argumentsMap);
                    }

            @SuppressWarnings("unchecked")
            public static MessageComposeActivityArgs fromBundle(Bundle bundle) {
                        MessageComposeActivityArgs __result = new MessageComposeActivityArgs();
                        // Set before any read so the bundle resolves its contents with this
                        // class's loader. This changes the caller's bundle, and a null bundle
                        // fails here with NullPointerException.
                        bundle.setClassLoader(MessageComposeActivityArgs.class.getClassLoader());
                        // Arguments are checked in the order applicationId, candidateName, jobId,
                        // and the first failure throws, so a bundle holding only jobId reports
                        // applicationId as missing.
                        if (bundle.containsKey("applicationId")) {
                                        String applicationId;
                                        applicationId = bundle.getString("applicationId");
                                        // A key that is present but maps to null is refused with a
                                        // different message from a missing key.
                                        if (applicationId == null) {
                                                        throw new IllegalArgumentException("Argument "
                                                                        + "\"applicationId\" is marked as non-null "
                                                                        + "but was passed a null value.");
                                                    }
                                        __result.arguments.put("applicationId", applicationId);
                                    } else {
                                        throw new IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue");
                                    }
                        if (bundle.containsKey("candidateName")) {
                                        String candidateName;
                                        candidateName = bundle.getString("candidateName");
                                        if (candidateName == null) {
                                                        throw new IllegalArgumentException("Argument "
                                                                        + "\"candidateName\" is marked as non-null "
                                                                        + "but was passed a null value.");
                                                    }
                                        __result.arguments.put("candidateName", candidateName);
                                    } else {
                                        throw new IllegalArgumentException("Required argument \"candidateName\" is missing and does not have an android:defaultValue");
                                    }
                        if (bundle.containsKey("jobId")) {
                                        String jobId;
                                        jobId = bundle.getString("jobId");
                                        if (jobId == null) {
                                                        throw new IllegalArgumentException("Argument "
                                                                        + "\"jobId\" is marked as non-null but was "
                                                                        + "passed a null value.");
                                                    }
                                        __result.arguments.put("jobId", jobId);
                                    } else {
                                        throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
                                    }
                        // Reached only when all three keys held non-null strings, so the result
                        // always has all three entries.
                        return __result;
                    }

            /**
             * Returns null when the key is absent, as after the no-argument constructor.
             */
            public String getApplicationId() {
                        return (String) arguments.get("applicationId");
                    }

            @SuppressWarnings("unchecked")
            public String getCandidateName() {
                        return (String) arguments.get("candidateName");
                    }

            @SuppressWarnings("unchecked")
            public String getJobId() {
                        return (String) arguments.get("jobId");
                    }

            @SuppressWarnings("unchecked")
            public Bundle toBundle() {
                        // Writes only the keys present in the map; an object built by the builder
                        // or by fromBundle always writes all three.
                        Bundle __result = new Bundle();
                        if (arguments.containsKey("applicationId")) {
                                        String applicationId = (String) arguments.get("applicationId");
                                        // putString stores whatever the map holds, so a key mapped
                                        // to null is written as a null string, which fromBundle
                                        // would later reject.
                                        __result.putString("applicationId", applicationId);
                                    }
                        if (arguments.containsKey("candidateName")) {
                                        String candidateName = (String) arguments.get("candidateName");
                                        __result.putString("candidateName", candidateName);
                                    }
                        if (arguments.containsKey("jobId")) {
                                        String jobId = (String) arguments.get("jobId");
                                        __result.putString("jobId", jobId);
                                    }
                        return __result;
                    }

            @Override
            public boolean equals(Object object) {
                        if (this == object) {
                                        return true;
                                    }
                        // Compares exact classes, so an instance never equals an object of a
                        // subclass.
                        if (object == null || getClass() != object.getClass()) {
                                        return false;
                                    }
                        MessageComposeActivityArgs that = (MessageComposeActivityArgs) object;
                        // Presence is compared before value, so a map with applicationId mapped to
                        // null differs from one lacking the key, even though both getters return
                        // null.
                        if (arguments.containsKey("applicationId") != that.arguments.containsKey("applicationId")) {
                                        return false;
                                    }
                        if (getApplicationId() != null ? !getApplicationId().equals(that.getApplicationId()) : that.getApplicationId() != null) {
                                        return false;
                                    }
                        if (arguments.containsKey("candidateName") != that.arguments.containsKey("candidateName")) {
                                        return false;
                                    }
                        if (getCandidateName() != null ? !getCandidateName().equals(that.getCandidateName()) : that.getCandidateName() != null) {
                                        return false;
                                    }
                        if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
                                        return false;
                                    }
                        if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
                                        return false;
                                    }
                        return true;
                    }

            @Override
            public int hashCode() {
                        int result = 1;
                        // Uses getter values only. An object with no values hashes to 31 * (31 *
                        // (31 * 1)) = 29791, and the absent and null-valued cases above share a
                        // hash, which the equals contract permits for unequal objects.
                        result = 31 * result + (getApplicationId() != null ? getApplicationId().hashCode() : 0);
                        result = 31 * result + (getCandidateName() != null ? getCandidateName().hashCode() : 0);
                        result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
                        return result;
                    }

            @Override
            public String toString() {
                        // Absent and null values both print as null, for example
                        // applicationId=null.
                        return "MessageComposeActivityArgs{"
                                        + "applicationId=" + getApplicationId()
                                        + ", candidateName=" + getCandidateName()
                                        + ", jobId=" + getJobId()
                                        + "}";
                    }

            /**
             * Builds arguments from direct values, checking each one for null before storing it.
             */
            public static final class MessageComposeActivityArgsBuilder {
                public final HashMap arguments = new HashMap();

                public MessageComposeActivityArgsBuilder(String applicationId, String candidateName,
            String jobId) {
                        // Checks run in parameter order, so with both applicationId and jobId null
                        // the error names applicationId. The constructor throws at the first
                        // failing check, so a half-filled builder is never returned.
                        if (applicationId == null) {
                                        throw new IllegalArgumentException("Argument "
                                                        + "\"applicationId\" is marked as non-null but was passed "
                                                        + "a null value.");
                                    }
                        this.arguments.put("applicationId", applicationId);
                        if (candidateName == null) {
                                        throw new IllegalArgumentException("Argument "
                                                        + "\"candidateName\" is marked as non-null but was passed "
                                                        + "a null value.");
                                    }
                        this.arguments.put("candidateName", candidateName);
                        if (jobId == null) {
                                        throw new IllegalArgumentException("Argument \"jobId\" is marked as "
                                                        + "non-null but was passed a null value.");
                                    }
                        this.arguments.put("jobId", jobId);
                    }

                public MessageComposeActivityArgs build() {
                    // Passes null for the marker, which only picks the constructor overload. The
                    // entries are copied, so each build call returns an independent object with
                    // the same three values.
                    MessageComposeActivityArgs result = new MessageComposeActivityArgs(arguments, null);
                    return result;
                }
            }
        }
