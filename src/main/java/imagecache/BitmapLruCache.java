package imagecache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Cache implementation that holds cached bitmaps in memory.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    /**
     * The limit is in kilobytes, because sizeOf reports each entry's size in KB rather than
     * counting it as one.
     */
    public BitmapLruCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    @Override
    public Bitmap getBitmap(final String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    /**
     * Measure item size in KB not in items count.
     */
    public int bitmapSizeKb(String key, Bitmap bitmap) {
        // Integer division rounds down. A bitmap with 400 row bytes and 100 rows is 40000 bytes,
        // so it counts as 39 KB. Anything under 1 KB counts as 0.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        return bitmapSizeKb(key, value);
    }
}
