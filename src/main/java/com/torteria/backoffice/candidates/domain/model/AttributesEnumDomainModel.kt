/*
 * Domain-level application attributes, holding just the independent-reviews-enabled flag.
 */
package com.torteria.backoffice.candidates.domain.model

enum class AttributesEnumDomainModel {
    INDEPENDENT_REVIEWS_ENABLED
}
