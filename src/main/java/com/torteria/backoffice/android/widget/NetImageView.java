package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * An ImageView whose image is loaded from a URL through Volley's ImageLoader: the default image
 * while loading, the error image when the load fails, and a ResponseObserver told of the result.
 */
public class NetImageView extends ImageView {

    public interface ResponseObserver {
        void onError();

        void onResponse(Bitmap bitmap);
    }

    public int defaultImageId;
    public int errorImageId;
    public ResponseObserver responseObserver;
    public ImageLoader.ImageContainer imageContainer;

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDefaultImageResId(int defaultImage) {
        defaultImageId = defaultImage;
    }

    public void setErrorImageResId(int errorImage) {
        errorImageId = errorImage;
    }

    public void setResponseObserver(ResponseObserver observer) {
        responseObserver = observer;
    }

    /**
     * Cancels the load still running for this view, then starts the one for url. An empty url
     * shows the default image and tells the observer nothing.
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
        imageContainer = imageLoader.get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                Bitmap bitmap = response.getBitmap();
                if (bitmap == null) {
                    // Still loading: the default image stands until the bitmap arrives.
                    setImageResource(defaultImageId);
                    return;
                }
                setImageBitmap(bitmap);
                if (responseObserver != null) responseObserver.onResponse(bitmap);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                setImageResource(errorImageId);
                if (responseObserver != null) responseObserver.onError();
            }
        });
    }
}
