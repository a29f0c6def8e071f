/*
 * Holds consent-layer settings in static fields behind one INSTANCE, so every reference reads and
 * writes a single process-wide configuration. The ConsentLayerConfig setters return the instance
 * for chaining, while the plain setters return nothing. isValid reports whether id, serverDomain
 * and appName are all non-empty. reset sets the fields it lists back to their initial values.
 */
package net.norrorel.sdk.consentlayer.model;

import androidx.annotation.Keep;

import config.ConsentLayerConfig;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CMPConfig implements ConsentLayerConfig {

    /**
     * The private constructor leaves this as the only instance. Because every field is static,
     * state would be shared even without it.
     */
    public static final CMPConfig INSTANCE = new CMPConfig();

    private static String id = "";
    private static String idfa;
    private static String serverDomain;
    private static String appName;
    private static String language;
    private static int timeout = 7500;
    private static boolean isCustomLayer;
    private static boolean skipToCustomizePage;
    /**
     * A value of -1 means no container; removeCustomViewContainerId and reset both put it back to
     * -1.
     */
    private static int containerViewId = -1;
    /**
     * CmpWebView passes this to Color.parseColor, so it must be a color string that method
     * accepts, for example "#FFFFFF".
     */
    private static String customLayerColor = "#FFFFFF";
	private static Integer designId; 

    private CMPConfig() {}

    @Override
    public void deactivateCustomLayer() {
        isCustomLayer = false;
    }

    @Override
    public CMPConfig activateCustomLayer(int containerViewId) {
        // The parameter shadows the static field, so the qualifier is what makes this assignment
        // reach the field.
        this.containerViewId = containerViewId;
        isCustomLayer = true;
        return this;
    }

    @Override
    public CMPConfig setCustomViewContainerId(int viewId) {
        // Has the same effect as activateCustomLayer.
        isCustomLayer = true;
        containerViewId = viewId;
        return this;
    }

    @Override
    public CMPConfig setCustomLayerColor(String customLayerColor) {
        this.customLayerColor = customLayerColor;
        return this;
    }

    @Override
    public CMPConfig setSkipToCustomizePage(boolean skipToCustomizePageParam) {
        skipToCustomizePage = skipToCustomizePageParam;
        return this;
    }

    @Override
    public void removeCustomViewContainerId() {
        // Unlike deactivateCustomLayer, this also clears the container id.
        isCustomLayer = false;
        containerViewId = -1;
    }

    public final String getCustomLayerColor() {
        return customLayerColor;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final String getIdfa() {
        return idfa;
    }

    public final void setIdfa(String value) {
        idfa = value;
    }

    public final String getServerDomain() {
        return serverDomain;
    }

    public final void setServerDomain(String value) {
        serverDomain = value;
    }

    public final String getAppName() {
        return appName;
    }

    public final void setAppName(String value) {
        appName = value;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(String value) {
        language = value;
    }

    public final int getTimeout() {
        return timeout;
    }

    public final void setTimeout(int value) {
        timeout = value;
    }

    public final boolean isCustomLayer() {
        return isCustomLayer;
    }

    public final void setCustomLayer(boolean value) {
        isCustomLayer = value;
    }

    public final boolean getSkipToCustomizePage() {
        return skipToCustomizePage;
    }

    /**
     * Writes the same field as setSkipToCustomizePage but returns nothing.
     */
    public final void setSkipToCustomizePageValue(boolean value) {
        skipToCustomizePage = value;
    }

    public final int getContainerViewId() {
        return containerViewId;
    }

    public final void setContainerViewId(int value) {
        containerViewId = value;
    }

    /**
     * Writes the same field as setCustomLayerColor without returning the instance.
     */
    public final void setCustomLayerColorValue(String value) {
        customLayerColor = value;
    }

    public final Integer getDesignId() {
        return designId;
    }

    public final void setDesignId(Integer value) {
        designId = value;
    }

    @Override
    public boolean isValid() {
        // Example: with id "abc", serverDomain "x" and appName null, the third check fails and
        // false is returned.
        if (!Intrinsics.areEqual(id, "")) {
            CharSequence charSequence = serverDomain;
            if (!(charSequence == null || charSequence.length() == 0)) {
                CharSequence charSequence2 = appName;
                if (!(charSequence2 == null || charSequence2.length() == 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void reset() {
        isCustomLayer = false;
        id = "";
        idfa = null;
        serverDomain = null;
        appName = null;
        language = null;
        timeout = 7500;
        skipToCustomizePage = false;
        containerViewId = -1;
        customLayerColor = "#FFFFFF";
    }

	@Override
    public String toString() {
        // Includes only id, idfa, serverDomain, appName, language and timeout; the layer flags,
        // color, container id and designId are left out.
        return "CMPConfig{id=" + id + ", idfa='" + idfa + "', serverDomain='" + serverDomain + "', appName='" + appName + "', language='" + language + "', timeout=" + timeout + "}";
    }
}
