/*
 * Styles its text range with the app typeface and the green base colour, and removes any
 * underline.
 */
package com.torteria.backoffice.android.text;

import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

public class RatingStarsSpan extends TypefaceSpan {
    public RatingStarsSpan() {
        super("sans-serif");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        // Resolves green_base from the application resources on every draw pass.
        ds.setColor(BackOffice.instance.getResources().getColor(R.color.green_base));
        ds.setTypeface(BackOffice.getTypeface());
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Matches measuring to drawing so that text widths agree.
        paint.setTypeface(BackOffice.getTypeface());
    }
}
