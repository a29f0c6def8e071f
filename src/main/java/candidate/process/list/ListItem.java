/*
 * List row contract: builds a View per position and exposes its label, state and enabled flag.
 */
package candidate.process.list;

import android.view.View;

public interface ListItem {

    View createView(int position, View convertView, boolean isSelected);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    String getLabel();

    String getState();

}
