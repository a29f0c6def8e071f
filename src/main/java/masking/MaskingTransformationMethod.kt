/*
 * Masks text shown in a view: each character is replaced by one mask character and the length
 * stays the same. The source text is left unchanged, so only the displayed form is masked.
 */
package masking

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

class MaskingTransformationMethod : TransformationMethod {
  private val maskChar = '\u2022'

  override fun getTransformation(source: CharSequence, view: View): CharSequence {
    return MaskedText(source)
  }

  override fun onFocusChanged(
    view: View,
    sourceText: CharSequence,
    focused: Boolean,
    direction: Int,
    previouslyFocusedRect: Rect?,
  ) {
  }

  private inner class MaskedText(private val source: CharSequence) : CharSequence {
    override val length: Int
      get() = source.length

    override fun get(index: Int): Char = maskChar

    /**
     * Wrapping the sub-range keeps every part of the displayed text masked.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
      return MaskedText(source.subSequence(startIndex, endIndex))
    }
  }
}
