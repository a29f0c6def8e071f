/*
 * Base for profile list rows: it keeps the LayoutInflater that subclasses use in createView, and
 * ProfileViewHolder carries the title view that every holder subclass inherits.
 */
package candidate.profile;

import android.view.LayoutInflater;
import android.widget.TextView;

public abstract class ProfileElement {

	public LayoutInflater inflater;

	public static class ProfileViewHolder {

		public TextView titleView;

		public ProfileViewHolder(TextView title) {
			this.titleView = title;
		}
	}

	public ProfileElement(LayoutInflater inflater) {
		this.inflater = inflater;
	}


}
