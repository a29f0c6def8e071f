/*
 * Turns a numeric rating into five private-use glyphs, either as a plain string or with colored
 * spans; both functions pick glyphs the same way, from the whole part and from whether any
 * fraction remains.
 */
package com.torteria.core_ui.util

import kotlin.math.sign
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import app.resources.Colors

object RatingFormatter {
    /**
     * returns the rating glyphs according to [rating]
     * */
    fun toRatingString(rating: Double): String {
        val ratingBuilder = StringBuilder()
        val ratingInt = rating.toInt()

        ratingBuilder.append("\ue600".repeat(ratingInt))
        if (rating < 5) {
            val isFloat = sign(rating % 1) > 0
            ratingBuilder.append(if (isFloat) "\ue601" else "\ue602")
            ratingBuilder.append("\ue602".repeat((4 - ratingInt)))
        }
        return ratingBuilder.toString()
    }


    fun buildRatingSpannable(context: Context, rating: Float): Spanned {
        val color = context.getColor(Colors.la_salle_green)
        val grayColor = context.getColor(Colors.smokey_grey)

        val ratingBuilder = SpannableStringBuilder()
        val ratingInt = rating.toInt()

        ratingBuilder.append("\ue600".repeat(ratingInt))
        if (rating < 5) {
            val isFloat = sign(rating % 1) > 0
            ratingBuilder.append(if (isFloat) "\ue601" else "\ue602")
            ratingBuilder.append("\ue602".repeat((4 - ratingInt)))
        }

        // Counts how many glyphs get the green color: 3.5 gives 4, 3.0 gives 3, and 5 or more
        // gives 5, which leaves the gray span empty.
        var coloredLettersEnd = ratingInt
        if (rating < 5) {
            if (sign(rating % 1) > 0) {
                coloredLettersEnd++
            }
        } else coloredLettersEnd = 5

        // The spans cover [0, end) in green and [end, 5) in gray across the five glyphs.
        ratingBuilder.setSpan(ForegroundColorSpan(color), 0, coloredLettersEnd, 0)
        ratingBuilder.setSpan(ForegroundColorSpan(grayColor), coloredLettersEnd, 5, 0)

        return SpannedString(ratingBuilder)
    }
}
