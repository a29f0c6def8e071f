package app.util.history;

import java.util.Collections;
import java.util.Comparator;

import applications.domain.RatingDomainModel;

/**
 * Orders ratings by rating date. descendingOrder puts newer dates first, and ascendingOrder
 * reverses it, putting older dates first.
 */
public abstract class ValueComparators {

    public static Comparator descendingOrder = (Comparator<RatingDomainModel>) (lhs, rhs) -> compareByValue(lhs, rhs);

    public static Comparator ascendingOrder = Collections.reverseOrder(descendingOrder);

    public static int compareByValue(final RatingDomainModel first, final RatingDomainModel second) {
        // The swapped arguments give descending order: dates 10 and 20 place 20 first.
        return Long.compare(second.getRatingDate(), first.getRatingDate());
    }
}
