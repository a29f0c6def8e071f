/*
 * A text span that draws its range as fake-bold, non-underlined text in R.color.green_base. It
 * keeps the context so the colour is looked up again on every draw.
 */
package com.torteria.hiring.text.spannable;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.torteria.backoffice.R;

import e0.ContextCompat;

import ym.Intrinsics;

public final class HiringRatingSpan extends TypefaceSpan {
    public final Context context;

    public HiringRatingSpan(Context context) {
        super("sans-serif");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setFakeBoldText(true);
        textPaint.setUnderlineText(false);
        // Resolved on each draw call from the stored context, so the colour follows that context's
        // current resources.
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.green_base));
    }
}
