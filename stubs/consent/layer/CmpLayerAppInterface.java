// Stand-in for the CMP SDK's JavaScript bridge (outside piece, not served), which the SDK's
// CmpWebView in src/main/java registers as "Android" on the consent layer's page.
package layer;

public interface CmpLayerAppInterface {
}
