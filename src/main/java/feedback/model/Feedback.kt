/*
 * Holds an overall score, an optional comment and criteria, and rating count and sum totals.
 */
package feedback.model

import com.torteria.backoffice.rating.domain.model.Criterion

data class Feedback(
        val overall: Int = 0,
        val comment: String? = null,
        val criteria: List<Criterion>? = null,
        val allRatingsCount: Int = 0,
        val allRatingsSum: Int = 0)
