package app.util.history;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import applications.domain.ApplicationDomainModel2;
import applications.domain.RatingDomainModel;

/**
 * Averages ratings per rater. groupByKey buckets an application's ratings by employee id, each
 * bucket is sorted newest first, and the newest value per rater counts once.
 */
public abstract class GroupAverageCalculator {

    public static double averageCountPerGroup(final ApplicationDomainModel2 application) {
        if (application == null) {
            return 0;
        }

        // getRatings() must return a non-null list, or the copy throws.
        final ArrayList<RatingDomainModel> ratings = new ArrayList<>(application.getRatings());

        if (ratings.size() > 0) {
            final Map<Object, List<RatingDomainModel>> ratingsPerRater = groupByKey(ratings);
            int sumOfRates = 0;
            int evaluators = 0;

            for (final Map.Entry<Object, List<RatingDomainModel>> entry : ratingsPerRater.entrySet()) {
                // Order ratings in a group by rating date, newest first
                final List<RatingDomainModel> lastRateForGroup = entry.getValue();
                Collections.sort(lastRateForGroup, ValueComparators.descendingOrder);

                // Latest rate lies on the top
                final int maxValue = lastRateForGroup.get(0).getValue();
                sumOfRates += maxValue;
                // Non-positive latest values still join the sum but not the divisor. Latest values
                // 4, 2 and 0 give a sum of 6 over 2 evaluators, which is 3.0.
                if (maxValue > 0) {
                    evaluators++;
                }
            }

            // Returns 0 when no rater has a positive latest value, avoiding division by zero.
            return evaluators > 0 ? (double) sumOfRates / evaluators : 0;
        }

        return 0;
    }

    public static Map groupByKey(final ArrayList<RatingDomainModel> ratings) {
        final Map<Object, List<RatingDomainModel>> groupMap = new HashMap<>();

        for (final RatingDomainModel rating : ratings) {
            // A null employee id is allowed as a HashMap key, so all such ratings share one group.
            final String groupKey = rating.getEmployeeId();

            if (groupMap.containsKey(groupKey)) {
                groupMap.get(groupKey).add(rating);
            } else {
                // singletonList is immutable, so it is copied into an ArrayList that later add
                // calls and the sort can change.
                groupMap.put(groupKey, new ArrayList<>(Collections.singletonList(rating)));
            }
        }

        return groupMap;
    }
}
