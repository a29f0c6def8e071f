/*
 * Holds optional social profile links and handles; any may be null.
 */
package candidate.domain

data class SocialMedia(
    val facebookUrl: String?,
    val linkedinUrl: String?,
    val skypeHandle: String?,
    val twitterHandle: String?
)
