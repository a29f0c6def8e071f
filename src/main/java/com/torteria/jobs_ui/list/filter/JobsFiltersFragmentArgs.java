/*
 * Typed arguments for the filters fragment: one required string, filtersToShow, kept in a map. It
 * can be read from a Bundle or a SavedStateHandle, and both reject a missing key or a null value
 * with IllegalArgumentException. It can also be built from a map or Builder and written back with
 * toBundle. Equality, hashing and toString use only that one entry.
 */
package com.torteria.jobs_ui.list.filter;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class JobsFiltersFragmentArgs implements NavArgs {

    public static JobsFiltersFragmentArgs fromBundle(final Bundle bundle) {

        final JobsFiltersFragmentArgs result = new JobsFiltersFragmentArgs();
        // Set before reading so that unparcelled values resolve with this class's loader.
        bundle.setClassLoader(JobsFiltersFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("filtersToShow")) {
            final String filtersToShow2 = bundle.getString("filtersToShow");
            if (filtersToShow2 == null) {
                throw new IllegalArgumentException("Argument \"filtersToShow\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("filtersToShow", filtersToShow2);
        } else {
            throw new IllegalArgumentException("Required argument \"filtersToShow\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public static JobsFiltersFragmentArgs fromSavedStateHandle(final SavedStateHandle savedStateHandle) {

        final JobsFiltersFragmentArgs result = new JobsFiltersFragmentArgs();
        // contains checks only the key, so a key stored with a null value gets past this line and
        // is rejected by the null check below.
        if (savedStateHandle.contains("filtersToShow")) {
            final String filtersToShow2 = savedStateHandle.get("filtersToShow");
            if (filtersToShow2 == null) {
                throw new IllegalArgumentException("Argument \"filtersToShow\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("filtersToShow", filtersToShow2);
        } else {
            throw new IllegalArgumentException("Required argument \"filtersToShow\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public final HashMap arguments = new HashMap();

    public JobsFiltersFragmentArgs() {

    }

    /**
     * putAll copies the entries, so later changes to the caller's map do not affect these
     * arguments.
     */
    public JobsFiltersFragmentArgs(final HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public JobsFiltersFragmentArgs(final HashMap argumentsMap, final JobsFiltersFragmentModule marker) {
        this(argumentsMap);
    }

    public String getFiltersToShow() {

        return (String) this.arguments.get("filtersToShow");
    }

    public Bundle toBundle() {

        final Bundle result = new Bundle();
        // With no key the returned bundle is empty, which fromBundle would reject as missing.
        if (this.arguments.containsKey("filtersToShow")) {
            final String filtersToShow = (String) this.arguments.get("filtersToShow");
            result.putString("filtersToShow", filtersToShow);
        }
        return result;
    }

    @Override
    public boolean equals(final Object object) {

        if (this == object) {

            return true;
        }
        if (object == null || getClass() != object.getClass()) {

            return false;
        }
        final JobsFiltersFragmentArgs that = (JobsFiltersFragmentArgs) object;
        // Key presence must match before values are compared, so an empty instance never equals a
        // filled one.
        if (this.arguments.containsKey("filtersToShow") != that.arguments.containsKey("filtersToShow")) {

            return false;
        }
        if (this.getFiltersToShow() != null ? !this.getFiltersToShow().equals(that.getFiltersToShow()) : that.getFiltersToShow() != null) {

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        int result = 1;
        // Example: a null value gives 31 * 1 + 0 = 31, and "a" gives 31 + 97 = 128.
        result = 31 * result + (this.getFiltersToShow() != null ? this.getFiltersToShow().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        return "JobsFiltersFragmentArgs{"
                + "filtersToShow=" + this.getFiltersToShow()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Null is refused up front, so instances made by build always carry a value.
         */
        public Builder(final String filtersToShow) {
            if (filtersToShow == null) {
                throw new IllegalArgumentException("Argument \"filtersToShow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filtersToShow", filtersToShow);
        }

        public JobsFiltersFragmentArgs build() {

            // The builder's map is copied by the constructor, so the result and the builder do not
            // share storage.
            final JobsFiltersFragmentArgs result = new JobsFiltersFragmentArgs(this.arguments);
            return result;
        }
    }
}
