/*
 * Maps a free-form string onto one of the two filter kinds by comparing it, ignoring case, with
 * each constant's name in declaration order. Lookup goes through the static Companion instance. A
 * string that matches no name yields null rather than an exception, so callers must handle null.
 */
package com.torteria.hiring.domain.model.jobs;

import java.util.Locale;

import ym.DefaultConstructorMarker;
import ym.Intrinsics;

public enum JobsFilterType {
    FILTER_SINGLE_SELECTION, FILTER_MULTI_SELECTION;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        // Case-insensitive lookup by constant name; null when nothing matches.
        public final JobsFilterType fromString(String string) {
            JobsFilterType jobsFilterType;
            Intrinsics.checkNotNullParameter(string, "string");
            JobsFilterType[] types = JobsFilterType.values();
            int length = types.length;
            int i = 0;
            while (true) {
                // Reset at the start of every pass, so leaving the loop because i reached the end
                // returns null; a match sets it just before the break.
                jobsFilterType = null;
                if (i >= length) {
                    break;
                }
                // Locale.ROOT keeps lowercasing independent of the device locale; under Turkish
                // rules 'I' lowers to a dotless i and "FILTER_SINGLE_SELECTION" could never match.
                Locale locale = Locale.ROOT;
                String lowerCase = types[i].name().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerCase2 = string.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // Example: "Filter_Multi_Selection" lowers to "filter_multi_selection" on both
                // sides and returns FILTER_MULTI_SELECTION, while "multi" or "" fall through to
                // null.
                if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                    jobsFilterType = types[i];
                    break;
                }
                i++;
            }
            return jobsFilterType;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
