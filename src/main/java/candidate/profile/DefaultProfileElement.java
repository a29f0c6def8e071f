/*
 * Binds a general profile row with a title, two subtitles and a description, and makes the row
 * expandable when a description is present. Expansion state is not kept in the element. Instead it
 * is read from a shared SelectionListener by list position, so createView restores it on every
 * bind, including into recycled views. A row click flips the visible state directly on the clicked
 * views and then stores the opposite selection for that position. Rows without a description get
 * no click handler, no indicator, a hidden description and a white background.
 */
package candidate.profile;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenElementType;
import com.torteria.backoffice.candidates.ui.screen.ScreenItemFactory;
import com.torteria.backoffice.candidates.ui.screen.SelectionListener;

import androidx.core.content.ContextCompat;

public class DefaultProfileElement extends ProfileElement implements ScreenItemFactory {

	public static class DefaultViewHolder extends ProfileViewHolder {

		public View root;
		public TextView subtitle1View;
		public TextView subtitle2View;
		public TextView descriptionView;
		public View shortDivider;
		public View longDivider;
		public ImageView expandIndicator;

		public DefaultViewHolder(View root, TextView title, TextView subtitle1, TextView subtitle2, TextView description, View shortDivider, View longDivider, ImageView expandIndicator) {
			super(title);
			this.root = root;
			this.subtitle1View = subtitle1;
			this.subtitle2View = subtitle2;
			this.descriptionView = description;
			this.shortDivider = shortDivider;
			this.longDivider = longDivider;
			this.expandIndicator = expandIndicator;
		}
	}

	public String title;
	public String subtitle1, subtitle2;
	public String description;
	/**
	 * Shared expansion store that is queried and updated by list position; it must be non-null
	 * whenever the description is non-empty.
	 */
	public SelectionListener expansionState;

	public DefaultProfileElement(LayoutInflater inflater, String title, String subtitle1, String subtitle2, String description, SelectionListener expansionState) {
		super(inflater);
		this.title = title;
		this.subtitle1 = subtitle1;
		this.subtitle2 = subtitle2;
		this.description = description;
		this.expansionState = expansionState;
	}

	@Override
	public View createView(final int position, boolean isLast, View convertView) {
		DefaultViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(LayoutResources.fragment_profile_element, null);
			holder = new DefaultViewHolder(
				convertView,
				(TextView) convertView.findViewById(IdResources.fragment_profile_element_title),
				(TextView) convertView.findViewById(IdResources.fragment_profile_element_subtitle_1),
				(TextView) convertView.findViewById(IdResources.fragment_profile_element_subtitle_2),
				(TextView) convertView.findViewById(IdResources.fragment_profile_element_description),
				convertView.findViewById(IdResources.fragment_profile_element_divider_short),
				convertView.findViewById(IdResources.fragment_profile_element_divider_long),
				(ImageView) convertView.findViewById(IdResources.fragment_profile_element_expand_indicator)
			);
			convertView.setTag(holder);
		} else {
			holder = (DefaultViewHolder) convertView.getTag();
		}
		// A null or empty description makes the row non-expandable. The test runs before trimming,
		// and trim overwrites the field, so later binds see the trimmed text.
		if (description != null && (!description.equalsIgnoreCase(""))) {
			description = description.trim();
			// Expanded rows let the title and first subtitle wrap freely and show the description;
			// collapsed rows cut both to one line and hide it.
			if (expansionState.isSelected(position)) { // section is expanded
				holder.titleView.setMaxLines(Integer.MAX_VALUE);
				holder.subtitle1View.setMaxLines(Integer.MAX_VALUE);
				holder.descriptionView.setVisibility(View.VISIBLE);
				holder.expandIndicator.setImageResource(DrawableResources.ic_action_hide_dark);
			} else {
				holder.titleView.setMaxLines(1);
				holder.subtitle1View.setMaxLines(1);
				holder.descriptionView.setVisibility(View.GONE);
				holder.expandIndicator.setImageResource(DrawableResources.ic_action_expand_dark);
			}
			// The anonymous listener can only capture effectively final locals, and holder is
			// assigned on two paths, hence this final copy.
			final DefaultViewHolder holder2 = holder;
			holder.root.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// State is read when the click happens, not when the row is bound, so clicks
					// alternate. For example, a collapsed row (false) shows its description and
					// the hide icon, then records true.
					boolean isSelected = expansionState.isSelected(position);
					holder2.descriptionView.setVisibility(isSelected ? View.GONE : View.VISIBLE);
					holder2.expandIndicator.setImageResource(isSelected ? DrawableResources.ic_action_expand_dark : DrawableResources.ic_action_hide_dark);
					// The title and first subtitle are found again under v, the root the listener
					// is attached to; subtitle2 keeps its line limit.
					TextView contentTitle = (TextView) (v.findViewById(IdResources.fragment_profile_element_title));
					contentTitle.setMaxLines(isSelected ? 1 : Integer.MAX_VALUE);
					TextView contentSubtitle = (TextView) (v.findViewById(IdResources.fragment_profile_element_subtitle_1));
					contentSubtitle.setMaxLines(isSelected ? 1 : Integer.MAX_VALUE);
					expansionState.setSelected(position, !isSelected);
				}
			});
			// Only expandable rows get the selector background.
			setBackground(holder.root, ContextCompat.getDrawable(BackOffice.instance, DrawableResources.item_selector_with_bgd));
		} else {
			// Clearing the listener matters for recycled views, which may still hold the toggle of
			// an expandable row.
			holder.root.setOnClickListener(null);
			holder.expandIndicator.setImageDrawable(null);
			holder.descriptionView.setVisibility(View.GONE);
			setBackground(holder.root, ContextCompat.getDrawable(BackOffice.instance, android.R.color.white));
		}

		holder.titleView.setText(title);
		holder.subtitle1View.setText(subtitle1);
		holder.subtitle2View.setText(subtitle2);
		holder.descriptionView.setText(description);
		// The last row shows the long divider and hides the short one.
		holder.shortDivider.setVisibility(isLast ? View.GONE : View.VISIBLE);
		holder.longDivider.setVisibility(isLast ? View.VISIBLE : View.GONE);
		return convertView;
	}

	/**
	 * Thin wrapper over View.setBackground; being final, subclasses cannot change how it is
	 * applied.
	 */
	public final void setBackground(View root, Drawable draw) {
		root.setBackground(draw);
	}

	@Override
	public int getViewType() {
		return CandidateScreenElementType.PROFILE_DEFAULT.ordinal();
	}

}
