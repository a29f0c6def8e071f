/*
 * Typed arguments for the filters activity: one required string, filtersToShow, kept in a map.
 * Values come in through fromBundle, the map-copying constructor or Builder, and go out through
 * toBundle under the same key. So fromBundle(args.toBundle()) gives an equal instance whenever the
 * value is non-null. Equality and hashing depend only on key presence and the string value.
 */
package com.torteria.jobs_ui.list.filter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class JobsFiltersActivityArgs implements NavArgs {

    public static JobsFiltersActivityArgs fromBundle(final Bundle bundle) {

        final JobsFiltersActivityArgs result = new JobsFiltersActivityArgs();
        // Makes any unparcelling from the bundle use this class's loader.
        bundle.setClassLoader(JobsFiltersActivityArgs.class.getClassLoader());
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

    public final HashMap arguments = new HashMap();

    public JobsFiltersActivityArgs() {

    }

    /**
     * putAll copies the entries, so later changes to the passed map do not reach this instance.
     */
    public JobsFiltersActivityArgs(final HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public JobsFiltersActivityArgs(final HashMap argumentsMap, final JobsFiltersActivityModule marker) {
        this(argumentsMap);
    }

    public String getFiltersToShow() {

        return (String) this.arguments.get("filtersToShow");
    }

    public Bundle toBundle() {

        final Bundle result = new Bundle();
        // An absent key leaves the bundle empty, and fromBundle would reject that bundle as
        // missing the argument.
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
        final JobsFiltersActivityArgs that = (JobsFiltersActivityArgs) object;
        // An instance without the key differs from one holding it, even before values are
        // compared.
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
        // Example: a null value hashes to 31, and "a" hashes to 31 + 97 = 128.
        result = 31 * result + (this.getFiltersToShow() != null ? this.getFiltersToShow().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        return "JobsFiltersActivityArgs{"
                + "filtersToShow=" + this.getFiltersToShow()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Rejecting null here means every built instance holds a non-null value.
         */
        public Builder(final String filtersToShow) {
            if (filtersToShow == null) {
                throw new IllegalArgumentException("Argument \"filtersToShow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filtersToShow", filtersToShow);
        }

        public JobsFiltersActivityArgs build() {

            // The constructor copies the builder's map, so the result does not share it with this
            // builder.
            final JobsFiltersActivityArgs result = new JobsFiltersActivityArgs(this.arguments);
            return result;
        }
    }
}
