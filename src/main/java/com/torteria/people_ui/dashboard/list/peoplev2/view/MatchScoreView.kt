/*
 * Stacks an ArcProgressView above a caption TextView in a vertical, centred LinearLayout. Both
 * children receive the same AttributeSet and defStyleAttr as this view, so the gauge reads its own
 * attributes from the same XML tag. The caption's text and colour come from this view's attributes
 * through the setters.
 */
package com.torteria.people_ui.dashboard.list.peoplev2.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.resources3.StyleableResources

class MatchScoreView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * Public so callers can set progress, value and colours on the gauge directly; it is added
     * first, so it sits above the caption.
     */
    val arcProgressView = ArcProgressView(context, attr, defStyleAttr)
    private val scoreTextView = TextView(context, attr, defStyleAttr).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)
        textAlignment = TEXT_ALIGNMENT_CENTER
    }

    var matchScoreText: String = ""
        set(value) {
            field = value
            scoreTextView.text = value
            invalidate()
            requestLayout()
        }

    var matchScoreTextColor: Int = 0
        set(value) {
            field = value
            updateTextColor()
            invalidate()
            requestLayout()
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(arcProgressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(scoreTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        val typedArray = context.theme.obtainStyledAttributes(
            attr,
            StyleableResources.MatchScoreView,
            defStyleAttr,
            0
        )
        applyAttributes(typedArray)
        typedArray.recycle()
    }

    fun applyAttributes(typedArray: TypedArray) {
        with(typedArray) {
            matchScoreText =
                getString(StyleableResources.MatchScoreView_matchScoreText) ?: "MATCH"
            // The default is transparent, so the caption stays invisible unless a colour is given
            // in XML or set later.
            matchScoreTextColor =
                getColor(StyleableResources.MatchScoreView_matchScoreTextColor, Color.TRANSPARENT)
        }
    }

    fun updateTextColor() {
        scoreTextView.setTextColor(matchScoreTextColor)
    }
}
