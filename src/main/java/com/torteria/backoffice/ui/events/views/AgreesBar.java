/*
 * Shows who agreed with an event as stacked avatars and one summary line. updateAgrees hides the
 * bar for an empty list. Otherwise it passes every agree's mugshot URL to the avatar view and sets
 * the text from buildAgreesText. That text comes from plural resources and depends on whether the
 * current user is among the agrees, matched by full name, and on up to two other names.
 */
package com.torteria.backoffice.ui.events.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.android.widget.StackedAvatarsView;
import com.torteria.backoffice.dravotia.domain.DravotiaRecent;

import java.util.ArrayList;
import java.util.List;

public class AgreesBar extends LinearLayout {

    public TextView agreesText;
    public StackedAvatarsView avatarsView;

    public AgreesBar(Context context) {
        super(context);
        initViews();
    }

    public AgreesBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AgreesBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout into this view itself, so the lookups that follow search its new
     * children; every constructor calls this.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.fragment_dravotia_agrees_bar, this);
        agreesText = (TextView) findViewById(R.id.agrees_text);
        avatarsView = (StackedAvatarsView) findViewById(R.id.stacked_avatars_layout);
    }

    public void updateAgrees(ArrayList<DravotiaRecent.Event.Agree> agrees) {
        // The bar is hidden first, so an empty list returns with the bar gone.
        setVisibility(GONE);
        if (agrees.size() <= 0) {
            return;
        }
        setVisibility(VISIBLE);

        List<String> avatarUrls = new ArrayList<String>();
        for (int i = 0; i < agrees.size(); ++i) {
            avatarUrls.add(agrees.get(i).getMugshotUrl());
        }

        avatarsView.setAvatars(avatarUrls);

        String finalAgreesText = buildAgreesText(agrees);

        agreesText.setText(finalAgreesText);
    }

    public final String buildAgreesText(List<DravotiaRecent.Event.Agree> agrees) {

        String result = "";

        boolean currentUserAgreed = false;

        String agree1stFullName = "";
        String agree2ndFullName = "";

        // The loop stops early once the current user has been found and two other names are
        // collected. Names equal to the current user's full name, ignoring case, never become the
        // first or second name, and null or empty names are skipped.
        for (int i = 0; i < agrees.size() && !(currentUserAgreed && !agree1stFullName.isEmpty() && !agree2ndFullName.isEmpty()); ++i) {
            String agreeFullName = agrees.get(i).getName();
            if (BackOffice.instance.getCurrentUser().getFullName().equalsIgnoreCase(agreeFullName)) {
                currentUserAgreed = true;
            } else {
                if (agreeFullName == null || agreeFullName.isEmpty()) {
                    continue;
                }
                if (agree1stFullName.isEmpty()) {
                    agree1stFullName = agreeFullName;
                } else if (agree2ndFullName.isEmpty()) {
                    agree2ndFullName = agreeFullName;
                }
            }
        }

        // Example with the user plus A and B (size 3): twoOrMoreAgrees is true, othersSize is 2
        // and othersSizeStr is "2", so the others text gets "2". With size 2 it gets A's name
        // instead. Above 100 agrees the count string is "+99", while othersSize still carries the
        // real count that picks the plural form.
        boolean twoOrMoreAgrees = agrees.size() > (currentUserAgreed ? 1 : 0);
        int othersSize = agrees.size() - 1;
        String othersSizeStr = agrees.size() > 100 ? "+99" : String.valueOf(agrees.size() - 1);

        if (currentUserAgreed) {
            String others = BackOffice.instance.getResources().getQuantityString(R.plurals.dravotia_agree_list_others,
                    othersSize,
                    twoOrMoreAgrees ? agrees.size() > 2 ? othersSizeStr : agree1stFullName : "");
            result += BackOffice.instance.getResources().getQuantityString(R.plurals.dravotia_agree_list_with_user,
                    agrees.size(),
                    others);
        } else {
            // Without the user, one agree gives an empty second part and two give the second name.
            // Three or more give the count of the rest, for example "3" for four agrees.
            String agree2ndFullNameOrOthers = agrees.size() > 1 ? BackOffice.instance.getResources().getQuantityString(R.plurals.dravotia_agree_list_others,
                    othersSize,
                    agrees.size() > 2 ? othersSizeStr : agree2ndFullName) : "";
            // An empty list returns an empty string.
            if (agrees.size() > 0) {
                result += BackOffice.instance.getResources().getQuantityString(R.plurals.dravotia_agree_list_without_user,
                        agrees.size(),
                        agree1stFullName,
                        agree2ndFullNameOrOthers);
            }
        }
        return result;
    }
}
