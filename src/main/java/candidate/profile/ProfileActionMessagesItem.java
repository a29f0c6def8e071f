/*
 * Builds a profile list row that shows a message text, its timestamp and a tap action. createView
 * inflates the row layout only when no recycled view is passed in and keeps the found child views
 * in a holder stored as the view's tag. Recycled views are rebound from that holder.
 */
package candidate.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenElementType;
import com.torteria.backoffice.candidates.ui.screen.ScreenItemFactory;

public class ProfileActionMessagesItem extends ProfileElement implements
        ScreenItemFactory {

    public String text;
    public long timestamp;
    /**
     * Attached to the action container on every bind, so a recycled row always runs this item's
     * action and not the one from its earlier use.
     */
    public View.OnClickListener clickListener;

    public ProfileActionMessagesItem(final LayoutInflater inflater, final String text, final long timestamp,
                                     final View.OnClickListener clickListener) {

        super(inflater);
        this.text = text;
        this.timestamp = timestamp;
        this.clickListener = clickListener;
    }

    @Override
    public View createView(final int position, final boolean isDividerVisible, View convertView) {

        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflating with no parent means the root's layout parameters from the XML are not
            // applied until the adapter's list attaches the view.
            convertView = inflater.inflate(LayoutResources.fragment_profile_action_messages, null);

            viewHolder = new ViewHolder((RelativeLayout) convertView.findViewById(IdResources.fragment_profile_action),
                    (TextView) convertView.findViewById(IdResources.fragment_profile_action_title),
                    (TextView) convertView.findViewById(IdResources.fragment_profile_action_details));

            // Storing the holder in the tag is what lets the else branch skip findViewById on
            // recycled views. A recycled view must come from this same layout, or the cast below
            // fails.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.titleView.setText(text);
        viewHolder.actionView.setOnClickListener(clickListener);
        // findViewById returns null when the layout has no details view, so the timestamp is set
        // only when that view exists.
        if (viewHolder.detailsView != null) {
            // The timestamp is shown as its raw decimal number, so 1500 appears as "1500", with no
            // date formatting.
            viewHolder.detailsView.setText(Long.toString(timestamp));
        }

        return convertView;
    }

    @Override
    public int getViewType() {

        return CandidateScreenElementType.PROFILE_ACTION_SCREENING_QUESTIONS.ordinal();
    }

    public static class ViewHolder extends ProfileViewHolder {

        public RelativeLayout actionView;
        public TextView detailsView;

        public ViewHolder(final RelativeLayout actionView, final TextView titleView, final TextView detailsView) {
            super(titleView);
            this.actionView = actionView;
            this.detailsView = detailsView;
        }
    }
}
