/*
 * Every way of getting an instance, whether fromBundle, fromSavedStateHandle or Builder.build,
 * ends in the private constructor, whose null check means getFilterKey never returns null.
 * toBundle writes the key back under the same name that fromBundle reads.
 */
package com.torteria.jobs_ui.list.filter;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

/**
 * Arguments for the filter options fragment: the key of the filter whose options are shown.
 */
public class JobsFiltersOptionFragmentArgs implements NavArgs {

    private final String filterKey;

    private JobsFiltersOptionFragmentArgs(String filterKey) {
        if (filterKey == null) {
            throw new IllegalArgumentException("Argument \"filterKey\" is marked as non-null but was passed a null value.");
        }
        this.filterKey = filterKey;
    }

    public static JobsFiltersOptionFragmentArgs fromBundle(final Bundle bundle) {
        bundle.setClassLoader(JobsFiltersOptionFragmentArgs.class.getClassLoader());
        // Presence and value are checked separately: a bundle holding "filterKey" mapped to null
        // passes this check and then fails in the constructor with the "marked as non-null"
        // message.
        if (!bundle.containsKey("filterKey")) {
            throw new IllegalArgumentException("Required argument \"filterKey\" is missing and does not have an android:defaultValue");
        }
        return new JobsFiltersOptionFragmentArgs(bundle.getString("filterKey"));
    }

    public static JobsFiltersOptionFragmentArgs fromSavedStateHandle(final SavedStateHandle savedStateHandle) {
        if (!savedStateHandle.contains("filterKey")) {
            throw new IllegalArgumentException("Required argument \"filterKey\" is missing and does not have an android:defaultValue");
        }
        return new JobsFiltersOptionFragmentArgs(savedStateHandle.<String>get("filterKey"));
    }

    public String getFilterKey() {
        return filterKey;
    }

    /**
     * Round trip: fromBundle(args.toBundle()) gives args with the same key.
     */
    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("filterKey", filterKey);
        return result;
    }

    public static final class Builder {
        private final String filterKey;

        public Builder(String filterKey) {
            // A null key is not rejected here, only later, when build() calls the constructor.
            this.filterKey = filterKey;
        }

        public JobsFiltersOptionFragmentArgs build() {
            return new JobsFiltersOptionFragmentArgs(filterKey);
        }
    }
}
