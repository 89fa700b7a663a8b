/*
 * Represents a coroutine context holding several elements as a chain in which each node keeps one
 * element plus everything added before it in left. Lookup walks the chain iteratively from the
 * newest element toward the oldest. Removal rebuilds only the nodes above the removed element and
 * keeps the rest shared. fold visits elements oldest first. equals compares element count and then
 * looks up each element by key, so order does not matter, and hashCode sums all element hashes to
 * match.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(val element: CoroutineContext.Element, val left: CoroutineContext) :
    CoroutineContext, Serializable {
    /**
     * Uses the interface's default merge, where elements of the added context replace ones with
     * the same key.
     */
    public override fun plus(context: CoroutineContext): CoroutineContext =
        super<CoroutineContext>.plus(context)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val found: CoroutineContext.Element? = element.get(key)
        // Once this node's element matches, the whole node is dropped and left is returned
        // unchanged, since the key is not expected deeper in the chain.
        if (found != null) {
            return left
        }
        val newLeft: CoroutineContext = left.minusKey(key)
        return when {
            // Same instance back means the key was absent, so this node is reused instead of
            // copied.
            newLeft === left -> this
            // Left emptied out, as when removing A from the chain (A, B), so B is returned alone
            // rather than wrapped.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(
                element,
                newLeft
            )
        }
    }

    /**
     * Left is folded first, so the chain ((A, B), C) becomes op(op(op(initial, A), B), C).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(
            this.left.fold(
                initial,
                operation
            ), this.element
        )

    public override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var current: CombinedContext = this
        while (true) {
            val found: E? = current.element.get(key)
            if (found != null) {
                return found
            }
            // When left stops being a chain node, the search ends by delegating to whatever
            // context is left.
            val next: CombinedContext? = current.left as? CombinedContext
            if (next == null) {
                return current.left.get(key)
            }
            current = next
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CombinedContext) {
            return false
        }
        // Two elements for the innermost context, one more for every nested one
        fun CombinedContext.size(): Int {
            // The innermost node counts its own element plus its left element; ((A, B), C) counts
            // 2, then 3 after one step.
            var count = 2
            var current: CombinedContext = this
            while (true) {
                current = current.left as? CombinedContext ?: return count
                count++
            }
        }
        if (other.size() != this.size()) {
            return false
        }
        // Every element of this context must be present in the other one
        var current: CombinedContext = this
        while (true) {
            val element: CoroutineContext.Element = current.element
            // With equal sizes, finding every element of this context in the other by key means
            // both hold the same elements.
            if (other.get(element.key) != element) {
                return false
            }
            val next: CoroutineContext = current.left
            if (next !is CombinedContext) {
                // The tail of the chain is treated as a single element, matching the two counted
                // for the innermost node in size().
                val last = next as CoroutineContext.Element
                return other.get(last.key) == last
            }
            current = next
        }
    }

    override fun hashCode(): Int {
        // Addition is order-independent, which keeps this consistent with equals ignoring element
        // order.
        return this.left.hashCode() + this.element.hashCode()
    }

    override fun toString(): String {
        return "[" + this.fold("", FoldAccumulator()) + "]"
    }
}
