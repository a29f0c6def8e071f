/*
 * Holds three layout resource ids as non-final static ints; DataBinderMapperImpl keys its layout
 * table on fragment_publisher_message_composer.
 */
package com.torteria.publisherUi;

public abstract class PublisherLayoutIds {

  public static int fragment_publisher_message_composer = 2131493085;

  public static int visibility_option_dropdown_view = 2131493276;

  public static int visibility_option_view = 2131493277;
}
