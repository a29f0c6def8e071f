/*
 * Holds NO_VALUE, a compile-time int constant of 0 that is copied into each class that reads it.
 */
package com.torteria.publisherUi;

public abstract class PublisherConstants {

  public static final int NO_VALUE = 0;

}
