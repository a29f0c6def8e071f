/*
 * Builds a profile list row for reviews: a title, a stack of reviewer avatars and a tap action
 * that can be turned off. The constructor sorts the caller's avatar list in place and takes the
 * image loader from NetworkManager. createView inflates or recycles the row through a tag-stored
 * holder, styles it by the enabled flag and passes the resolved avatar image URLs to the stacked
 * avatar view.
 */
package candidate.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.ColorRes;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.android.widget.StackedAvatarsView;
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenElementType;
import com.torteria.backoffice.candidates.ui.screen.ScreenItemFactory;

import app.network.ApiUrls;
import app.network.NetworkManager;
import app.util.history.ValueComparators;

import applications.domain.RatingDomainModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProfileActionReviewsItem extends ProfileElement implements
        ScreenItemFactory {

    public boolean enabled;
    public String text;
    /**
     * A raw list whose elements createView casts to RatingDomainModel; any other element type
     * throws ClassCastException during binding.
     */
    public List avatars;
    public View.OnClickListener clickListener;
    public ImageLoader imageLoader;

    public ProfileActionReviewsItem(final LayoutInflater inflater, final String text, final boolean enabled, final List avatars,
            final View.OnClickListener clickListener) {

        super(inflater);
        this.enabled = enabled;
        this.text = text;
        this.avatars = avatars;
        this.clickListener = clickListener;
        imageLoader = NetworkManager.getImageLoader();

        // Sorting works on the list passed in, not a copy, so the caller's list is reordered too.
        // A list that cannot be modified makes this throw.
        Collections.sort(this.avatars, ValueComparators.descendingOrder);
    }

    @Override
    public View createView(final int position, final boolean isDividerVisible, View convertView) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(LayoutResources.fragment_profile_action, null);

            viewHolder = new ViewHolder(convertView.findViewById(IdResources.fragment_profile_action),
                    (TextView) convertView.findViewById(IdResources.fragment_profile_action_title),
                    (StackedAvatarsView) convertView.findViewById(IdResources.stacked_avatars_layout));

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Disabling the container and making it unclickable together keep a disabled row from
        // reacting to taps, even though the listener is still attached.
        viewHolder.actionView.setEnabled(enabled);
        viewHolder.actionView.setClickable(enabled);
        viewHolder.actionView.setOnClickListener(clickListener);
        // The title colour follows the enabled state: black_base when enabled, gray_base_light
        // when not, so a recycled row never keeps the colour from its earlier item.
        viewHolder.titleView.setTextColor(BackOffice.instance.getResources()
                .getColor(enabled ? ColorRes.black_base : ColorRes.gray_base_light));
        viewHolder.titleView.setText(text);

        // A new URL list is built on every bind, so what the view shows always reflects the
        // current avatars.
        final List<String> list = new ArrayList<>();
        // Walking from the last index to the first reverses the descending sort. With three sorted
        // entries A, B, C, the view receives C, B, A.
        for (int i = avatars.size() - 1; i >= 0; i--) {
            // Each model's employee image path is turned into a full URL by ApiUrls.resolvePath
            // before it reaches the view.
            list.add(ApiUrls.resolvePath(((RatingDomainModel) avatars.get(i)).getEmployeeImage()));
        }
        viewHolder.avatarsView.setAvatars(list);

        return convertView;
    }

    @Override
    public int getViewType() {

        return CandidateScreenElementType.PROFILE_ACTION_REVIEWS.ordinal();
    }

    /**
     * The holder keeps the container, title and avatar views found once at inflation, so recycled
     * rows are rebound without new lookups.
     */
    public static class ViewHolder extends ProfileViewHolder {

        public View actionView;
        public StackedAvatarsView avatarsView;

        public ViewHolder(final View actionView, final TextView titleView, final StackedAvatarsView avatarsView) {

            super(titleView);
            this.actionView = actionView;
            this.avatarsView = avatarsView;
        }
    }
}
