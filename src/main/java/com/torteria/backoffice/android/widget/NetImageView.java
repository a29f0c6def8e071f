package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Volley's NetworkImageView that also tells a ResponseObserver when the image arrived or failed.
 */
public class NetImageView extends NetworkImageView {

    /**
     * Told about each loaded bitmap and each failed load.
     */
    public interface ResponseObserver {
        void onError();

        void onResponse(Bitmap bitmap);
    }

    public ResponseObserver responseObserver;

    public int errorImageResId;

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setResponseObserver(ResponseObserver observer) {
        this.responseObserver = observer;
    }

    @Override
    public void setErrorImageResId(int errorImage) {
        this.errorImageResId = errorImage;
        super.setErrorImageResId(errorImage);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (responseObserver != null && bm != null) {
            responseObserver.onResponse(bm);
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Volley shows the error image when a load fails.
        if (responseObserver != null && resId != 0 && resId == errorImageResId) {
            responseObserver.onError();
        }
    }
}
