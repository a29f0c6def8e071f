/*
 * Binds one action row of the candidate profile list: a title, an optional count and a click
 * listener, with the enabled flag setting both the container state and the title color. createView
 * follows the view-holder pattern: it inflates and tags a new row only when no recycled view is
 * given, then rebinds every property so nothing from an earlier element stays on the view.
 * getViewType identifies this row kind by the ordinal of PROFILE_ACTION_MESSAGES.
 */
package candidate.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.ColorRes;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenElementType;
import com.torteria.backoffice.candidates.ui.screen.ScreenItemFactory;

public class ActionMessagesElement extends ProfileElement implements ScreenItemFactory {

    /**
     * Caches the row container and the count view next to the inherited title view, so id lookups
     * happen once per inflated row.
     */
    public static class ActionMessagesViewHolder extends ProfileViewHolder {

        public TextView details;
        public RelativeLayout container;

        public ActionMessagesViewHolder(RelativeLayout container, TextView title, TextView details) {
            super(title);
            this.container = container;
            this.details = details;
        }
    }

    public String text;
    public boolean enabled;
    public Integer count;
    public android.view.View.OnClickListener listener;

    public ActionMessagesElement(LayoutInflater inflater, String text, boolean enabled, Integer count,
                                 android.view.View.OnClickListener listener) {
        super(inflater);
        this.enabled = enabled;
        this.text = text;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public View createView(int position, boolean isLast, View convertView) {
        ActionMessagesViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutResources.fragment_profile_action_messages, null);
            holder = new ActionMessagesViewHolder(
                    (RelativeLayout) convertView.findViewById(IdResources.fragment_profile_action),
                    (TextView) convertView.findViewById(IdResources.fragment_profile_action_title),
                    (TextView) convertView.findViewById(IdResources.fragment_profile_action_details)
            );
            convertView.setTag(holder);
        } else {
            // The tag is cast straight to ActionMessagesViewHolder, so a recycled convertView must
            // have been created by this same method.
            holder = (ActionMessagesViewHolder) convertView.getTag();
        }

        // Every call sets enabled, clickable and the listener again, because a reused row may
        // still carry another element's values.
        holder.container.setEnabled(enabled);
        holder.container.setClickable(enabled);
        holder.titleView.setText(text);
        // Enabled rows use black_base for the title and disabled rows use gray_base_light.
        int res = enabled ? ColorRes.black_base : ColorRes.gray_base_light;
        holder.titleView.setTextColor(BackOffice.instance.getResources().getColor(res));
        holder.container.setOnClickListener(listener);
        // The null check covers a layout without a details view. A count above zero is shown as
        // digits, so 3 shows "3", and zero or a negative count clears the text.
        if (holder.details != null) {
            holder.details.setText(count > 0 ? Integer.toString(count) : "");
        }
        return convertView;
    }

    @Override
    public int getViewType() {
        return CandidateScreenElementType.PROFILE_ACTION_MESSAGES.ordinal();
    }

}
