/*
 * Builds a profile sub-header row showing one title text. The view is inflated once and recycled
 * through a holder stored in its tag, and the title is hidden when the text is empty.
 */
package candidate.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenElementType;
import com.torteria.backoffice.candidates.ui.screen.ScreenItemFactory;

public class ProfileHeaderItem extends ProfileElement implements
        ScreenItemFactory {

    public String text;

    public ProfileHeaderItem(final LayoutInflater inflater, final String text) {
        super(inflater);
        this.text = text;
    }

    @Override
    public View createView(final int position, final boolean isDividerVisible, View convertView) {

        ProfileViewHolder viewHolder;

        if (convertView == null) {
            // Uses the sub-header layout and the plain ProfileViewHolder, since only the title
            // view needs binding.
            convertView = inflater.inflate(LayoutResources.fragment_profile_subheader, null);

            viewHolder = new ProfileViewHolder((TextView) convertView.findViewById(IdResources.fragment_profile_header_title));

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProfileViewHolder) convertView.getTag();
        }

        viewHolder.titleView.setText(text);
        // The title is hidden only when the text equals "", and a null text throws
        // NullPointerException here, so callers must pass a non-null string.
        viewHolder.titleView.setVisibility(text.equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        return convertView;
    }

    @Override
    public int getViewType() {
        return CandidateScreenElementType.PROFILE_HEADER.ordinal();
    }
}
