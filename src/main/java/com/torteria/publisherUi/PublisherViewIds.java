/*
 * Holds ten view resource ids as non-final static ints. They are named for the composer fragment
 * containers, loading view, message field, publish action and visibility spinner, and for the
 * parent, icon, label and description views.
 */
package com.torteria.publisherUi;

public abstract class PublisherViewIds {

  public static int publisher_message_composer_fragment = 2131297190;

  public static int hiring_publisher_frag = 2131296846;

  public static int loading_view = 2131296987;

  public static int message_text = 2131297042;

  public static int action_publish = 2131296346;

  public static int visibility_spinner = 2131297657;

  public static int parent = 2131297151;

  public static int icon = 2131296859;

  public static int label = 2131296942;

  public static int description = 2131296611;
}
