/*
 * Text span that draws its text fake-bold, without underline, in the color whose resource id is
 * held in colorResId.
 */
package com.torteria.backoffice.utils;

import android.text.TextPaint;
import android.text.style.TextAppearanceSpan;

import com.torteria.backoffice.BackOffice;

class SimpleSearchEngine$1 extends TextAppearanceSpan {
    public int colorResId;
    
    protected SimpleSearchEngine$1() {
        super((String) null, 0, -1, null, null);
    }
    
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(true);
        // colorResId must hold a valid color resource id before the span is drawn, because it is
        // looked up again on every draw.
        textPaint.setColor(BackOffice.n.getResources().getColor(this.colorResId));
    }
}
