/*
 * Builds the fixed list of candidate actions the permissions allow, in the order convert, pass,
 * withdraw, each tied to the state it leads to; with none allowed the list is empty.
 */
package candidate.process.list

import android.content.Context
import applications.domain.CandidatePermissions
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R
import com.torteria.backoffice.candidates.ui.process.element.ActionElement

class CandidateActionAdapter(ctx: Context, permissions: CandidatePermissions) : BaseProcessAdapter(ctx, -1) {
    init {
        if (permissions.canConvert()) {
            // Labels come from the BackOffice application's resources rather than the adapter's
            // context.
            val label: String = BackOffice.instance.getString(R.string.action_convert)
            items.add(ActionElement(context, "NEW", label, true))
        }

        if (permissions.canReject()) {
            val label: String = BackOffice.instance.getString(R.string.action_pass)
            items.add(ActionElement(context, "REFUSED_BY_COMPANY", label, true))
        }

        if (permissions.canWithdraw()) {
            val label: String = BackOffice.instance.getString(R.string.action_withdraw)
            items.add(ActionElement(context, "WITHDRAWN_BY_APPLICANT", label, true))
        }

        notifyDataSetChanged()
    }
}
