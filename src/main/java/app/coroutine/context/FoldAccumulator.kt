/*
 * Called once per element with the text so far; an empty accumulator yields the element alone, so
 * two elements give "A, B".
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext

/** CombinedContext.toString's fold step: joins the elements with ", ". */
class FoldAccumulator : (String, CoroutineContext.Element) -> String {
    override fun invoke(acc: String, element: CoroutineContext.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
