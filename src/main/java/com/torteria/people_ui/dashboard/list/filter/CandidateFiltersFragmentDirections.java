/*
 * Describes the one navigation from the filters fragment to the filter-options screen. The static
 * factory builds a NavDirections object holding the required "filterKey". The navigation library
 * reads getActionId for the action and getArguments for the Bundle. That Bundle carries
 * "filterKey" under the same name the options fragment's argument class reads back.
 */
package com.torteria.people_ui.dashboard.list.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.resources3.IdResources;

public abstract class CandidateFiltersFragmentDirections {
    /**
     * Fails fast with IllegalArgumentException through the constructor if filterKey is null.
     */
    public static NavigateToCandidatesFiltersOptionsFragment navigateToCandidatesFiltersOptionsFragment(
            String filterKey) {
        return new NavigateToCandidatesFiltersOptionsFragment(filterKey);
    }

    public static class NavigateToCandidatesFiltersOptionsFragment implements NavDirections {
        /**
         * Holds the "filterKey" entry. The constructor always sets it, so getArguments always
         * emits it.
         */
        public final HashMap arguments = new HashMap();

        public NavigateToCandidatesFiltersOptionsFragment(String filterKey) {
            if (filterKey == null) {
                throw new IllegalArgumentException("Argument \"filterKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filterKey", filterKey);
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // The action id comes from the shared resource ids, and equals and hashCode also
            // depend on it.
            return IdResources.navigate_to_candidates_filters_options_fragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("filterKey")) {
                String filterKey = (String) arguments.get("filterKey");
                __result.putString("filterKey", filterKey);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getFilterKey() {
            return (String) arguments.get("filterKey");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToCandidatesFiltersOptionsFragment that = (NavigateToCandidatesFiltersOptionsFragment) object;
            if (arguments.containsKey("filterKey") != that.arguments.containsKey("filterKey")) {
                return false;
            }
            if (getFilterKey() != null ? !getFilterKey().equals(that.getFilterKey()) : that.getFilterKey() != null) {
                return false;
            }
            // Two directions with the same key are equal only if they also target the same action
            // id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFilterKey() != null ? getFilterKey().hashCode() : 0);
            // Folds the action id in after the key hash, so result = (31 + keyHash) * 31 +
            // actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Puts the action id in the text, so logs show which action the key belongs to.
            return "NavigateToCandidatesFiltersOptionsFragment(actionId=" + getActionId() + "){"
                    + "filterKey=" + getFilterKey()
                    + "}";
        }
    }
}
