/*
 * Holds string resource ids for the publisher screen as non-final static ints. They cover the
 * title, the text hint, the note success and failure messages, and the publish action label. The
 * private, open and direct visibility options each have a title and a description, while the
 * everyone option has a title only.
 */
package com.torteria.publisherUi;

public abstract class PublisherStringIds {

  public static int publisher_actitvity_title = 2131952300;

  public static int publisher_text_hint = 2131952313;

  public static int publisher_create_note_success = 2131952303;

  public static int publisher_create_note_failure = 2131952302;

  public static int publisher_visibility_option_private_title = 2131952322;

  public static int publisher_visibility_option_private_description = 2131952321;

  public static int publisher_visibility_option_open_title = 2131952320;

  public static int publisher_visibility_option_open_description = 2131952319;

  public static int publisher_visibility_option_everyone_title = 2131952318;

  public static int publisher_visibility_option_direct_title = 2131952316;

  public static int publisher_visibility_option_direct_description = 2131952315;

  public static int action_publish_new_message = 2131951662;
}
