/*
 * View contract for a date and time picker screen: callers use it to show messages, the loading
 * state and the chosen date or time, to enable or disable the button, and to close the picker or
 * dialog.
 */
package app.timepicker;

import base.BaseView;

public interface DateTimeView extends BaseView {

    void showMessage(int resId);

    void showDate(int year, int month, int day);

    void hideDialog();

    void showLoading(int loadingStateResId);

    void setButtonEnabled(boolean enabled);

    void dismissPicker();

    void showTime(int hour, int minute);

}
