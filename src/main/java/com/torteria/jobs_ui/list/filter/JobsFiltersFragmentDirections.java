/*
 * Builds the navigation action from the filters screen to the filter options screen.
 * actionJobsFiltersToOptions wraps a required filterKey in a NavigateToJobsFiltersOptionsFragment.
 * That object reports the ViewIds action id and converts its map into a Bundle on each
 * getArguments call. Two actions are equal when key presence, filterKey and action id all match.
 */
package com.torteria.jobs_ui.list.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.jobs.res.ViewIds;

import java.util.HashMap;

public abstract class JobsFiltersFragmentDirections {

    public static JobsFiltersFragmentDirections.NavigateToJobsFiltersOptionsFragment actionJobsFiltersToOptions(final String filterKey) {

        return new NavigateToJobsFiltersOptionsFragment(filterKey);
    }

    public static class NavigateToJobsFiltersOptionsFragment implements NavDirections {

        public final HashMap arguments = new HashMap();

        public NavigateToJobsFiltersOptionsFragment(final String filterKey, final JobsFiltersOptionFragmentModule marker) {
            this(filterKey);
        }

        public NavigateToJobsFiltersOptionsFragment(final String filterKey) {

            // Null is rejected, so every instance built through these constructors holds a
            // non-null key.
            if (filterKey == null) {
                throw new IllegalArgumentException("Argument \"filterKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filterKey", filterKey);
        }

        @Override
        public Bundle getArguments() {

            // A new Bundle is made on each call, so changes to a returned bundle do not affect
            // this action.
            final Bundle result = new Bundle();
            if (this.arguments.containsKey("filterKey")) {
                final String filterKey = (String) this.arguments.get("filterKey");
                result.putString("filterKey", filterKey);
            }
            return result;
        }

        @Override
        public int getActionId() {

            return ViewIds.navigate_to_jobs_filters_options_fragment;
        }

        public String getFilterKey() {

            return (String) this.arguments.get("filterKey");
        }

        @Override
        public boolean equals(final Object object) {

            if (this == object) {

                return true;
            }
            if (object == null || getClass() != object.getClass()) {

                return false;
            }
            final JobsFiltersFragmentDirections.NavigateToJobsFiltersOptionsFragment that = (JobsFiltersFragmentDirections.NavigateToJobsFiltersOptionsFragment) object;
            // Instances differ if only one holds the key, whatever the values.
            if (this.arguments.containsKey("filterKey") != that.arguments.containsKey("filterKey")) {

                return false;
            }
            if (this.getFilterKey() != null ? !this.getFilterKey().equals(that.getFilterKey()) : that.getFilterKey() != null) {

                return false;
            }
            if (this.getActionId() != that.getActionId()) {

                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {

            int result = 1;
            result = 31 * result + (this.getFilterKey() != null ? this.getFilterKey().hashCode() : 0);
            // Example: with a null key the hash is 31 * (31 * 1 + 0) + actionId = 961 + actionId,
            // and int overflow just wraps.
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {

            return "NavigateToJobsFiltersOptionsFragment(actionId="
                    + this.getActionId()
                    + "){"
                    + "filterKey=" + this.getFilterKey()
                    + "}";
        }
    }
}
