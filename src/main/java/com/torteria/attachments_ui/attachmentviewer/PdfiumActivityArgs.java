/*
 * Holds the three required string navigation arguments, filePathUri, title and subtitle, in a map
 * keyed by argument name. Values come in through fromBundle(), which reads and checks a Bundle, or
 * through PdfiumActivityArgsBuilder, which checks plain strings. toBundle() writes them back under
 * the same keys. The getters cast map entries to String and return null for absent keys, which can
 * only happen with the no-argument constructor or a map passed to the other one. equals, hashCode
 * and toString are built from those getters, and equals also compares which keys are present.
 */
package com.torteria.attachments_ui.attachmentviewer;

import androidx.annotation.NonNull;

public class PdfiumActivityArgs implements androidx.navigation.NavArgs {
  
  /**
   * Raw HashMap, so every getter casts back to String, and a non-String value put here through the
   * map constructor fails at that cast.
   */
  public final java.util.HashMap arguments = new java.util.HashMap();
  
  public PdfiumActivityArgs() {
  }
  
  /**
   * Copies the entries rather than keeping the caller's map, so later changes to argumentsMap,
   * such as to a builder's map, do not show through.
   */
  public PdfiumActivityArgs(java.util.HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap); 
  }
  
  @SuppressWarnings("unchecked")
  public static com.torteria.attachments_ui.attachmentviewer.PdfiumActivityArgs fromBundle(android.os.Bundle bundle) {
    com.torteria.attachments_ui.attachmentviewer.PdfiumActivityArgs __result = new com.torteria.attachments_ui.attachmentviewer.PdfiumActivityArgs();
    // Sets the class loader before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(com.torteria.attachments_ui.attachmentviewer.PdfiumActivityArgs.class.getClassLoader());
    // Every argument is required. A missing key and a key present with a null value both throw
    // IllegalArgumentException, and the first failure stops the parse, so a Bundle lacking only
    // subtitle fails after filePathUri and title were already read.
    if (bundle.containsKey("filePathUri")) {
      String filePathUri;
      filePathUri = bundle.getString("filePathUri");
      if (filePathUri == null) {
        throw new IllegalArgumentException("Argument \"filePathUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePathUri", filePathUri);
    } else {
      throw new IllegalArgumentException("Required argument \"filePathUri\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subtitle")) {
      String subtitle;
      subtitle = bundle.getString("subtitle");
      if (subtitle == null) {
        throw new IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subtitle", subtitle);
    } else {
      throw new IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getFilePathUri() {
    return (String) arguments.get("filePathUri");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getSubtitle() {
    return (String) arguments.get("subtitle");
  }

  @SuppressWarnings("unchecked")
  public android.os.Bundle toBundle() {
    android.os.Bundle __result = new android.os.Bundle();
    // Writes only keys present in the map, so an instance from the empty constructor gives an
    // empty Bundle, which fromBundle would then reject.
    if (arguments.containsKey("filePathUri")) {
      String filePathUri = (String) arguments.get("filePathUri");
      __result.putString("filePathUri", filePathUri);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("subtitle")) {
      String subtitle = (String) arguments.get("subtitle");
      __result.putString("subtitle", subtitle);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    com.torteria.attachments_ui.attachmentviewer.PdfiumActivityArgs that = (com.torteria.attachments_ui.attachmentviewer.PdfiumActivityArgs) object;
    // Key presence is compared before value, so a missing key and a key mapped to null count as
    // different even though both getters return null.
    if (arguments.containsKey("filePathUri") != that.arguments.containsKey("filePathUri")) {
      return false;
    }
    if (getFilePathUri() != null ? !getFilePathUri().equals(that.getFilePathUri()) : that.getFilePathUri() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("subtitle") != that.arguments.containsKey("subtitle")) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values in order with multiplier 31, counting null as 0; with all three
    // absent the result goes 1, 31, 961, 29791.
    int result = 1;
    result = 31 * result + (getFilePathUri() != null ? getFilePathUri().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PdfiumActivityArgs{"
        + "filePathUri=" + getFilePathUri()
        + ", title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + "}";
  }

  public static final class PdfiumActivityArgsBuilder {
    public final java.util.HashMap arguments = new java.util.HashMap();

    /**
     * Checks and stores each argument in turn, so a null title throws after filePathUri is already
     * in the builder's map.
     */
    public PdfiumActivityArgsBuilder(@NonNull String filePathUri, @NonNull String title,
        @NonNull String subtitle) {
      if (filePathUri == null) {
        throw new IllegalArgumentException("Argument \"filePathUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePathUri", filePathUri);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (subtitle == null) {
        throw new IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subtitle", subtitle);
    }

    @NonNull
    public com.torteria.attachments_ui.attachmentviewer.PdfiumActivityArgs build() {
      // The constructor copies the builder's map, so build() can be called again after the
      // builder's public map changes, and earlier results stay as they were.
      com.torteria.attachments_ui.attachmentviewer.PdfiumActivityArgs result = new com.torteria.attachments_ui.attachmentviewer.PdfiumActivityArgs(arguments);
      return result;
    }
  }
}
