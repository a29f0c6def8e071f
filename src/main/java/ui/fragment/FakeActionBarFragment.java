/*
 * Builds on ScrollHeaderFragment by stacking a fake action bar and a dark gradient layer over the
 * scrolling layout, and supplies a centered progress spinner as the overlay. On resume it
 * registers a scroll offset listener that fades in the bar background and the white title text as
 * the header scrolls away. titleAlpha is shared state: the scroll listener sets it, and setTitle
 * and bar creation reuse it so the title keeps the current fade.
 */
package ui.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.ColorRes;
import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.utils.StatusBarUtils;

/**
 * Fragment with a header that provides scroll offset to the fake action bar with animation.
 */
public abstract class FakeActionBarFragment extends ScrollHeaderFragment {

    public TextView titleView;
    public int titleAlpha = 0;
    public View fakeActionBar;

    /**
     * offset is unused. The ratio is the scroll distance divided by the header height minus the
     * support action bar height. Float division applies, so a zero denominator gives Infinity,
     * which is capped to 1.
     */
    private void updateAlpha(float offset, int max, int offsetValue) {
        float ratio = (float) offsetValue / (
                max - ((AppCompatActivity) requireActivity()).getSupportActionBar().getHeight());
        // Capping at 1 and raising to the 12th power keeps the bar almost clear until near the
        // end. Example: with max 600, an action bar of 100 and offsetValue 250, the ratio is 0.5
        // and 0.5^12 * 255 gives alpha 0. offsetValue 475 gives 0.95, so alpha 137. offsetValue
        // 500 or more gives 255.
        titleAlpha = (int) ((float) Math.pow(ratio > 1 ? 1 : ratio, 12) * 255);

        fakeActionBar.getBackground().setAlpha(titleAlpha);
        titleView.setTextColor(Color.argb(titleAlpha, 255, 255, 255));
    }

    @Override
    public View createOverlayView(LayoutInflater inflater, ViewGroup container) {
        // The spinner is tinted with gray_base_light using MULTIPLY, and the frame behind it
        // carries the light fade gradient. ScrollHeaderFragment adds the returned frame as its
        // overlay.
        final ProgressBar progressBar = new ProgressBar(getActivity());
        progressBar.getIndeterminateDrawable()
                .setColorFilter(
                        BackOffice.instance.getResources().getColor(ColorRes.gray_base_light),
                        PorterDuff.Mode.MULTIPLY);

        final FrameLayout overlay = new FrameLayout(getActivity());
        overlay.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        overlay.setBackgroundResource(DrawableResources.fade_gradient_light);

        // Subclasses receive the overlay here, before it is returned and added to the container.
        onLoadingViewCreated(overlay);

        return overlay;
    }

    public View createFakeActionBar(LayoutInflater inflater,
            ViewGroup container) {
        // Inflated without attaching, because onCreateView adds it. The status bar placeholder
        // gets status bar padding, and the background starts at the current titleAlpha, which is 0
        // on first creation.
        final View bar = inflater.inflate(LayoutResources.fake_action_bar, container, false);
        fakeActionBar = bar.findViewById(IdResources.fake_action_bar);
        StatusBarUtils.applyStatusBarPadding(bar.findViewById(IdResources.fake_status_bar));

        titleView = (TextView) bar.findViewById(IdResources.fake_action_bar_title);
        fakeActionBar.getBackground().setAlpha(titleAlpha);

        return bar;
    }

    public View createGradientOverlay() {
        // A full-size dark gradient that starts fully transparent. Nothing in this class changes
        // its alpha afterwards.
        final View fade = new LinearLayout(getActivity());
        fade.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        fade.setBackgroundResource(DrawableResources.fade_gradient_dark);
        fade.getBackground().setAlpha(0);

        return fade;
    }

    public abstract void onLoadingViewCreated(View progressView);

    public void setTitle(String title) {
        // Ignored for a null title or before the bar exists. The color reapplies titleAlpha so
        // that a new title matches the current fade.
        if (title != null && titleView != null) {
            titleView.setText(title);
            titleView.setTextColor(Color.argb(titleAlpha, 255, 255, 255));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The cast relies on ScrollHeaderFragment returning its FrameLayout container. The bar and
        // the gradient are added after the list, header and overlay, so they draw on top.
        final ViewGroup layout = (FrameLayout) super.onCreateView(inflater, container,
                savedInstanceState);
        layout.addView(createFakeActionBar(inflater, layout));
        layout.addView(createGradientOverlay());
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume, replacing any earlier listener. offset, max and value come from
        // ScrollHeaderFragment.setScrollOffset.
        setOffsetListener((offset, max, value) -> updateAlpha(offset, max, value));
    }
}
