/*
 * Background span that highlights a mentioned user in light blue, with the colour read from
 * application resources at construction.
 */
package com.torteria.backoffice.android.text;

import android.text.style.BackgroundColorSpan;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

class MentionedUserColorSpan extends BackgroundColorSpan {
    public MentionedUserColorSpan() {
        super(BackOffice.instance.getResources().getColor(R.color.blue_light));
    }
}
