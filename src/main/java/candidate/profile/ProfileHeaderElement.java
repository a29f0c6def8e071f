/*
 * Renders a section header row in the profile list whose title comes from headerText, recycling
 * the row through a plain ProfileViewHolder kept in the view tag.
 */
package candidate.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenElementType;
import com.torteria.backoffice.candidates.ui.screen.ScreenItemFactory;

public class ProfileHeaderElement extends ProfileElement implements ScreenItemFactory {

	public String headerText;

	public ProfileHeaderElement(LayoutInflater inflater, String headerText) {
		super(inflater);
		this.headerText = headerText;
	}

	@Override
	public View createView(int position, boolean isLast, View convertView) {
		ProfileViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(LayoutResources.fragment_profile_header, null);
			holder = new ProfileViewHolder((TextView) convertView.findViewById(IdResources.fragment_profile_header_title));
			convertView.setTag(holder);
		} else {
			holder = (ProfileViewHolder) convertView.getTag();
		}
		holder.titleView.setText(headerText);
		// An empty header hides the title view, so "" gives GONE and "Skills" gives VISIBLE. Only
		// the exact empty string hides it; whitespace still shows.
		holder.titleView.setVisibility(headerText.equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
		return convertView;
	}

	@Override
	public int getViewType() {
		return CandidateScreenElementType.PROFILE_HEADER.ordinal();
	}
}
