/*
 * Holds three fixed int literals rather than copies read from R.
 */
package com.torteria.backoffice;

public abstract class XmlResources {
    public static int ormlite_config = 2131886081;
    public static int server_2023 = 2131886082;
    public static int server_2024 = 2131886083;

}
