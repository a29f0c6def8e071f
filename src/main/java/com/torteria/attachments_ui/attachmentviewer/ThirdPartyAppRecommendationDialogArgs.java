/*
 * Holds the two required string navigation arguments, recommendedPackage and contentType, in a map
 * keyed by argument name. fromBundle() validates and copies them out of a Bundle, the nested
 * builder validates them from plain values, and toBundle() writes whatever keys are present back
 * out. equals, hashCode and toString read the values through the getters, which return null for a
 * missing key.
 */
package com.torteria.attachments_ui.attachmentviewer;

import androidx.annotation.NonNull;

public class ThirdPartyAppRecommendationDialogArgs implements androidx.navigation.NavArgs {
  
  /**
   * String-keyed raw map. Getters cast values back to String, so anything else placed here through
   * the map constructor fails when read.
   */
  public final java.util.HashMap arguments = new java.util.HashMap();
  
  public ThirdPartyAppRecommendationDialogArgs() {
  }
  
  /**
   * putAll copies the entries into this instance's own map, detaching it from argumentsMap.
   */
  public ThirdPartyAppRecommendationDialogArgs(java.util.HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap); 
  }
  
  @SuppressWarnings("unchecked")
  public static com.torteria.attachments_ui.attachmentviewer.ThirdPartyAppRecommendationDialogArgs fromBundle(android.os.Bundle bundle) {
    com.torteria.attachments_ui.attachmentviewer.ThirdPartyAppRecommendationDialogArgs __result = new com.torteria.attachments_ui.attachmentviewer.ThirdPartyAppRecommendationDialogArgs();
    // The class loader is set first so reading values can unparcel the Bundle's contents.
    bundle.setClassLoader(com.torteria.attachments_ui.attachmentviewer.ThirdPartyAppRecommendationDialogArgs.class.getClassLoader());
    // Both keys are required and must be non-null. recommendedPackage is checked first, so a
    // Bundle missing both reports only recommendedPackage.
    if (bundle.containsKey("recommendedPackage")) {
      String recommendedPackage;
      recommendedPackage = bundle.getString("recommendedPackage");
      if (recommendedPackage == null) {
        throw new IllegalArgumentException("Argument \"recommendedPackage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recommendedPackage", recommendedPackage);
    } else {
      throw new IllegalArgumentException("Required argument \"recommendedPackage\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contentType")) {
      String contentType;
      contentType = bundle.getString("contentType");
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentType", contentType);
    } else {
      throw new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getRecommendedPackage() {
    return (String) arguments.get("recommendedPackage");
  }

  @SuppressWarnings("unchecked")
  public String getContentType() {
    return (String) arguments.get("contentType");
  }

  @SuppressWarnings("unchecked")
  public android.os.Bundle toBundle() {
    android.os.Bundle __result = new android.os.Bundle();
    // Only present keys are written. fromBundle(toBundle()) round-trips an instance that holds
    // both keys and throws for one that does not.
    if (arguments.containsKey("recommendedPackage")) {
      String recommendedPackage = (String) arguments.get("recommendedPackage");
      __result.putString("recommendedPackage", recommendedPackage);
    }
    if (arguments.containsKey("contentType")) {
      String contentType = (String) arguments.get("contentType");
      __result.putString("contentType", contentType);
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
    com.torteria.attachments_ui.attachmentviewer.ThirdPartyAppRecommendationDialogArgs that = (com.torteria.attachments_ui.attachmentviewer.ThirdPartyAppRecommendationDialogArgs) object;
    // Presence is compared before value, so an instance lacking contentType differs from one that
    // maps contentType to null.
    if (arguments.containsKey("recommendedPackage") != that.arguments.containsKey("recommendedPackage")) {
      return false;
    }
    if (getRecommendedPackage() != null ? !getRecommendedPackage().equals(that.getRecommendedPackage()) : that.getRecommendedPackage() != null) {
      return false;
    }
    if (arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
      return false;
    }
    if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Order-dependent fold of the two values with multiplier 31 and null as 0; an empty instance
    // hashes 1, then 31, then 961.
    int result = 1;
    result = 31 * result + (getRecommendedPackage() != null ? getRecommendedPackage().hashCode() : 0);
    result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ThirdPartyAppRecommendationDialogArgs{"
        + "recommendedPackage=" + getRecommendedPackage()
        + ", contentType=" + getContentType()
        + "}";
  }

  public static final class ThirdPartyAppRecommendationDialogArgsBuilder {
    public final java.util.HashMap arguments = new java.util.HashMap();

    /**
     * Each argument is null-checked just before it is stored, so a null contentType throws after
     * recommendedPackage was already put.
     */
    public ThirdPartyAppRecommendationDialogArgsBuilder(@NonNull String recommendedPackage,
        @NonNull String contentType) {
      if (recommendedPackage == null) {
        throw new IllegalArgumentException("Argument \"recommendedPackage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recommendedPackage", recommendedPackage);
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
    }

    @NonNull
    public com.torteria.attachments_ui.attachmentviewer.ThirdPartyAppRecommendationDialogArgs build() {
      // The new instance copies this map, so each build() gives an independent snapshot.
      com.torteria.attachments_ui.attachmentviewer.ThirdPartyAppRecommendationDialogArgs result = new com.torteria.attachments_ui.attachmentviewer.ThirdPartyAppRecommendationDialogArgs(arguments);
      return result;
    }
  }
}
