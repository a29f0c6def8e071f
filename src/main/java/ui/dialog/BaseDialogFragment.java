/*
 * Base for dialogs built as AlertDialogs whose theme and content view come from subclasses, sized
 * to a fraction of the visible window width. onCreateDialog asks the subclass for its theme and
 * content and sets a minimum width on the content. onCreateView then makes the window background
 * transparent, so only the content draws.
 */
package ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;

import com.torteria.backoffice.BackOffice;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Example: a visible frame 1000 px wide gives a minimum width of 900 px in portrait and 600 px
     * in any other orientation.
     */
    public float getDialogWidthRatio() {
        return BackOffice.instance
                .getResources()
                .getConfiguration()
                .orientation == Configuration.ORIENTATION_PORTRAIT ? .9f : .6f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getThemeResId());

        final Rect rect = new Rect();
        // The visible display frame leaves out the system bars, so the width is measured on the
        // area the activity actually shows.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        final View rootView =
                createContentView(getActivity().getLayoutInflater());
        // The float product is truncated to int. This is only a minimum, so wider content is not
        // shrunk.
        rootView.setMinimumWidth((int) (rect.width() * getDialogWidthRatio()));

        builder.setView(rootView);
        // Create the AlertDialog object and return it
        return builder.create();
    }

    public abstract @StyleRes int getThemeResId();

    public abstract View createContentView(LayoutInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // For a retained instance the dismiss message is cleared, so that destroying the view does
        // not dismiss the retained dialog.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }
}
