/*
 * Dialog that points the user to the store. newInstance puts a package name and a content type in
 * the fragment arguments, onCreate reads them back, and createContentView picks one of three
 * cases: a package opens its store page, an empty package with a content type opens a store app
 * search, and both empty give a no-support message with a single OK button that only closes the
 * dialog.
 */
package com.torteria.backoffice.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.StringResources2;

public class ThirdPartyAppRecommendation extends BaseDialog {

    public static final String TAG = ThirdPartyAppRecommendation.class.getSimpleName();

    /**
     * Argument keys that newInstance writes and onCreate reads back.
     */
    public static String EXTRA_PACKAGE = "extra_package";

    public static String EXTRA_CONTENT_TYPE = "extra_content_type";

    public String packageName;

    public String contentType;

    public ThirdPartyAppRecommendation() {
    }

    /**
     * The values go through the arguments bundle rather than fields, so onCreate can restore them
     * when the fragment is recreated.
     */
    public static final ThirdPartyAppRecommendation newInstance(String packageName, String contentType) {
        ThirdPartyAppRecommendation dialog = new ThirdPartyAppRecommendation();

        Bundle args = new Bundle();
        args.putString(EXTRA_PACKAGE, packageName);
        args.putString(EXTRA_CONTENT_TYPE, contentType);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.dialog_base_layout, null);

        TextView errorLabel = (TextView) view.findViewById(IdResources.dialog_message);
        // A package name takes precedence over the content type; for example, package "x" with an
        // empty type still shows the recommendation message. Both values are expected to be
        // non-null strings, with empty meaning absent.
        String errorText = packageName.isEmpty() ?
                contentType.isEmpty() ? BackOffice.instance.getString(StringResources2.play_store_no_support_msg)
                        : BackOffice.instance.getString(StringResources2.play_store_search_msg)
                : BackOffice.instance.getString(StringResources2.play_store_recommendtions_msg);
        errorLabel.setText(errorText);

        // True only when there is nothing to open, which makes OK a plain dismiss and hides
        // Cancel.
        final boolean singleOption = packageName.isEmpty() && contentType.isEmpty();

        final View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        };

        Button okButton = (Button) view.findViewById(IdResources.dialog_button_ok);
        okButton.setText(singleOption ? BackOffice.instance.getString(StringResources2.action_ok)
                : BackOffice.instance.getString(StringResources2.play_store_visit_positive_button));
        okButton.setOnClickListener(singleOption ? cancelListener : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i;
                // The content type is URI-encoded into a store search limited to apps; for
                // example, "photo editor" becomes q=photo%20editor&c=apps.
                if (packageName.isEmpty()) {
                    i = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://search?q=" + Uri.encode(contentType) + "&c=apps"));
                } else {
                    i = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://details?id=" + packageName));
                }

                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No app on this device can open store links; just close the dialog.
                }
                // Closes the dialog whether or not the store activity could be started.
                getDialog().dismiss();
            }
        });

        Button cancelButton = (Button) view.findViewById(IdResources.dialog_button_cancel);
        cancelButton.setVisibility(singleOption ? View.GONE : View.VISIBLE);
        cancelButton.setText(BackOffice.instance.getString(StringResources2.action_cancel));
        cancelButton.setOnClickListener(cancelListener);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageName = getArguments().getString(EXTRA_PACKAGE);
        contentType = getArguments().getString(EXTRA_CONTENT_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
