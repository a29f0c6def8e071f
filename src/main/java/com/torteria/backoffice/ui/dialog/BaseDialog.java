/*
 * Base for dialog fragments whose body comes from a subclass's createContentView. onCreateDialog
 * wraps that view in an AlertDialog styled Dialog_Smart_Sliding and gives it a minimum width that
 * is a fraction of the activity's visible window. onCreateView then makes the dialog window's
 * background transparent, so only the content view's own background shows.
 */
package com.torteria.backoffice.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StyleResources;

public abstract class BaseDialog extends DialogFragment {

    public abstract View createContentView(LayoutInflater inflater);

    /**
     * Portrait uses 90% of the width and any other orientation 60%; for example, a 1080 px visible
     * frame in portrait gives a 972 px minimum width.
     */
    public final float getWidthRatio() {
        return BackOffice.instance.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0.9f : 0.6f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), StyleResources.Dialog_Smart_Sliding);

        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        // Measures the part of the activity window that is not covered by system decorations,
        // which serves as the base width for the ratio.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        final View contentView = createContentView(getActivity().getLayoutInflater());
        contentView.setMinimumWidth((int) (displayRectangle.width() * getWidthRatio()));

        builder.setView(contentView);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // keep a retained dialog from being dismissed along with its view
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);

        super.onDestroyView();
    }
}
