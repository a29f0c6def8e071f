/*
 * Draws a square bitmap 40 density-independent pixels wide, holding a filled circle with centred
 * text.
 */
package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * A round avatar of the given colour with the initials in white in its middle.
 */
object AvatarBitmapFactory {
    fun createAvatar(context: Context, color: Int, initials: String): Bitmap {
        // At density 2.0 the side is 80 pixels and the text 32 pixels. toInt drops any fraction.
        val size = (40 * context.resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.color = Color.WHITE
        paint.textSize = size * 0.4f
        paint.textAlign = Paint.Align.CENTER
        // Ascent is negative, so shifting the baseline by half of descent plus ascent puts the
        // glyphs' vertical middle on the circle's centre.
        canvas.drawText(initials, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        return bitmap
    }
}
