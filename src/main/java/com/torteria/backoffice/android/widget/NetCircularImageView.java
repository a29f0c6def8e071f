package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.toolbox.ImageLoader;

/**
 * A CircularImageView whose image is loaded from a URL through Volley's ImageLoader, showing the
 * default image while loading and the error image when the load fails.
 */
public class NetCircularImageView extends CircularImageView {

  public int defaultImageId;
  public int errorImageId;
  public ImageLoader.ImageContainer imageContainer;

  public NetCircularImageView(Context context) {
    super(context);
  }

  public NetCircularImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NetCircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setDefaultImageResId(int defaultImage) {
    defaultImageId = defaultImage;
  }

  public void setErrorImageResId(int errorImage) {
    errorImageId = errorImage;
  }

  /**
   * Cancels the load still running for this view, then starts the one for url.
   */
  public void setImageUrl(String url, ImageLoader imageLoader) {
    if (imageContainer != null) {
      imageContainer.cancelRequest();
      imageContainer = null;
    }
    if (url == null || url.isEmpty()) {
      setImageResource(defaultImageId);
      return;
    }
    imageContainer = imageLoader.get(url, ImageLoader.getImageListener(this, defaultImageId, errorImageId));
  }
}
