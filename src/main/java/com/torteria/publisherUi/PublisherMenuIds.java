/*
 * Holds one menu resource id, publisher, as a non-final static int.
 */
package com.torteria.publisherUi;

public abstract class PublisherMenuIds {

  public static int publisher = 2131623958;
}
