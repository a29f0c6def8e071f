/*
 * Supplies a fixed, data-free header row for the profile list.
 */
package candidate.profile;

import android.view.LayoutInflater;
import android.view.View;

import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenElementType;
import com.torteria.backoffice.candidates.ui.screen.ScreenItemFactory;

public class EmptyProfileHeaderElement extends ProfileElement implements ScreenItemFactory {

	public EmptyProfileHeaderElement(LayoutInflater inflater) {
		super(inflater);
	}

	@Override
	public View createView(int position, boolean isLast, View convertView) {
		// convertView is ignored, so each call inflates a fresh view and binds nothing to it.
		return inflater.inflate(LayoutResources.fragment_profile_header_empty, null);
	}

	@Override
	public int getViewType() {
		return CandidateScreenElementType.PROFILE_HEADER_EMPTY.ordinal();
	}
}
