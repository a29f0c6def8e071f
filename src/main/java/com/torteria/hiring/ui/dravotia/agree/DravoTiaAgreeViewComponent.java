/*
 * Custom LinearLayout that shows who agreed with a story, as a row of overlapping avatars and a
 * sentence naming the people who agreed. The Hilt base injects hiringUserProfile during
 * construction. setAgrees stores a list and calls updateAgreeViews, which rebuilds the avatars and
 * sets the text from getAgreedUserText. The text depends on whether the current user from the
 * profile is among the agrees, and on up to two other names. setShouldShowDivider toggles the
 * divider.
 */
package com.torteria.hiring.ui.dravotia.agree;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torteria.android.shared.domain.model.SRUser;
import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.hiring.domain.model.dravotia.DravoTiaStoryAgree;

import databinding.DravoTiaAgreeBinding;

import hn.m_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mm.o_2;
import mm.w_2;

import profile.HiringUserProfile;

public final class DravoTiaAgreeViewComponent extends Hilt_DravoTiaAgreeViewComponent {
	public final DravoTiaAgreeBinding binding;

	/**
	 * Must be set, by injection or by setHiringUserProfile, before a non-empty list is rendered,
	 * because the getter throws while it is null.
	 */
	public HiringUserProfile hiringUserProfile;

	public List<DravoTiaStoryAgree> agrees;
	/**
	 * Starts true, but the constructor leaves the divider as laid out; only setShouldShowDivider
	 * changes its visibility.
	 */
	public Boolean shouldShowDivider;

	// Default-arguments constructor: bits of defaultsMask mark the omitted arguments
	public DravoTiaAgreeViewComponent(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
		this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
	}

	public DravoTiaAgreeViewComponent(Context context) {
		// Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0. The
		// two-argument form passes 4 and keeps its attrs.
		this(context, null, 0, 6, null);
	}

