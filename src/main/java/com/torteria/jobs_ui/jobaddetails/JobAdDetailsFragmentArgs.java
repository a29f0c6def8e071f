/*
 * Typed navigation arguments for the details screen: one required string, jobExternalId, stored in
 * a map under that key. fromBundle fills the map and rejects a missing key or a null value with
 * IllegalArgumentException. The no-argument constructor leaves the map empty, so the getter then
 * returns null. Equality, hashing and toString all read the same map entry.
 */
package com.torteria.jobs_ui.jobaddetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class JobAdDetailsFragmentArgs implements NavArgs {

    public static JobAdDetailsFragmentArgs fromBundle(final Bundle bundle) {

        final JobAdDetailsFragmentArgs result = new JobAdDetailsFragmentArgs();
        // Set before reading so that values unparcelled from the bundle resolve with this class's
        // loader.
        bundle.setClassLoader(JobAdDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jobExternalId")) {
            final String jobExternalId2 = bundle.getString("jobExternalId");
            if (jobExternalId2 == null) {
                throw new IllegalArgumentException("Argument \"jobExternalId\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("jobExternalId", jobExternalId2);
        } else {
            throw new IllegalArgumentException("Required argument \"jobExternalId\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public final HashMap arguments = new HashMap();

    public JobAdDetailsFragmentArgs() {

    }

    public String getJobExternalId() {

        return (String) this.arguments.get("jobExternalId");
    }

    @Override
    public boolean equals(final Object object) {

        if (this == object) {

            return true;
        }
        if (object == null || getClass() != object.getClass()) {

            return false;
        }
        final JobAdDetailsFragmentArgs that = (JobAdDetailsFragmentArgs) object;
        // Key presence is compared first, so an empty instance never equals one that holds the
        // key.
        if (this.arguments.containsKey("jobExternalId") != that.arguments.containsKey("jobExternalId")) {

            return false;
        }
        if (this.getJobExternalId() != null ? !this.getJobExternalId().equals(that.getJobExternalId()) : that.getJobExternalId() != null) {

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        int result = 1;
        // Example: a null id gives 31 * 1 + 0 = 31, and an id of "a" gives 31 + 97 = 128.
        result = 31 * result + (this.getJobExternalId() != null ? this.getJobExternalId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        return "JobAdDetailsFragmentArgs{"
                + "jobExternalId=" + this.getJobExternalId()
                + "}";
    }
}
