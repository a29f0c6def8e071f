package app.util.history;

import java.util.Comparator;

import applications.domain.ApplicationDomainModel2;

/**
 * Orders ApplicationDomainModel2 items by modify timestamp, newest first, through the dateOrder
 * comparator, which delegates to compareByDate and then compareDates.
 */
public abstract class CareerComparators {

    public static Comparator dateOrder = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            // Casts both arguments, so a list holding any other type throws ClassCastException
            // during sorting.
            return compareByDate((ApplicationDomainModel2) lhs, (ApplicationDomainModel2) rhs);
        }

        public int compareByDate(ApplicationDomainModel2 left, ApplicationDomainModel2 right) {
            return CareerComparators.compareByDate(left, right);
        }
    };

    public static int compareByDate(final ApplicationDomainModel2 first, final ApplicationDomainModel2 second) {
        return compareDates(first, second);
    }

    public static int compareDates(final ApplicationDomainModel2 first, final ApplicationDomainModel2 second) {
        // Null items sort before everything, and items with a null timestamp sort after every
        // timestamped item.
        if (first == null && second == null) {
            return 0;
        } else if (first == null) {
            return -1;
        } else if (second == null) {
            return 1;
        } else if (first.getModifyTimestamp() == null && second.getModifyTimestamp() == null) {
            return 0;
        } else if (first.getModifyTimestamp() == null) {
            return 1;
        } else if (second.getModifyTimestamp() == null) {
            return -1;
        }

        // The arguments are swapped to get descending order: timestamps 5 and 9 give
        // 9.compareTo(5) > 0, so 9 comes first.
        return second.getModifyTimestamp().compareTo(first.getModifyTimestamp());
    }
}
