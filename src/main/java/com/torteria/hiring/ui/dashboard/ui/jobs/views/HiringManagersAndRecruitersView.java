/*
 * Row view that inflates the hiring-manager and recruiter layout into itself and shows one name in
 * nameText, adding a count of further people when there are several.
 */
package com.torteria.hiring.ui.dashboard.ui.jobs.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.torteria.backoffice.R;

import databinding.LayoutHiringManagersRecruitersBinding;

public final class HiringManagersAndRecruitersView extends LinearLayout {
	public final LayoutHiringManagersRecruitersBinding binding;
	public final View root;

	public HiringManagersAndRecruitersView(Context context) {
		super(context);
		root = View.inflate(context, R.layout.layout_hiring_managers_recruiters, this);
		LayoutHiringManagersRecruitersBinding bound = LayoutHiringManagersRecruitersBinding.bind(root);
		this.binding = bound;
	}

	public final void setData(String data, int moreThenOne) {
		// If moreThenOne is above 1, the name is formatted with the remaining count moreThenOne -
		// 1; for example, 3 gives the name and "2". For 1, 0 or negative values the name is shown
		// alone.
		this.binding.nameText.setText((moreThenOne > 1) ? root.getContext().getString(R.string.hiring_manager_recruiter_name_and_counter, data, String.valueOf(moreThenOne - 1)) : data);
	}
}
