/*
 * Switches one inflated placeholder between a loading spinner and an empty-state message, keeping
 * an error view hidden in both. initViews looks up each child once. The setters only record
 * resource ids and flags, which showEmptyState reads the next time it runs, so they must be called
 * before it for their values to appear. Each show method first makes the container visible, then
 * sets the visibility of the spinner, the empty-state layout and the error view; hideContainer
 * hides the whole block. Every child reference is null-checked because findViewById returns null
 * when the layout lacks that id.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

/**
 * Reusable view that supports loading and empty states.
 */
public class PlaceholderView extends LinearLayout {
    
    public View containerView;
    public ProgressBar loadingIndicator;
    public View emptyStateLayout;
    public TextView messageView;
    public TextView hintView;
    public Button buttonView;
    public ErrorView errorView;
    
    public ImageView imageView;
    /**
     * These are for emptyStateLayout model
     */
    public Integer messageResId;
    /**
     * Null means no value was ever set. For message, hint and button, a value of 0 or below is
     * treated the same way and leaves the text unchanged.
     */
    public Integer hintResId;
    public Integer imageResId;
    public Integer buttonResId;
    /**
     * Lets the caller hide the button even when a label id is set.
     */
    public boolean buttonVisible = true;
    
    public PlaceholderView(Context context) {
        // No attrs when programmatically instantiated.
        super(context, null);
        
        initViews();
    }
    
    public PlaceholderView(Context context, AttributeSet attrs) {
        // Passing 0 as the default style attribute means no theme style applies beyond the given
        // attrs.
        super(context, attrs, 0);
        
        initViews();
    }
    
    public void hideContainer() {
        if (containerView != null) {
            containerView.setVisibility(GONE);
        }
    }
    
    public final void initViews() {
        inflate(getContext(), R.layout.placeholder_view, this);
        
        containerView = findViewById(R.id.placeholder_view);
        emptyStateLayout = findViewById(R.id.empty_state_layout);
        messageView = (TextView) findViewById(R.id.empty_state_message);
        hintView = (TextView) findViewById(R.id.empty_state_hint);
        buttonView = (Button) findViewById(R.id.empty_state_button);
        loadingIndicator = (ProgressBar) findViewById(R.id.loading_indicator);
        errorView = (ErrorView) findViewById(R.id.placeholder_error_view);
        imageView = (ImageView) findViewById(R.id.empty_state_image);
    }
    
    /**
     * Displays empty state to user.
     */
    public void showEmptyState() {
        showContainer();
        
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(GONE);
        }
        if (emptyStateLayout != null) {
            emptyStateLayout.setVisibility(VISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        // Example: setMessage(0) keeps whatever text the message view already shows, just as never
        // calling setMessage does.
        if (messageView != null && messageResId != null && messageResId > 0) {
            messageView.setText(BackOffice.instance.getString(messageResId));
        }
        if (hintView != null && hintResId != null && hintResId > 0) {
            hintView.setText(BackOffice.instance.getString(hintResId));
        }
        if (buttonView != null) {
            // The button is shown only when buttonVisible is true and a positive label id is set;
            // every other combination hides it.
            if (!buttonVisible) {
                buttonView.setVisibility(GONE);
            } else {
                if (buttonResId != null && buttonResId > 0) {
                    buttonView.setVisibility(VISIBLE);
                    buttonView.setText(BackOffice.instance.getString(buttonResId));
                } else {
                    buttonView.setVisibility(GONE);
                }
            }
        }
        // Unlike the text ids, the image id is only checked for null, and when it is null the
        // image view's visibility is left as it was.
        if (imageView != null && imageResId != null) {
            imageView.setVisibility(VISIBLE);
            imageView.setImageResource(imageResId);
        }
    }
    
    /**
     * Displays container view to user.
     */
    public final void showContainer() {
        if (containerView != null) {
            containerView.setVisibility(VISIBLE);
        }
    }
    
    /**
     * Displays loading state to user.
     */
    public void showLoading() {
        // Only toggles visibility; text set by an earlier showEmptyState stays in place for the
        // next one.
        showContainer();
        
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(VISIBLE);
        }
        if (emptyStateLayout != null) {
            emptyStateLayout.setVisibility(GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
    }
    
    /**
     * Takes effect on the next showEmptyState call, not immediately.
     */
    public void setButtonLabel(int buttonResId) {
        this.buttonResId = buttonResId;
    }
    
    public void setButtonVisibility(boolean isVisible) {
        buttonVisible = isVisible;
    }
    
    public void setHint(int resId) {
        hintResId = resId;
    }
    
    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
    
    public void setMessage(int resId) {
        messageResId = resId;
    }
    
    public void setOnButtonClickListener(View.OnClickListener onButtonClickListener) {
        // If the layout has no button id, buttonView is null and the listener is silently dropped.
        if (buttonView != null) {
            buttonView.setOnClickListener(onButtonClickListener);
        }
    }
}
