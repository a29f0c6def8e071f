/*
 * Wraps attribute enum values and derives feature flags from membership.
 */
package applications.domain

import com.torteria.backoffice.candidates.domain.model.AttributesEnumDomainModel

class AttributesDomainModel(val attributes: List<AttributesEnumDomainModel>) {

    /**
     * An empty list gives false.
     */
    val isIndependentReviewsEnabled: Boolean
        get() = attributes.contains(AttributesEnumDomainModel.INDEPENDENT_REVIEWS_ENABLED)
}
