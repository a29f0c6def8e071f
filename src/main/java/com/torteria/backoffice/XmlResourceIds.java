/*
 * Holds public, non-final static int fields with three consecutive resource identifier values.
 */
package com.torteria.backoffice;

public abstract class XmlResourceIds {
    public static int app_restrictions = 0x7f160000;
    public static int file_paths = 0x7f160001;
    public static int hiring_settings = 0x7f160002;
}
