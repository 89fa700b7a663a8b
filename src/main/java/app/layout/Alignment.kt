/*
 * Pairs a horizontal and a vertical position, each held as a plain int, into an alignment value
 * that compares and hashes by those two ints alone. Horizontal and Vertical are small wrappers
 * with hand-written equality and hashing over their int. Alignment's equals compares the raw ints
 * through the companion valueEquals helpers, and its hashCode combines the wrappers' hashes, so
 * the two stay consistent. The companion holds five ready-made combinations.
 */
package app.layout

class Alignment(val horizontal: Horizontal, val vertical: Vertical) {

    class Vertical(val value: Int) {
        companion object {
            fun of(value: Int): Vertical = Vertical(value)

            fun valueEquals(value: Int, other: Int): Boolean = value == other
        }

        override fun toString(): String {
            return "Vertical(value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (other !is Vertical) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    class Horizontal(val value: Int) {
        companion object {
            fun of(value: Int): Horizontal = Horizontal(value)

            fun valueEquals(value: Int, other: Int): Boolean = value == other
        }

        override fun toString(): String {
            return "Horizontal(value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (other !is Horizontal) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    companion object {
        /**
         * The presets use horizontal 0, 1 and 2 with the START, CENTER and END names, and vertical
         * 0, 1 and 2 with the TOP, CENTER and BOTTOM names.
         */
        val TOP_START = Alignment(Horizontal(0), Vertical(0))

        val TOP_END = Alignment(Horizontal(2), Vertical(0))

        val CENTER_START = Alignment(Horizontal(0), Vertical(1))

        val CENTER = Alignment(Horizontal(1), Vertical(1))

        val BOTTOM_START = Alignment(Horizontal(0), Vertical(2))
    }

    override fun toString(): String {
        return "Alignment(horizontal=${horizontal}, vertical=${vertical})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, and a null other fails here because null?.javaClass is
        // null.
        if (other?.javaClass != Alignment::class.java) return false

        other as Alignment

        if (!Horizontal.valueEquals(horizontal.value, other.horizontal.value)) {
            return false
        }

        if (!Vertical.valueEquals(vertical.value, other.vertical.value)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Each wrapper hashes to its own int, so TOP_END (horizontal 2, vertical 0) hashes to 31 *
        // 2 + 0 = 62.
        var result = horizontal.hashCode()
        result = 31 * result + vertical.hashCode()
        return result
    }
}