	public DravoTiaAgreeViewComponent(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 4, null);
	}

	public DravoTiaAgreeViewComponent(Context context, AttributeSet attrs, int defStyleAttr) {
		// The super constructor runs injection before this body, so hiringUserProfile is already
		// set when the rest runs.
		super(context, attrs, defStyleAttr);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without attaching, so the root is added explicitly as a child of this view.
		DravoTiaAgreeBinding bound = DravoTiaAgreeBinding.inflate(inflater, this, false);
		this.binding = bound;
		addView(bound.getRoot());
		agrees = o_2.g();
		shouldShowDivider = true;
	}

	private String getAgreedUserText() {
		StringBuilder stringBuilder = new StringBuilder();
		List<DravoTiaStoryAgree> agrees = this.agrees;
		if (agrees != null) {
			// Becomes true when any agree's external id equals the current user's external id. The
			// comparison uses areEqual, so a null user compares as null.
			boolean isAgree = false;

			if (agrees.isEmpty()) {
			} else {
				Iterator iterator = agrees.iterator();
				while (true) {
					if (!iterator.hasNext()) {
						break;
					}
					String externalId = ((DravoTiaStoryAgree) iterator.next()).getExternalId();
					SRUser user = getHiringUserProfile().getUser();
					if (Intrinsics.areEqual(externalId, user != null ? user.getExternalId() : null)) {
						isAgree = true;
						break;
					}
				}
			}
			int agreesQuantity = agrees.size();
			boolean someoneElse = false;
			boolean userFound = false;
			boolean someoneElseTwo = false;
			String someoneElseStr = "";
			String someoneElse2 = "";
			int i = 0;
			// collect up to two names other than the current user; stop once both are known and the user was seen
			while (i < agreesQuantity && !someoneElseTwo) {
				DravoTiaStoryAgree element = agrees.get(i);
				String name = element.getName();
				// userFound comes from m_2.r applied to the user's full name from getFullName and
				// to the agree's name. Other non-empty names fill someoneElseStr first and then
				// someoneElse2, and empty names are skipped.
				boolean isCurrentUser = m_2.r(getFullName(getHiringUserProfile().getUser()), name, true);
				if (isCurrentUser) {
					userFound = true;
				} else {
					if (name.length() > 0) {
						if (someoneElseStr.length() == 0) {
							someoneElseStr = name;
						} else {
							if (someoneElse2.length() == 0) {
								someoneElse2 = name;
							}
						}
					}
				}


				// The loop ends early only when the user was matched and both other names are set.
				if (userFound && (someoneElseStr.length() > 0) && (someoneElse2.length() > 0)) {
					someoneElseTwo = true;
				} else {
					someoneElseTwo = false;
				}
				i++;
			}
			if (agrees.size() > 1) {
				someoneElse = true;
			}
			// Count of the other people; for example, 5 agrees give "4". Any list with more than
			// 100 entries shows "+99".
			String someoneText = agrees.size() > 100 ? "+99" : String.valueOf(agrees.size() - 1);
			String someoneText2 = "";
			String othersText;
			// With the user among the agrees, the others phrase gets the count when there are more
			// than two agrees, someoneElseStr when there are exactly two, and an empty string when
			// the user is alone. It is then wrapped in the with-user plural, keyed by the total
			// size. For example, the user plus Ana gives others quantity 1 with "Ana".
			if (isAgree) {
				Resources resources = BackOffice.app.getResources();
				int othersQuantity = agrees.size() - 1;
				Object[] formatArgs = new Object[1];
				if (someoneElse) {
					formatArgs[0] = agrees.size() > 2 ? someoneText : someoneElseStr;
				} else {
					formatArgs[0] = someoneText2;
				}
				String quantityString = resources.getQuantityString(R.plurals.dravotia_agree_list_others, othersQuantity, formatArgs);
				stringBuilder.append(getResources().getQuantityString(R.plurals.dravotia_agree_list_with_user, agrees.size(), quantityString));
			} else {
				// Without the user, the others phrase exists only for two or more agrees, using
				// the count above two or someoneElse2 at exactly two. The without-user plural then
				// joins someoneElseStr with that phrase. For example, Ana and Ben give Ana plus a
				// one-other phrase holding "Ben". An empty list leaves the text empty.
				othersText = agrees.size() > 1 ? BackOffice.app.getResources().getQuantityString(R.plurals.dravotia_agree_list_others, agrees.size() - 1, agrees.size() > 2 ? someoneText : someoneElse2) : "";
				if (agrees.size() > 0) {
					someoneText2 = getResources().getQuantityString(R.plurals.dravotia_agree_list_without_user, agrees.size(), someoneElseStr, othersText);
				}
				stringBuilder.append(someoneText2);
			}
		}
		// A null list also yields an empty string.
		String text = stringBuilder.toString();
		return text;
	}

	/**
	 * Joins first and last name with one space. A null user yields an empty string, and agree
	 * names are then compared against that.
	 */
	public final String getFullName(SRUser srUser) {
		if (srUser != null) {
			return srUser.getFirstName() + " " + srUser.getLastName();
		}
		return "";
	}

	public final void updateAgreeViews() {
		// Old avatars are removed first, so repeated calls do not stack them. With a null list the
		// text keeps its previous value.
		binding.agreesAvatars.removeAllViews();
		List<DravoTiaStoryAgree> agrees = this.agrees;
		if (agrees != null) {
			int i = 0;
			// Each element of w_2.l0(agrees, 5) gets its own circle avatar, in order.
			for (Object progressBar : w_2.l0(agrees, 5)) {
				int nextIndex = i + 1;
				// guards against index overflow
				if (i < 0) {
					o_2.p();
				}
				DravoTiaStoryAgree tmp = (DravoTiaStoryAgree) progressBar;
				Context viewContext = getContext();
				SRCircleImageView circleImageView = new SRCircleImageView(viewContext, null, 0, 6, null);
				circleImageView.setBorderColor(getResources().getColor(R.color.sr_border_gray, null));
				circleImageView.setBorderWidth(1f);
				int drawable = R.drawable._avatar_blank;
				((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(tmp.getMugShotUrl()).Y(drawable)).l(drawable)).into(circleImageView);
				// Sizes are raw pixels, 80 by 80. Every avatar after the first gets a start margin
				// of -40, so it overlaps the previous one by half its width.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(80, 80);
				if (i != 0) {
					layoutParams.setMarginStart(-40);
				}
				circleImageView.setLayoutParams(layoutParams);
				binding.agreesAvatars.addView(circleImageView, layoutParams);
				i = nextIndex;
			}
			// The text is rebuilt from the same list after the avatars.
			binding.agreesText.setText(getAgreedUserText());
		}
	}

	public final List<DravoTiaStoryAgree> getAgrees() {
		return this.agrees;
	}

	public final HiringUserProfile getHiringUserProfile() {
		HiringUserProfile userProfile = this.hiringUserProfile;
		if (userProfile != null) {
			return userProfile;
		}
		// Reading the profile before it is set throws here, so building text for a non-empty list
		// fails without it.
		Intrinsics.throwUninitializedPropertyAccessException("hiringUserProfile");
		return null;
	}

	public final Boolean getShouldShowDivider() {
		return this.shouldShowDivider;
	}

	public final void setAgrees(List<DravoTiaStoryAgree> list) {
		// A null list is ignored, and the previous list and views stay as they are.
		if (list != null) {
			this.agrees = list;
			updateAgreeViews();
		}
	}

	public final void setHiringUserProfile(HiringUserProfile userProfile) {
		this.hiringUserProfile = userProfile;
	}

	public final void setShouldShowDivider(Boolean showDivider) {
		if (showDivider != null) {
			this.shouldShowDivider = showDivider;
			if (!showDivider) {
				// 8 is View.GONE, so a hidden divider also takes no space. A null argument changes
				// nothing.
				this.binding.divider.setVisibility(8);
			} else {
				// 0 is View.VISIBLE.
				this.binding.divider.setVisibility(0);
			}
		}
	}
}
