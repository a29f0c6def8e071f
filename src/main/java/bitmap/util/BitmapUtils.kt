/*
 * Converts a Drawable into a Bitmap of the requested size and config. A BitmapDrawable whose
 * bitmap already matches the config is returned as-is or scaled. Any other case is drawn onto a
 * new canvas.
 */
package bitmap.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null): Bitmap {
    if (this is BitmapDrawable) {
        val source = bitmap ?: throw IllegalArgumentException("bitmap is null")
        // A null config accepts the source bitmap's own config, whatever it is.
        if (config == null || source.config == config) {
            if (width == source.width && height == source.height) return source
            return Bitmap.createScaledBitmap(source, width, height, true)
        }
    }
    // The current bounds are saved so they can be restored after the drawable is stretched to fill
    // the new bitmap.
    val rect = bounds
    val left = rect.left
    val top = rect.top
    val right = rect.right
    val bottom = rect.bottom
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(left, top, right, bottom)
    return bitmap
}
