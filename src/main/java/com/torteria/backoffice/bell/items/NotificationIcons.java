/*
 * Maps a bell notification type to a drawable resource id. Both candidate types get the person-add
 * icon whatever isGroup is, and the welcome type gets the post-office icon. A null type, or any
 * type without a case, returns 0, which the adapter treats as no icon.
 */
package com.torteria.backoffice.bell.items;

import com.torteria.backoffice.DrawableResources;
import com.torteria.mobster.model.BellNotification;

public abstract class NotificationIcons {
    public static int getIconResId(BellNotification.NotificationTypeEnum type, boolean isGroup) {

        if (type == null) {
            return 0;
        }

        switch (type) {
            case CANDIDATE_STATE_CHANGED:
                return DrawableResources.ic_person_add_black_24dp;
            case CANDIDATE_APPLIED:
                if (isGroup) {
                    return DrawableResources.ic_person_add_black_24dp;
                } else {
                    return DrawableResources.ic_person_add_black_24dp;
                }
            case WELCOME_BELL:
                return DrawableResources.ic_local_post_office_black_24dp;
        }

        return 0;
    }


}
