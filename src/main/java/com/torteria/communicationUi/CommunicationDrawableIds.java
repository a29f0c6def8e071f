/*
 * Three public static int values named for communication drawables, kept as reassignable fields.
 */
package com.torteria.communicationUi;

public abstract class CommunicationDrawableIds {
    public static int action_bell = 2131165322;
    public static int ic_insert_drive_file_black_24dp = 2131165530;
    public static int ic_notifications_none_white_24dp = 2131165566;
}
