/*
 * Operations the presenter calls on the view: writing the date and time labels and opening preset
 * lists or pickers.
 */
package com.torteria.backoffice.rejection.picker;

import java.util.ArrayList;
import java.util.Calendar;

public interface DateAndTimeView {

	void setTimeText(Calendar selectedDate);

	void setDateText(Calendar selectedDate);

	void showDatePicker(Calendar selectedDate);

	void showDatePresets(ArrayList items);

	void showTimePicker(Calendar selectedDate);

	void showTimePresets(ArrayList items);


}
