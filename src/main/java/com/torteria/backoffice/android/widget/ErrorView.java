/*
 * Shows an error panel inflated from error_layout, with an image, a title and a subtitle chosen
 * from an error value. Two entry points map either a DataAccessError or an ApprovalsState onto one
 * of three title and subtitle pairs: access denied, no internet, or a generic load failure. Text
 * setters take either a resource id, resolved through the BackOffice instance, or a plain string,
 * and do nothing when the target child view was not found.
 */
package com.torteria.backoffice.android.widget;

import com.torteria.backoffice.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.data.DataAccessError;

import state.ApprovalsState;

public class ErrorView extends LinearLayout {

    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;
    public View errorLayout;

    /**
     * Both constructors inflate and bind the child views, so the setters work right after
     * construction.
     */
    public ErrorView(Context context) {
        super(context, null);
        bindViews();
    }

    public final void bindViews() {
        inflate(getContext(), R.layout.error_layout, this);
        errorLayout = findViewById(R.id.error_layout);
        titleView = (TextView) findViewById(R.id.error_title);
        subtitleView = (TextView) findViewById(R.id.error_subtitle);
        imageView = (ImageView) findViewById(R.id.error_image);
    }

    /**
     * Makes the panel and image visible before choosing texts; every constant other than
     * ACCESS_FORBIDDEN and NO_INTERNET gets the generic pair, and a null error makes the switch
     * throw NullPointerException.
     */
    public void showError(final DataAccessError error) {
        errorLayout.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);

        switch (error) {
            case ACCESS_FORBIDDEN:
                setTitle(StringResources2.error_msg_access_denied);
                setSubtitle(StringResources2.error_msg_access_denied_hint);
                break;
            case NO_INTERNET:
                setTitle(StringResources2.error_msg_unable_to_load_data);
                setSubtitle(StringResources2.error_msg_unable_to_load_data_no_internet);
                break;
            default:
                setTitle(StringResources2.error_msg_unable_to_load_data);
                setSubtitle(StringResources2.error_msg_unable_to_load_data_other);
                break;
        }
    }

    /**
     * Compares against the singleton instances; any other state, null included, gets the generic
     * pair, since equals returns false for null.
     */
    public void showErrorState(ApprovalsState error) {
        errorLayout.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);

        if (ApprovalsState.UnauthorizedError.INSTANCE.equals(error)) {
            setTitle(StringResources2.error_msg_access_denied);
            setSubtitle(StringResources2.error_msg_access_denied_hint);
        } else if (ApprovalsState.NetworkError.INSTANCE.equals(error)) {
            setTitle(StringResources2.error_msg_unable_to_load_data);
            setSubtitle(StringResources2.error_msg_unable_to_load_data_no_internet);
        } else {
            setTitle(StringResources2.error_msg_unable_to_load_data);
            setSubtitle(StringResources2.error_msg_unable_to_load_data_other);
        }
    }

    /**
     * Does nothing if the image view was not found in the inflated layout.
     */
    public void setImage(int resource) {
        if (imageView != null) {
            imageView.setImageResource(resource);
        }
    }

    /**
     * Resolves the id through the application-level BackOffice instance rather than this view's
     * own context, then reuses the String overload and its null check.
     */
    public void setSubtitle(int textResourceId) {
        setSubtitle(BackOffice.instance.getString(textResourceId));
    }

    public void setTitle(int textResourceId) {
        setTitle(BackOffice.instance.getString(textResourceId));
    }

    public void setSubtitle(String text) {
        if (subtitleView != null) {
            subtitleView.setText(text);
        }
    }

    public void setTitle(String text) {
        if (titleView != null) {
            titleView.setText((text));
        }
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        bindViews();
    }
}
