/*
 * Shows ContactDetailItem rows, each inflated from the contact_details_element layout with an icon
 * and a title. getView reuses recycled rows through a ViewHolder stored as the view's tag. It then
 * rebinds the icon, text and click listener of the item at the current position, so a recycled row
 * never shows the previous item's values.
 */
package app.contact2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;

import java.util.List;

public class ContactDetailsAdapter extends ArrayAdapter<ContactDetailItem> {

    public final LayoutInflater inflater;
    public ContactDetailsAdapter(Context context, List<ContactDetailItem> objects) {
        // No real layout resource is passed to ArrayAdapter, because getView below inflates its
        // own row layout.
        super(context, -1, objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Because there is no parent, layout_* attributes on the row's root element are
            // ignored.
            convertView = inflater.inflate(LayoutResources.contact_details_element, null, false);
            holder = new ViewHolder(convertView, (ImageView) convertView.findViewById(IdResources.contact_ico), (TextView) convertView.findViewById(IdResources.contact_title));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All three values are set on every call, including a possibly null listener. This clears
        // a listener left on a recycled row.
        ViewHolder.getRoot(holder).setOnClickListener(getItem(position).getOnClickListener());
        ViewHolder.getIcon(holder).setImageResource(getItem(position).getIconResId());
        ViewHolder.getTitle(holder).setText(getItem(position).getText());
        return convertView;
    }

    /**
     * Caches the row's views so that findViewById runs only when a row is first inflated, not on
     * each bind.
     */
    public static class ViewHolder {
        public final View root;
        public final ImageView icon;
        public final TextView title;

        public ViewHolder(View root, ImageView icon, TextView title) {
            this.root = root;
            this.icon = icon;
            this.title = title;
        }

        public static ImageView getIcon(ViewHolder vh) {
            return vh.icon;
        }

        public static View getRoot(ViewHolder vh) {
            return vh.root;
        }

        public static TextView getTitle(ViewHolder vh) {
            return vh.title;
        }
    }
}
