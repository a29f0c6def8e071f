/*
 * Holds the web page layout's NestedScrollView, ProgressBar and WebView for a subclass binding
 * that supplies them to the constructor, which stores them without checks after the
 * ViewDataBinding setup.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBaseBinding
        extends ViewDataBinding {


    public WebPageBaseBinding(final Object bindingComponent, final View view, final int localFieldCount,
                              final NestedScrollView scrollView,
                              final ProgressBar progressBar,
                              final WebView webView) {

        super(bindingComponent, view, localFieldCount);

        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.webView = webView;

    }

    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final WebView webView;

}
