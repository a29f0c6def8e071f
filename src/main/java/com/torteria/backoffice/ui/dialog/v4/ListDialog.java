/*
 * Shows a dialog whose content is a ListView of text rows, each tied to a Runnable, with an
 * optional title row added as a list header. DialogBuilder holds a title resource and Items and
 * copies both onto a new ListDialog in build(). createContentView reads those fields, so they must
 * be set before the content view is created. ItemAdapter inflates one row per item, and a tap
 * posts the item's action to the row view and then calls b3() on the owning fragment.
 */
package com.torteria.backoffice.ui.dialog.v4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

import java.util.ArrayList;

public class ListDialog extends dialogs.BaseDialog {

    public Items items;
    /**
     * Zero means createContentView adds no title header; any other value is looked up as a text
     * resource through BackOffice.instance.
     */
    public int titleResId;
    public ListView listView;

    public static class DialogBuilder {

        public Items items;
        public int titleResId;

        public DialogBuilder() {
        }

        /**
         * Copies the builder's fields onto an existing dialog; build() calls it on a fresh
         * instance.
         */
        public final void applyTo(ListDialog dialog) {
            dialog.setTitleResId(titleResId);
            dialog.setItems(items);
        }

        public ListDialog build() {
            ListDialog dialog = new ListDialog();
            applyTo(dialog);
            return dialog;
        }

        public void setItems(Items items) {
            this.items = items;
        }

        public void setTitleResId(int titleResId) {
            this.titleResId = titleResId;
        }
    }

    /**
     * A named list type, so callers can fill it inline with an anonymous subclass and an instance
     * initializer, as PublisherElementShort does.
     */
    public static class Items extends ArrayList<ListItem> {

    }

    public static class ListItem {

        public String text;
        public Runnable action;

        public ListItem(String s, Runnable r) {
            text = s;
            action = r;
        }

        public Runnable getAction() {
            return action;
        }

        public String getText() {
            return text;
        }
    }

    public static class ItemAdapter extends BaseAdapter {

        public Items items;
        public DialogFragment fragment;

        public ItemAdapter(Items items, DialogFragment fragment) {
            super();
            this.items = items;
            this.fragment = fragment;
        }

        @Override
        public ListItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, because ListItem has no id of its own.
            return position;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // The view passed in for reuse is not used, so every call inflates a fresh row.
            final View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.dialog_list_item, null);
            final ListItem item = getItem(position);
            final Runnable action = item.getAction();

            TextView textView = (TextView) itemView.findViewById(R.id.label);
            // A row layout without a label view still produces a clickable row, just without text.
            if (textView != null) {
                textView.setText(item.getText());
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The action is queued on the view's message queue instead of running inside
                    // onClick, and b3() is called right after it is queued.
                    view.post(action);
                    fragment.b3();
                }
            });
            return itemView;
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_list, null);
        listView = (ListView) view.findViewById(R.id.list_view);
        // The header goes in before setAdapter. Row clicks are handled by each row's own listener,
        // so items keep their zero-based positions inside ItemAdapter.
        if (titleResId != 0) {
            View titleView = inflater.inflate(R.layout.dialog_list_title, null);
            TextView label = (TextView) titleView.findViewById(R.id.label);
            label.setText(BackOffice.instance.getText(titleResId));
            listView.addHeaderView(titleView);
        }
        // The adapter gets the same Items instance the dialog holds, and this dialog as the
        // fragment on which b3() is called after a tap.
        listView.setAdapter(new ItemAdapter(items, ListDialog.this));
        return view;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public int getThemeResId() {
        return R.style.Dialog_Smart_Simple;
    }
}
