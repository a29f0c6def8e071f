/*
 * Draws its text range in the app typeface and the element base colour, with no underline.
 */
package com.torteria.backoffice.android.text;

import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.core.content.ContextCompat;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

public class PublisherEventTriangle extends TypefaceSpan {
    public PublisherEventTriangle() {
        // Both overrides set the app typeface directly, so this family name never reaches the
        // paint.
        super("sans-serif");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(BackOffice.instance, R.color.dravotia_element_base));
        ds.setTypeface(BackOffice.getTypeface());
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring with the same typeface as drawing keeps measured widths in step with the
        // painted text.
        paint.setTypeface(BackOffice.getTypeface());
    }
}
