package status

import approvals.R.drawable as ApprovalDrawables
import app.resources.Colors

/**
 * Only REJECTED and APPROVED get their own color; every other value, unknown ones included, uses
 * monsoon.
 */
fun String.statusTextColor(): Int = when (this) {
  "PENDING" -> Colors.monsoon
  "REJECTED" -> Colors.red_haze
  "ABANDONED" -> Colors.monsoon
  "APPROVED" -> Colors.green_haze
  else -> Colors.monsoon
}

/**
 * Same grouping as statusTextColor: only REJECTED and APPROVED differ from gray.
 */
fun String.statusTagResource(): Int = when (this) {
  "PENDING" -> ApprovalDrawables.status_tag_gray
  "REJECTED" -> ApprovalDrawables.status_tag_red
  "ABANDONED" -> ApprovalDrawables.status_tag_gray
  "APPROVED" -> ApprovalDrawables.status_tag_green
  else -> ApprovalDrawables.status_tag_gray
}
