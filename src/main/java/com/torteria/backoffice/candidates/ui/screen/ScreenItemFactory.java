/*
 * Supplies a view type and builds, or reuses through convertView, the view for a position.
 */
package com.torteria.backoffice.candidates.ui.screen;

import android.view.View;

public interface ScreenItemFactory {

    int getViewType();

    View createView(int position, boolean recycle, View convertView);

}
