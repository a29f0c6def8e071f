/*
 * Reads and sets the selected state of an item by its position.
 */
package com.torteria.backoffice.candidates.ui.screen;

public interface SelectionListener {

    boolean isSelected(int position);

    void setSelected(int position, boolean selected);

}
