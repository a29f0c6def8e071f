/*
 * Renders each application in a picker list as a row with the job name, a hiring-state line and a
 * lock icon, and highlights the row of the selected application. The adapter keeps the list and
 * the selected item from construction. getView reads them for each position and styles the row by
 * whether the application is accessible and whether it is selected. The two lock drawables are
 * loaded once per adapter and shared by every row.
 */
package app.applications

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import applications.domain.ApplicationDomainModel2
import backoffice.hiringstate.HiringStates
import backoffice.hiringstate.InterviewStageLabels
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.ColorRes
import com.torteria.backoffice.DrawableResources
import com.torteria.backoffice.IdResources
import com.torteria.backoffice.LayoutResources

class ApplicationPickerAdapter(context: Context, applications: List<ApplicationDomainModel2>, val selectedApplication: ApplicationDomainModel2?) :
    ArrayAdapter<ApplicationDomainModel2>(context, -1, applications) {

    /**
     * Both icons are loaded from the application-wide context, once per adapter, so every row
     * reuses the same two drawables.
     */
    private val lockedIcon: Drawable? =
        ContextCompat.getDrawable(
            BackOffice.instance,
            DrawableResources.ic_application_locked_24px
        )
    private val unlockedIcon: Drawable? =
        ContextCompat.getDrawable(
            BackOffice.instance,
            DrawableResources.ic_application_unlocked_24px
        )

    private val inflater = LayoutInflater.from(context)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call, so settings such as a hidden label never carry
        // over from one position to another.
        val view = inflater.inflate(LayoutResources.application_picker_element, null, false)
        val item = getItem(position) ?: return view
        // Matches by hashCodeUUID, ignoring case; a null selection or a null id yields false, so
        // no row is highlighted.
        val isSelected: Boolean = selectedApplication?.hashCodeUUID?.equals(item.hashCodeUUID, ignoreCase = true) == true
        // A clickable row consumes the tap itself, so it is not picked from the list
        view.isClickable = !item.isAccessible
        view.alpha = if (item.isAccessible) 0.75f else 0.25f
        view.setBackgroundColor(
            if (isSelected) {
                ContextCompat.getColor(BackOffice.instance, ColorRes.list_view_item_selected)
            } else {
                Color.WHITE
            }
        )
        view.findViewById<TextView>(IdResources.label_1)?.let {
            it.text = item.jobName
            it.setTextColor(ContextCompat.getColor(BackOffice.instance, ColorRes.black_base))
        }
        view.findViewById<TextView>(IdResources.label_2)?.let {
            var text = ""
            // A result of 0 means the state has no label, so the text stays empty and the line is
            // hidden below.
            val label = HiringStates.getHiringStateResId(item.hiringState)
            if (label != 0) {
                var resLabelFromConfig: String? = null
                item.hiringStep?.let { step ->
                    resLabelFromConfig = InterviewStageLabels.localizeStage(step)
                }

                val builder = StringBuilder()
                builder.append(BackOffice.instance.getString(label))

                // The stage is only added after a known state, giving text shaped like "<state> |
                // <stage>"; with no hiring step, only the state text shows.
                resLabelFromConfig?.let { builder.append(" | $it") }
                text = builder.toString()
            }

            it.text = text
            it.setTextColor(ContextCompat.getColor(BackOffice.instance, ColorRes.gray_base_light))
            if (text.isEmpty()) {
                it.visibility = View.GONE
            }
        }
        view.findViewById<ImageView>(IdResources.lock)?.let {
            it.setImageDrawable(if (item.isAccessible) unlockedIcon else lockedIcon)
        }
        return view
    }
}
