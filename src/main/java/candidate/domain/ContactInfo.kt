/*
 * Holds a candidate's email and phone; either may be null.
 */
package candidate.domain

data class ContactInfo(
    val email: String?,
    val phone: String?
)
