/*
 * Carries the candidate screen's navigation arguments in one map keyed by argument name; every
 * getter, equals, hashCode and toString read from that map. Instances come from Builder,
 * fromBundle or fromSavedStateHandle, and toBundle writes them back out. isSinglePage is the only
 * required argument, while the four string arguments may be absent or null. The two factory
 * methods store a missing string as an explicit null, but Builder leaves unset strings out of the
 * map, and equals tells those two cases apart.
 */
package com.torteria.backoffice.candidates.ui.screen;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CandidateScreenFragmentArgs implements NavArgs {
    /**
     * Raw map from the keys "name", "applicationId", "candidateUuid", "job_application_uuid" and
     * "isSinglePage" to their values. The job application key is snake_case unlike the others, so
     * every lookup must use that exact spelling.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The marker is ignored and the map is copied as in the single-argument constructor;
     * Builder.build passes null for it.
     */
    public CandidateScreenFragmentArgs(HashMap argumentsMap, ArgsConstructorMarker marker) {
        this(argumentsMap);
    }

    /**
     * Leaves the map empty for the factory methods to fill. An instance left this way has no
     * isSinglePage entry, so isSinglePage(), hashCode() and toString() would throw.
     */
    public CandidateScreenFragmentArgs() {
    }

    public CandidateScreenFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries into this instance's own map, so later puts into the Builder's
        // map do not change an already built instance.
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static CandidateScreenFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CandidateScreenFragmentArgs __result = new CandidateScreenFragmentArgs();
        if (savedStateHandle.contains("name")) {
            String name;
            name = (String) savedStateHandle.get("name");
            __result.arguments.put("name", name);
        } else {
            // An absent key is stored as an explicit null, so containsKey("name") is true
            // afterwards. Such an instance is therefore not equal to a Builder-built one that
            // never set a name, even though both getters return null.
            __result.arguments.put("name", null);
        }
        if (savedStateHandle.contains("applicationId")) {
            String applicationId;
            applicationId = (String) savedStateHandle.get("applicationId");
            __result.arguments.put("applicationId", applicationId);
        } else {
            __result.arguments.put("applicationId", null);
        }
        if (savedStateHandle.contains("candidateUuid")) {
            String candidateUuid;
            candidateUuid = (String) savedStateHandle.get("candidateUuid");
            __result.arguments.put("candidateUuid", candidateUuid);
        } else {
            __result.arguments.put("candidateUuid", null);
        }
        if (savedStateHandle.contains("job_application_uuid")) {
            String jobApplicationUuid;
            jobApplicationUuid = (String) savedStateHandle.get("job_application_uuid");
            __result.arguments.put("job_application_uuid", jobApplicationUuid);
        } else {
            __result.arguments.put("job_application_uuid", null);
        }
        if (savedStateHandle.contains("isSinglePage")) {
            boolean isSinglePage;
            // Unboxing the stored Object requires a Boolean. A value of another type throws
            // ClassCastException, and a stored null throws NullPointerException.
            isSinglePage = (boolean) savedStateHandle.get("isSinglePage");
            __result.arguments.put("isSinglePage", isSinglePage);
        } else {
            // isSinglePage has no default value, so a handle without it is rejected with
            // IllegalArgumentException instead of producing a partial instance.
            throw new IllegalArgumentException("Required argument \"isSinglePage\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static CandidateScreenFragmentArgs fromBundle(Bundle bundle) {
        CandidateScreenFragmentArgs __result = new CandidateScreenFragmentArgs();
        // Sets this class's loader before any value is read, so the bundle unparcels its contents
        // with a loader that can see the app's classes.
        bundle.setClassLoader(CandidateScreenFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("name")) {
            String name;
            name = bundle.getString("name");
            __result.arguments.put("name", name);
        } else {
            __result.arguments.put("name", null);
        }
        if (bundle.containsKey("applicationId")) {
            String applicationId;
            applicationId = bundle.getString("applicationId");
            __result.arguments.put("applicationId", applicationId);
        } else {
            __result.arguments.put("applicationId", null);
        }
        if (bundle.containsKey("candidateUuid")) {
            String candidateUuid;
            candidateUuid = bundle.getString("candidateUuid");
            __result.arguments.put("candidateUuid", candidateUuid);
        } else {
            __result.arguments.put("candidateUuid", null);
        }
        if (bundle.containsKey("job_application_uuid")) {
            String jobApplicationUuid;
            jobApplicationUuid = bundle.getString("job_application_uuid");
            __result.arguments.put("job_application_uuid", jobApplicationUuid);
        } else {
            __result.arguments.put("job_application_uuid", null);
        }
        if (bundle.containsKey("isSinglePage")) {
            boolean isSinglePage;
            isSinglePage = bundle.getBoolean("isSinglePage");
            __result.arguments.put("isSinglePage", isSinglePage);
        } else {
            // Same rule as fromSavedStateHandle: a bundle lacking isSinglePage is rejected.
            throw new IllegalArgumentException("Required argument \"isSinglePage\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getName() {
        return (String) arguments.get("name");
    }

    public String getApplicationId() {
        return (String) arguments.get("applicationId");
    }

    public String getCandidateUuid() {
        return (String) arguments.get("candidateUuid");
    }

    public boolean isSinglePage() {
        // Unboxes the stored Boolean. Builder and both factory methods always put this key, but an
        // instance from the no-argument constructor lacks it, and unboxing the resulting null
        // throws NullPointerException.
        return (boolean) arguments.get("isSinglePage");
    }

    public String getJobApplicationUuid() {
        return (String) arguments.get("job_application_uuid");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Every string key is written even when absent, with null standing in for a missing value.
        // A round trip through fromBundle therefore yields all four string keys present.
        if (arguments.containsKey("name")) {
            String name = (String) arguments.get("name");
            __result.putString("name", name);
        } else {
            __result.putString("name", null);
        }
        if (arguments.containsKey("applicationId")) {
            String applicationId = (String) arguments.get("applicationId");
            __result.putString("applicationId", applicationId);
        } else {
            __result.putString("applicationId", null);
        }
        if (arguments.containsKey("candidateUuid")) {
            String candidateUuid = (String) arguments.get("candidateUuid");
            __result.putString("candidateUuid", candidateUuid);
        } else {
            __result.putString("candidateUuid", null);
        }
        if (arguments.containsKey("job_application_uuid")) {
            String jobApplicationUuid = (String) arguments.get("job_application_uuid");
            __result.putString("job_application_uuid", jobApplicationUuid);
        } else {
            __result.putString("job_application_uuid", null);
        }
        // isSinglePage is written only if present. A bundle from an instance without it would make
        // fromBundle throw.
        if (arguments.containsKey("isSinglePage")) {
            boolean isSinglePage = (boolean) arguments.get("isSinglePage");
            __result.putBoolean("isSinglePage", isSinglePage);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CandidateScreenFragmentArgs that = (CandidateScreenFragmentArgs) object;
        // For each argument, presence in both maps must match before the values are compared, so
        // an absent key and an explicit null count as different.
        if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, and a null and a non-null value are not.
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (arguments.containsKey("applicationId") != that.arguments.containsKey("applicationId")) {
            return false;
        }
        if (getApplicationId() != null ? !getApplicationId().equals(that.getApplicationId()) : that.getApplicationId() != null) {
            return false;
        }
        if (arguments.containsKey("candidateUuid") != that.arguments.containsKey("candidateUuid")) {
            return false;
        }
        if (getCandidateUuid() != null ? !getCandidateUuid().equals(that.getCandidateUuid()) : that.getCandidateUuid() != null) {
            return false;
        }
        if (arguments.containsKey("job_application_uuid") != that.arguments.containsKey("job_application_uuid")) {
            return false;
        }
        if (getJobApplicationUuid() != null ? !getJobApplicationUuid().equals(that.getJobApplicationUuid()) : that.getJobApplicationUuid() != null) {
            return false;
        }
        if (arguments.containsKey("isSinglePage") != that.arguments.containsKey("isSinglePage")) {
            return false;
        }
        if (isSinglePage() != that.isSinglePage()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the values with the usual multiply-by-31 chain, with a null or absent string
        // contributing 0. Example: all four strings null and isSinglePage true gives 31, 961,
        // 29791, 923521, and then 31 × 923521 + 1 = 28629152.
        int result = 1;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getApplicationId() != null ? getApplicationId().hashCode() : 0);
        result = 31 * result + (getCandidateUuid() != null ? getCandidateUuid().hashCode() : 0);
        result = 31 * result + (getJobApplicationUuid() != null ? getJobApplicationUuid().hashCode() : 0);
        result = 31 * result + (isSinglePage() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads through the getters, so it throws like isSinglePage() when that key is missing.
        return "CandidateScreenFragmentArgs{" +
                "name=" + getName() +
                ", applicationId=" + getApplicationId() +
                ", candidateUuid=" + getCandidateUuid() +
                ", jobApplicationUuid=" + getJobApplicationUuid() +
                ", isSinglePage=" + isSinglePage() +
                "}";
    }

    /**
     * Builder requires isSinglePage in its constructor, so every built instance holds it. Each
     * setter puts one key and returns this for chaining, and strings never set stay absent from
     * the map.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(boolean isSinglePage) {
            this.arguments.put("isSinglePage", isSinglePage);
        }

        public CandidateScreenFragmentArgs build() {
            // The null marker selects the copying constructor; the Builder's map is copied, not
            // shared.
            CandidateScreenFragmentArgs result = new CandidateScreenFragmentArgs(arguments, null);
            return result;
        }

        public Builder setName(String name) {
            this.arguments.put("name", name);
            return this;
        }

        public Builder setApplicationId(String applicationId) {
            this.arguments.put("applicationId", applicationId);
            return this;
        }

        public Builder setCandidateUuid(String candidateUuid) {
            this.arguments.put("candidateUuid", candidateUuid);
            return this;
        }

        public Builder setJobApplicationUuid(String jobApplicationUuid) {
            this.arguments.put("job_application_uuid", jobApplicationUuid);
            return this;
        }
    }
}
