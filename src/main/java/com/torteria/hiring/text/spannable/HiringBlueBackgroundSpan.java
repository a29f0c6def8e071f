/*
 * A background span whose colour is R.color.blue_light, resolved from the given context once at
 * construction, so an existing span does not pick up later resource changes.
 */
package com.torteria.hiring.text.spannable;

import android.content.Context;
import android.text.style.BackgroundColorSpan;

import com.torteria.backoffice.R;

import e0.ContextCompat;

import ym.Intrinsics;

public final class HiringBlueBackgroundSpan extends BackgroundColorSpan {
    public HiringBlueBackgroundSpan(Context context) {
        super(ContextCompat.getColor(context, R.color.blue_light));
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
