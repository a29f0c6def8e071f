package com.torteria.backoffice.utils;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap for the profile header's background.
 */
public abstract class BlurUtils {

    /**
     * A blurred copy of the same size: the bitmap is shrunk eightfold and scaled back up with
     * filtering.
     */
    public static Bitmap blurBitmap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / 8), Math.max(1, height / 8), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
