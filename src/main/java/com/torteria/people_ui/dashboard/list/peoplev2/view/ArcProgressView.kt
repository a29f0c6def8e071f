/*
 * Draws a small gauge: a grey 270-degree background arc starting at 135 degrees, a coloured arc
 * over strokeOffset percent of that span, a centred text value, and a dot at the end of the
 * coloured arc. The constructor reads XML attributes and passes them through applyAttributes into
 * the public setters. Each setter rebuilds the Paint it affects and then requests a redraw and a
 * layout. onDraw reads only these prebuilt paints and the derived angle. onMeasure fixes the size
 * at 46 by 40 dp whatever the parent offers.
 */
package com.torteria.people_ui.dashboard.list.peoplev2.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import app.resources.Colors
import app.resources3.StyleableResources

class ArcProgressView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attr, defStyleAttr) {

    /**
     * Radius of the gauge in pixels (20 dp); arcBounds is a square of twice this, and padding is
     * also the centre point for the text and for the dot's rotation.
     */
    private val padding: Float
    private val strokeWidth: Float
    private val dotRadius: Float
    /**
     * offsetX and offsetY both equal dotRadius, so drawing is shifted right and down by the dot
     * size and the dot is not clipped at the left or top edge.
     */
    private val offsetX: Float
    private val offsetY: Float

    /**
     * Recomputed on every read, so it always follows the current strokeOffset.
     */
    private val progressValueDeg: Float
        get() = percentToDegrees(strokeOffset)

    // The gauge spans 270 degrees for 100 percent.
    fun percentToDegrees(progress: Float): Float {
        // Example: a progress of 50 gives 135 degrees, so the arc ends straight up; there is no
        // clamping, so 120 would give 324 degrees.
        return (270f * progress) / 100f
    }

    /**
     * Progress in percent; besides the sweep, it decides whether the dot is grey, so the dot paint
     * is rebuilt here.
     */
    var strokeOffset: Float = 0f
        set(value) {
            field = value
            updateDotPaint()
            invalidate()
            requestLayout()
        }

    private var valuePaint: Paint
    var value: String = "0"
        set(value) {
            field = value
            updateValuePaint()
            invalidate()
            requestLayout()
        }

    var valueTextColor: Int = 0
        set(value) {
            field = value
            updateValuePaint()
            invalidate()
            requestLayout()
        }

    private val arcBounds: RectF
    private val backgroundPaint: Paint
    private var dotPaint: Paint
    private var arcPaint: Paint

    /**
     * Rebuilds both the arc and the dot paint, because the dot takes the stroke colour whenever
     * progress is non-zero.
     */
    var strokeColor: Int = 0
        set(value) {
            field = value
            arcPaint = createPaint(value, Paint.Style.STROKE)
            updateDotPaint()
            invalidate()
            requestLayout()
        }

    /**
     * Dimensions are set before any paint because createPaint reads strokeWidth, and every paint
     * exists before applyAttributes because the setters it triggers replace them.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attr,
            StyleableResources.ArcProgressView,
            defStyleAttr,
            0
        )

        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
        dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)
        offsetX = dotRadius
        offsetY = offsetX
        arcBounds = RectF(0f, 0f, padding * 2, padding * 2)

        backgroundPaint = createPaint(
            ContextCompat.getColor(context, Colors.light_smokey_grey),
            Paint.Style.STROKE
        )
        dotPaint = createPaint(
            ContextCompat.getColor(context, Colors.la_salle_green),
            Paint.Style.FILL
        )
        arcPaint = createPaint(
            ContextCompat.getColor(context, Colors.la_salle_green),
            Paint.Style.STROKE
        )
        valuePaint = createTextPaint(
            ContextCompat.getColor(context, Colors.gravel),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
        )
        applyAttributes(typedArray)
        typedArray.recycle()
    }

    fun createPaint(desiredColor: Int, desiredStyle: Paint.Style) = Paint().apply {
        color = desiredColor
        isAntiAlias = true
        // The qualified this is needed: inside apply, a bare strokeWidth would refer to the
        // Paint's own property.
        strokeWidth = this@ArcProgressView.strokeWidth
        style = desiredStyle
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        isDither = true
    }

    fun createTextPaint(desiredColor: Int, desiredSize: Float) = Paint().apply {
        color = desiredColor
        textAlign = Paint.Align.CENTER
        textSize = desiredSize
        typeface = Typeface.DEFAULT
    }


    fun applyAttributes(typedArray: TypedArray) {
        with(typedArray) {
            // With the attribute absent the default of 100 draws a full gauge.
            strokeOffset =
                getFloat(StyleableResources.ArcProgressView_arcProgressViewStrokeOffset, 100f)
            value = getString(StyleableResources.ArcProgressView_arcProgressViewValue) ?: ""
            valueTextColor = getColor(
                StyleableResources.ArcProgressView_arcProgressViewValueColor,
                ContextCompat.getColor(context, Colors.gravel)
            )
            // Set last on purpose: the strokeOffset setter built the dot paint while strokeColor
            // was still 0, and this setter rebuilds it with the final colour.
            strokeColor = getColor(
                StyleableResources.ArcProgressView_arcProgressViewStrokeColor,
                ContextCompat.getColor(context, Colors.la_salle_green)
            )
        }
    }

    fun updateValuePaint() {
        // The two glyph values get larger text (16 and 18 dp) than ordinary values (12 dp).
        valuePaint = when (value) {
            "✖" -> createTextPaint(
                valueTextColor,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
            )

            "•••" -> createTextPaint(
                valueTextColor,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, resources.displayMetrics)
            )

            else -> createTextPaint(
                valueTextColor,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
            )
        }
    }

    fun updateDotPaint() {
        dotPaint = when {
            // At zero progress the dot takes the background arc's grey, so an empty gauge shows no
            // accent colour.
            strokeOffset == 0f -> createPaint(
                ContextCompat.getColor(context, Colors.light_smokey_grey),
                Paint.Style.FILL
            )

            else -> createPaint(strokeColor, Paint.Style.FILL)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Everything is drawn inside the translation, so the rotation applied for the dot is
        // undone when the block ends.
        canvas.withTranslation(offsetX, offsetY) {
            canvas.drawArc(
                arcBounds,
                135f,
                270f,
                false,
                backgroundPaint
            )

            canvas.drawArc(
                arcBounds,
                135f,
                progressValueDeg,
                false,
                arcPaint
            )

            // The text is centred horizontally on the gauge centre, and its baseline sits below
            // centre by a quarter of its measured width, so wider text sits lower.
            canvas.drawText(value, padding, padding + (valuePaint.measureText(value) / 4), valuePaint)

            // Rotate so the dot sits at the end of the progress arc.
            canvas.rotate(135 + progressValueDeg, padding, padding)
            // Before rotation this point is the arc's 0-degree position on the right edge; after
            // rotating by 135 plus the sweep, it lands on the end of the coloured arc.
            canvas.drawCircle(padding * 2, padding, dotRadius, dotPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A width of 46 dp is the 40 dp arc square plus the 3 dp dot margin on each side.
        setMeasuredDimension(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46f, resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
        )
    }
}
