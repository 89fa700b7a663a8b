/*
 * The colour span covers exactly the appended text. With builder "ab" and highlight "cd", the span
 * runs from 2 to 4, and EXCLUSIVE_EXCLUSIVE keeps any text appended later uncoloured.
 */
package highlight

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Appends text to a builder in a highlight colour. */
object SpanHighlighter {
    fun spanHighlight(builder: SpannableStringBuilder, highlightTxt: String, color: Int) {
        val start = builder.length
        builder.append(highlightTxt)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
