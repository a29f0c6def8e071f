package status

import app.approvals.res.getStatusColor

/**
 * The colours of an approval status: the strong one for text and bars, the light one for tags.
 */
object StatusStyles {
    fun statusTextColor(status: String): Int = getStatusColor(status, false)

    fun statusTagResource(status: String): Int = getStatusColor(status, true)
}
