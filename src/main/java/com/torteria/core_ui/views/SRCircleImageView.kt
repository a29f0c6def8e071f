/*
 * Draws a circle filled with circleColor, then the image, then a stroked ring just inside the
 * edge. An oval outline with clipToOutline crops the image. The three properties push their value
 * into a Paint and invalidate, so attribute values read in init and values set later from code
 * take the same path.
 */
package com.torteria.core_ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import app.resources.StyleableRes
import kotlin.math.min

/**
 * An image cut to a circle, on a circle colour and with an optional border (civ_* attributes).
 */
class SRCircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * A stroke straddles its path, which is why onDraw insets the ring by half its width.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var borderWidth: Float = 0f
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            invalidate()
        }

    var borderColor: Int = Color.WHITE
        set(value) {
            field = value
            borderPaint.color = value
            invalidate()
        }

    var circleColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            circlePaint.color = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableRes.SRCircleImageView, defStyleAttr, 0)
        // When civ_border is false, the width stays 0 and onDraw skips the ring. The border colour
        // is still read.
        if (a.getBoolean(StyleableRes.SRCircleImageView_civ_border, true)) {
            borderWidth = a.getDimension(StyleableRes.SRCircleImageView_civ_border_width, 0f)
        }
        borderColor = a.getColor(StyleableRes.SRCircleImageView_civ_border_color, Color.WHITE)
        circleColor = a.getColor(StyleableRes.SRCircleImageView_civ_circle_color, Color.TRANSPARENT)
        // The TypedArray must not be used after recycle, so every attribute is read first.
        a.recycle()
        // The oval spans the full view. A non-square view therefore clips to an ellipse, while
        // onDraw's circle uses the shorter side.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
        clipToOutline = true
    }

    override fun onDraw(canvas: Canvas) {
        // For example, a 100x80 view gives radius 40, centred at (50, 40).
        val radius = min(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, circlePaint)
        super.onDraw(canvas)
        if (borderWidth > 0f) {
            // With borderWidth 4 and radius 40, the path sits at 38, so the ring paints from 36 to
            // 40, inside the circle.
            canvas.drawCircle(width / 2f, height / 2f, radius - borderWidth / 2f, borderPaint)
        }
    }
}
