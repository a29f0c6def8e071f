/*
 * Builds a profile list row that only shows an employee label and a reapplied label, each on or
 * off by a flag fixed at construction. createView inflates or recycles the row and then turns off
 * its action container and hides its title, so the row is never tapped and shows no text.
 */
package candidate.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenElementType;
import com.torteria.backoffice.candidates.ui.screen.ScreenItemFactory;

public class ProfileActionTagsItem extends ProfileElement implements
        ScreenItemFactory {


    /**
     * Final, so one item always shows the same labels. To change them, build a new item.
     */
    public final boolean employeeLabelVisible;
    public final boolean reappliedLabelVisible;

    public ProfileActionTagsItem(final LayoutInflater inflater, boolean employeeLabelVisible, boolean reappliedLabelVisible) {
        super(inflater);
        this.employeeLabelVisible = employeeLabelVisible;
        this.reappliedLabelVisible = reappliedLabelVisible;
    }

    @Override
    public View createView(final int position, final boolean isDividerVisible, View convertView) {

        ViewHolder viewHolder;

        if (convertView == null) {
            // The holder finds its own child views from the inflated root, unlike the other
            // profile items, which pass views into their holders.
            convertView = inflater.inflate(LayoutResources.fragment_profile_tags, null);

            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The shared action container is forced disabled and unclickable, so a tag row never
        // responds to taps even when it reuses an action layout.
        viewHolder.actionView.setEnabled(false);
        viewHolder.actionView.setClickable(false);
        // GONE instead of INVISIBLE removes a hidden label from layout, so the visible one takes
        // up no extra space.
        viewHolder.employeeLabel.setVisibility(employeeLabelVisible ? View.VISIBLE : View.GONE);
        viewHolder.reappliedLabel.setVisibility(reappliedLabelVisible ? View.VISIBLE : View.GONE);
        // Clearing the text before hiding leaves no stale title behind if the same view is later
        // shown with the title visible.
        viewHolder.titleView.setText("");
        viewHolder.titleView.setVisibility(View.GONE);

        return convertView;
    }

    @Override
    public int getViewType() {

        return CandidateScreenElementType.PROFILE_ACTION_TAGS.ordinal();
    }

    public static class ViewHolder extends ProfileViewHolder {

        public View actionView;
        public View employeeLabel;
        public View reappliedLabel;

        /**
         * The cast requires the title id in the tags layout to be a TextView; findViewById returns
         * null for any id missing from the layout.
         */
        public ViewHolder(View convertView) {
            super((TextView) convertView.findViewById(IdResources.fragment_profile_action_title));
            actionView = convertView.findViewById(IdResources.fragment_profile_action);
            employeeLabel = convertView.findViewById(IdResources.employee_label);
            reappliedLabel = convertView.findViewById(IdResources.reapplied_label);
        }
    }
}
