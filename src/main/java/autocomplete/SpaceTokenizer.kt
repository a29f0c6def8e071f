/*
 * Splits text into space-separated words for a multi-token autocomplete field. A token runs from
 * just after the previous space to the next space, and a completed token gets a single space
 * appended.
 */
package autocomplete

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.MultiAutoCompleteTextView

internal class SpaceTokenizer : MultiAutoCompleteTextView.Tokenizer {
    /**
     * Walks back to just after the previous space, then skips spaces up to the cursor; in "ab cd"
     * with the cursor at 5, the start is 3.
     */
    override fun findTokenStart(text: CharSequence, cursor: Int): Int {
        var i = cursor

        while (i > 0 && text[i - 1] != ' ') {
            i--
        }
        while (i < cursor && text[i] == ' ') {
            i++
        }

        return i
    }

    /**
     * Returns the index of the first space at or after the cursor, or the text length if there is
     * none.
     */
    override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
        val len = text.length

        var i = cursor
        while (i < len) {
            if (text[i] == ' ') {
                return i
            } else {
                i++
            }
        }

        return len
    }

    override fun terminateToken(text: CharSequence): CharSequence {
        var i = text.length

        while (i > 0 && text[i - 1] == ' ') {
            i--
        }

        return if (i > 0 && text[i - 1] == ' ') {
            text
        } else {
            if (text is Spanned) {
                val sp = SpannableString("$text ")
                TextUtils.copySpansFrom(text, 0, text.length, Any::class.java, sp, 0)
                sp
            } else {
                "$text "
            }
        }
    }
}
