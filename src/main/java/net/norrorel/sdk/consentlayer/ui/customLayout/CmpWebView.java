/*
 * WebView that shows the consent layer page. The constructor enables JavaScript, installs a
 * client, clears cache, history and form data, fills its container and takes its background from
 * CMPConfig's layer color. loadUrlWithInterface registers the bridge object as "Android" before
 * loading the page. On each resource load, the client re-runs two scripts that define window
 * functions forwarding consent and open events to that bridge. Navigation to any non-empty URL is
 * handed to an external app instead of this view.
 */
package net.norrorel.sdk.consentlayer.ui.customLayout;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import layer.CmpLayerAppInterface;

import net.norrorel.sdk.consentlayer.model.CMPConfig;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "ViewConstructor"})
public final class CmpWebView extends WebView {

    // The page calls this function with a consent string and an object. It stores the consent in
    // the object's cmpString and passes both, the object as JSON text, to
    // Android.onConsentReceived.
    public final String jsScript = "javascript:window.cmpToSDK_sendStatus = function(consent, jsonObject) { jsonObject.cmpString = consent; Android.onConsentReceived(consent, JSON.stringify(jsonObject)); };";
    public final String openScript = "javascript:window.cmpToSDK_showConsentLayer = function() { Android.onOpen();};";

    public CmpWebView(Context context) {
        super(context);
        loadUrl("");
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new CmpWebViewClient(context));
        clearCache(true);
        clearHistory();
        clearFormData();
        // The view fills its container in both directions.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Color.parseColor throws IllegalArgumentException for an unparseable string, so a bad
        // setCustomLayerColor value fails construction.
        setBackgroundColor(Color.parseColor(CMPConfig.INSTANCE.getCustomLayerColor()));
    }

    public final void loadUrlWithInterface(CmpLayerAppInterface cmpLayerAppInterface, String url) {
        // The bridge is added before loadUrl so that the page loaded next can reach it as
        // window.Android.
        addJavascriptInterface(cmpLayerAppInterface, "Android");
        Log.d("CMP:WebView", "loading url: " + url);
        loadUrl(url);
    }

    public final String getJs() {
        return jsScript;
    }

    public final String getOpenJs() {
        return openScript;
    }

    public final class CmpWebViewClient extends WebViewClient {
        public final Context context;

        public CmpWebViewClient(Context mContext) {
            this.context = mContext;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            // javascript: URLs run in the current page. Repeating them on every resource load
            // means the two functions are defined again whenever the page loads more content.
            loadUrl(getJs());
            loadUrl(getOpenJs());
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Both overloads route to openExternalUrl; returning true stops the WebView from
            // loading the URL itself.
            return openExternalUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            return openExternalUrl(request.getUrl().toString());
        }

        public final boolean openExternalUrl(String url) {
            // A null or empty URL returns false, which leaves the load to the WebView.
            if (url == null || Intrinsics.areEqual(url, "")) {
                return false;
            }

            // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity; a URL that no
            // app handles is only logged.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("CMP:WebView", "no app can open url: " + url, e);
            }
            // Returns true even when no app was found, so the WebView never navigates to the URL.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Adds nothing to the superclass behaviour.
            super.onPageStarted(view, url, favicon);
        }
    }
}
