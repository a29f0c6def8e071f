/*
 * List row for a hiring state alone, so the step model is passed as null. createView inflates a
 * new row each time, colors it by selection and shows the state's localized name.
 */
package hiring.views;

import com.torteria.backoffice.R;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.ColorRes;

import androidx.core.content.ContextCompat;
import backoffice.hiringstate.HiringStates;

public class HiringStateItem extends HiringItem {

    public HiringStateItem(final Context context, final String state) {
        super(context, state, null);
    }

    @Override
    public View createView(final int position, final View convertView, final boolean isSelected) {
        // convertView is not used, so a new row is inflated on every call.
        final View view = m_inflater.inflate(R.layout.hiring_state_element, null);
        view.setBackgroundColor(isSelected ? ContextCompat.getColor(BackOffice.instance, ColorRes.list_view_item_selected) : Color.WHITE);

        final TextView nameView = (TextView) view.findViewById(R.id.name);
        // The name view is null-checked, so a layout without R.id.name still yields a colored row
        // without text.
        if (nameView != null) {
            // A resource id not greater than 0 is treated as unknown and leaves the name blank
            // instead of being passed to getString.
            final int stateId = HiringStates.getHiringStateResId(getState());
            nameView.setText(stateId > 0 ? BackOffice.instance.getString(stateId) : "");
            nameView.setTextColor(ContextCompat.getColor(BackOffice.instance, ColorRes.black_base));
        }
        return view;
    }
}
