/*
 * Compound view that inflates its layout into itself, arranges it vertically and keeps references
 * to three child views: a text view, a drop-down image and a holder layout. Callers reach these
 * children through the getters. The one- and two-argument constructors delegate to the
 * three-argument one.
 */
package com.torteria.hiring.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.torteria.backoffice.R;

public final class ExpandableTextView extends LinearLayout {

    public final AppCompatTextView contentTextView;
    public final ImageView dropDownImageView;
    public final LinearLayout holder;

    public final AppCompatTextView getContentTextView() {
        return this.contentTextView;
    }

    public final ImageView getDropDownImageView() {
        return this.dropDownImageView;
    }

    public final LinearLayout getHolder() {
        return this.holder;
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // With attachToRoot true, the inflated children become children of this layout, so the
        // findViewById calls below search inside them.
        LayoutInflater.from(getContext()).inflate(R.layout.hiring_view_expandable_textview, this, true);
        setOrientation(LinearLayout.VERTICAL);
        final View findViewById = findViewById(R.id.tv_expandable_value);
        // A child with an unexpected view type throws ClassCastException here. A missing id leaves
        // the field null.
        this.contentTextView = (AppCompatTextView) findViewById;
        final View findViewById2 = findViewById(R.id.iv_drop_down);
        this.dropDownImageView = (ImageView) findViewById2;
        final View findViewById3 = findViewById(R.id.ll_expandable_name_holder);
        this.holder = (LinearLayout) findViewById3;
    }

    public ExpandableTextView(final Context context) {
        // Passes null attributes, so the chain ends in the three-argument constructor with
        // defStyle 0.
        this(context, null);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
