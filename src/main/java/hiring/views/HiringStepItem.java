/*
 * List row for one hiring step within a state: createView inflates a new hiring_step_element view,
 * colors it by selection and labels it with the step key localized through InterviewStageLabels.
 */
package hiring.views;

import com.torteria.backoffice.R;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.ColorRes;
import com.torteria.backoffice.actioncenter.configuration.AlteLioModel;

import androidx.core.content.ContextCompat;
import backoffice.hiringstate.InterviewStageLabels;

public class HiringStepItem extends HiringItem {

    public HiringStepItem(final Context context, final String state,
            final AlteLioModel.LocalizedHiringStepModel step) {
        super(context, state, step);
    }

    @Override
    public View createView(final int position, final View convertView, final boolean isSelected) {
        // convertView is not used, so a new row is inflated on every call.
        final View view = m_inflater.inflate(R.layout.hiring_step_element, null);
        view.setBackgroundColor(isSelected ? ContextCompat.getColor(BackOffice.instance, ColorRes.list_view_item_selected) : Color.WHITE);

        // name
        final TextView nameView = (TextView) view.findViewById(R.id.name);
        // Neither the name view nor m_step is null-checked here, so this item needs a non-null
        // step model and a layout that contains R.id.name.
        nameView.setText(InterviewStageLabels.localizeStage(m_step.getKey()));

        return view;
    }
}
