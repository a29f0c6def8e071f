/*
 * Holds one contact row: an icon resource id, display text and the click listener that
 * ContactDetailsAdapter binds to the row's root view.
 */
package app.contact2;

import android.view.View;

public class ContactDetailItem {

    public String text;
    public int iconResId;
    public View.OnClickListener onClickListener;

    /**
     * The constructor takes the icon id first and the text second, unlike the field order.
     */
    public ContactDetailItem(int iconResId, String text, View.OnClickListener onClickListener) {
        this.text = text;
        this.iconResId = iconResId;
        this.onClickListener = onClickListener;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getText() {
        return text;
    }

}
