/*
 * Foreground colour span whose colour and alpha are public fields that can change after creation;
 * each redraw uses the current values.
 */
package com.torteria.backoffice.android.text;

import android.graphics.Color;
import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

public class MutableForegroundColorSpan extends ForegroundColorSpan {
    public int alpha;
    public int color;

    @Override
    public int getForegroundColor() {
        // Keeps the RGB of color and replaces its alpha with the alpha field, which must be 0 to
        // 255. For example, color 0xFF336699 with alpha 128 gives 0x80336699.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(getForegroundColor());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(color);
        dest.writeFloat(alpha);
    }

    protected MutableForegroundColorSpan() {
        // The base colour 0 does not affect drawing, because getForegroundColor is overridden.
        super(0);
    }
}
