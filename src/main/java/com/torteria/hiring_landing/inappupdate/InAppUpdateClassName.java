/*
 * Returns a fixed, fully qualified class name string for the in-app update key.
 */
package com.torteria.hiring_landing.inappupdate;

public abstract class InAppUpdateClassName {

    public static String className(){
        return "com.torteria.hiring_landing.inappupdate.InAppUpdate";
    }

}
