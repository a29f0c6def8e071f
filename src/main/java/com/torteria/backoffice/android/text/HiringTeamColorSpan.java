/*
 * Background span that fills its text range with the light blue colour, resolved from the
 * application resources when constructed.
 */
package com.torteria.backoffice.android.text;

import android.text.style.BackgroundColorSpan;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

class HiringTeamColorSpan extends BackgroundColorSpan {
    public HiringTeamColorSpan() {
        super(BackOffice.instance.getResources().getColor(R.color.blue_light));
    }
}
