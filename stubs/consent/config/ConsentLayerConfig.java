// Stand-in for the CMP SDK's configuration interface (outside piece, not served), which the SDK's
// CMPConfig in src/main/java implements.
package config;

public interface ConsentLayerConfig {
    void deactivateCustomLayer();

    ConsentLayerConfig activateCustomLayer(int containerViewId);

    ConsentLayerConfig setCustomViewContainerId(int viewId);

    ConsentLayerConfig setCustomLayerColor(String customLayerColor);

    ConsentLayerConfig setSkipToCustomizePage(boolean skipToCustomizePage);

    void removeCustomViewContainerId();

    boolean isValid();

    void reset();
}
