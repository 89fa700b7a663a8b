/*
 * Collects unrelated helpers: a small ObjectConstructor and LayoutInfo implementation whose
 * behavior depends only on its variant, plus companion functions for XML pull parsing, keyword
 * highlighting, color math, theme color lookup, ASCII case handling, image URL rewriting,
 * coroutine and channel plumbing, chunked text encoding to a stream, SQL and reflection shortcuts,
 * and view stub inflation through RemoteViews. Apart from inflateViewStub, which advances a
 * counter held by its TranslationContext, and withCoroutineContext, which changes the thread
 * context for a while, the companion functions keep no state between calls and need no call order.
 */
package androidx.glance.appwidget

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.database.SQLException
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.datastore.preferences.protobuf.ByteString
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import androidx.lifecycle.ViewModel
import com.google.common.base.Predicate
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import dagger.hilt.EntryPoints
import app.media.internal.AsyncUtils
import continuation.ContextContinuation
import coroutines.FailedState
import android.database.sqlite.SQLiteDatabase as SqlDatabase
import flow.FailingCollector
import highlight.SpanHighlighter
import layout.LayoutInfo
import androidx.core.content.ContextCompat
import segments.OffsetTable
import com.google.android.material.resources.MaterialAttributes
import threadcontext.ThreadContextUtils
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.text.DecimalFormat
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import org.xmlpull.v1.XmlPullParser

/**
 * Implements two unrelated interfaces. The variant is fixed at construction and affects only
 * construct, while the layout type and span size are constants.
 */
public class MiscUtils(public val variant: Int) : ObjectConstructor<Any>, LayoutInfo {

    override fun getLayoutType(): Int {
        return 44
    }

    override fun getSpanSize(): Int {
        return 45
    }

    /**
     * Each call returns a new empty container: variant 17 gives an insertion-ordered
     * LinkedHashSet, and every other variant gives a Gson LinkedTreeMap.
     */
    override fun construct(): Any {
        return when (variant) {
            17 -> LinkedHashSet<Any?>()
            else -> LinkedTreeMap<Any, Any>()
        }
    }

    companion object {
        private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

        /**
         * Checks only the parser's current event without advancing it, so it is true only while
         * the parser sits on an opening tag with exactly this name.
         */
        public fun isStartTagNamed(parser: XmlPullParser, name: String): Boolean {
            return parser.getEventType() == XmlPullParser.START_TAG && parser.getName() == name
        }

        public fun highlightKeywords(
            context: Context,
            text: String,
            keywords: String
        ): CharSequence {
            // Empty text or an empty keyword returns the text unchanged; splitting on an empty
            // delimiter would otherwise separate every character.
            if (text.isEmpty() || keywords.isEmpty()) return text

            // Splitting yields one more part than there are occurrences, e.g. "a-b-c" split on "-"
            // gives three parts and so two highlight calls.
            val parts = text.split(keywords)
            val spannable = SpannableStringBuilder()
            for ((index, part) in parts.withIndex()) {
                spannable.append(part)
                // The highlight is requested only between parts, never after the last one, so n
                // occurrences of the keyword lead to n calls to SpanHighlighter.
                if (index < parts.size - 1) {
                    // The color comes from a fixed resource id and is resolved again on each
                    // iteration.
                    val colorPrimary =
                        ContextCompat.getColor(context, 2131099715)
                    SpanHighlighter.spanHighlight(
                        builder = spannable,
                        highlightTxt = keywords,
                        color = colorPrimary
                    )
                }
            }
            // Returns an immutable copy of the built text and its spans.
            return SpannedString(spannable)
        }

        public fun blendColor(
            bgColor: Int,
            alpha: Float,
            overlayColor: Int
        ): Int {
            // The overlay keeps its RGB, but its own alpha is scaled by the fraction before it is
            // composited over the background, e.g. overlay alpha 200 with alpha 0.5 becomes 100.
            val overlayAlpha = Color.alpha(overlayColor)
            val adjustedAlpha = Math.round(overlayAlpha * alpha)
            val withAlpha = ColorUtils.setAlphaComponent(overlayColor, adjustedAlpha)
            return ColorUtils.compositeColors(withAlpha, bgColor)
        }

        public fun lerp(
            left: Float,
            right: Float,
            fraction: Float
        ): Float {
            // No clamping: fraction 0 gives left, 1 gives right, 0.25 between 0 and 10 gives 2.5,
            // and values outside 0..1 extrapolate.
            return ((1 - fraction) * left + fraction * right)
        }

        public fun unwrapResult(result: Any?): Any? {
            // A FailedState becomes a failed Result carrying its cause; anything else, null
            // included, passes through unchanged.
            return when (result) {
                is FailedState -> Result.failure<Any?>(result.cause)
                else -> result
            }
        }

        /**
         * Binary search for offset + 1 in directory, which must be ascending, with the upper bound
         * taken from the size of segments. An exact hit returns its index, and otherwise low is
         * returned. For directory [0, 5, 10], offset 4 looks for 5 and returns 1, while offset 6
         * looks for 7 and returns 2.
         */
        public fun OffsetTable.findOffsetIndex(offset: Int): Int {
            val key = offset + 1
            val keys = this.segments
            var low = 0
            var high = keys.size - 1

            while (low <= high) {
                // The unsigned shift halves the sum correctly even if low + high overflows Int.
                val mid = (low + high).ushr(1)
                val midVal: Int = directory.get(mid)

                if (midVal < key) {
                    low = mid + 1
                } else if (midVal > key) {
                    high = mid - 1
                } else
                    return mid
            }
            // Not found: the insertion point is the index of the entry holding the offset.
            return low
        }

        /**
         * Works from the end so removals never shift indices still to be visited. Elements after
         * end are removed only when the predicate matches, indices from start up to end
         * (exclusive) are removed unconditionally, and the element at end is kept. For six
         * elements with start 1 and end 3, indices 5 and 4 are tested, then 2 and 1 are removed.
         * Out-of-range indices make removeAt throw.
         */
        public fun removeIfInRange(
            list: MutableList<Any?>,
            predicate: Predicate<Any?>,
            start: Int,
            end: Int
        ) {
            for (i in list.size - 1 downTo end + 1) {
                val element = list[i]
                if (predicate.apply(element)) {
                    list.removeAt(i)
                }
            }
            for (i in end - 1 downTo start) {
                list.removeAt(i)
            }
        }

        /**
         * The Nothing return type lets callers use this call where any value is expected.
         */
        public fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        public fun throwSqlError(
            errorMessage: String?,
            errorCode: Int
        ): Nothing {
            // Error code 5 with message "busy" yields "Error code: 5, message: busy"; a null
            // message leaves only the code part.
            val sb = StringBuilder("Error code: " + errorCode)
            if (errorMessage != null) {
                sb.append(", message: $errorMessage")
            }
            val formattedMessage =
                sb.toString()
            throw SQLException(formattedMessage)
        }

        public fun colorToRgbaString(color: Int): String {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            // Alpha becomes a fraction in 0..1, and Locale.US keeps a dot as the decimal
            // separator, so 0x80FF0000 gives "rgba(255,0,0,0.502)".
            val alpha = Color.alpha(color) / 255.0

            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", red, green, blue, alpha)
        }

        /**
         * Returns the same instance when no ASCII uppercase letter is present; otherwise it copies
         * the chars once and starts converting at the first uppercase position. XOR with 32 flips
         * the ASCII case bit, e.g. 'A' (65) becomes 'a' (97). Characters outside A..Z, non-ASCII
         * letters included, are left alone.
         */
        public fun toLowerAscii(str: String): String {
            val stringLength = str.length
            for (i in 0 until stringLength) {
                val char = str[i]
                if (char in 'A'..'Z') {
                    val charArray = str.toCharArray()
                    for (j in i until stringLength) {
                        val c = charArray[j]
                        if (c in 'A'..'Z') {
                            charArray.set(index = j, value = (32 xor c.code).toChar())
                        }
                    }
                    return String(charArray)
                }
            }
            return str
        }

        /**
         * Only URLs containing a fixed host substring are rewritten. For these, anything from the
         * first '?' is dropped, and the rest is URL-encoded as UTF-8 into the url parameter of a
         * fixed proxy address. Other URLs, and any URL whose rewriting throws, come back
         * unchanged.
         */
        public fun toProxiedNeteaseUrl(url: String): String {
            if (url.contains(other = "music.126.net")) return try {
                val cleanUrl = if (url.contains(other = "?")) {
                    url.substringBefore(delimiter = "?")
                } else {
                    url
                }
                "https://img-proxy.example/netease-img.php?url=${
                    URLEncoder.encode(
                        cleanUrl,
                        "UTF-8"
                    )
                }"
            } catch (e: Exception) {
                url
            } else {
                return url
            }
        }

        /**
         * Mirror of toLowerAscii for a..z, with the same return of the original instance when
         * nothing needs changing.
         */
        public fun toUpperAscii(str: String): String {
            val stringLength = str.length
            for (i in 0 until stringLength) {
                val char = str[i]
                if (char in 'a'..'z') {
                    val charArray = str.toCharArray()
                    for (j in i until stringLength) {
                        val c = charArray[j]
                        if (c in 'a'..'z') {
                            charArray.set(index = j, value = (32 xor c.code).toChar())
                        }
                    }
                    return String(charArray)
                }
            }
            return str
        }

        // Runs the block undispatched in the given context, with its thread context installed.
        public suspend fun <T, V> withCoroutineContext(
            context: CoroutineContext,
            value: V,
            countOrElement: Any?,
            block: suspend (V) -> T
        ): T = suspendCoroutineUninterceptedOrReturn { uCont ->
            val oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement)
            // The thread context is installed before the block starts and restored in finally, so
            // it is undone once the block returns, throws or suspends. The block runs with a
            // continuation built from uCont and context. If it suspends, the suspension marker it
            // returns passes straight out to the caller.
            try {
                block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(uCont, context))
            } finally {
                ThreadContextUtils.restoreThreadContext(context, oldValue)
            }
        }

        /**
         * The stream is written but not closed, so the caller keeps ownership of it. Texts shorter
         * than 16384 chars are encoded in one step. Longer ones go through chunks of 8192 chars,
         * using an encoder that replaces malformed or unmappable input.
         */
        @Throws(IOException::class)
        public fun writeTextToStream(
            stream: FileOutputStream,
            text: String,
            charset: Charset
        ) {
            if (text.length < 16 * 1024) {
                val encoded = text.toByteArray(charset)
                stream.write(encoded)
            } else {
                val encoder =
                    charset
                        .newEncoder()
                        .onMalformedInput(CodingErrorAction.REPLACE)
                        .onUnmappableCharacter(CodingErrorAction.REPLACE)
                val charBuffer = CharBuffer.allocate(8 * 1024)
                // Sizing the byte buffer at 8192 times the rounded-up maximum bytes per char lets
                // one chunk's output always fit, which is why the check below expects underflow.
                val byteBuffer =
                    ByteBuffer.allocate(
                        (8 * 1024 *
                                Math.ceil(encoder.maxBytesPerChar().toDouble()).toFloat())
                            .toInt()
                    )
                var leftOver = 0
                var inputProcessed = 0
                while (inputProcessed < text.length) {
                    // A chunk takes at most enough chars to fill the buffer after any carried-over
                    // char, e.g. 20000 chars are read as 8192, 8192 and 3616 when nothing is
                    // carried.
                    val len = Math.min(8 * 1024 - leftOver, text.length - inputProcessed)
                    val limit = leftOver + len
                    text
                        .toCharArray(
                            destination = charBuffer.array(),
                            destinationOffset = leftOver,
                            startIndex = inputProcessed,
                            endIndex = inputProcessed + len
                        )
                    inputProcessed += len
                    charBuffer.limit(limit)
                    val result =
                        encoder.encode(charBuffer, byteBuffer, inputProcessed == text.length)
                    check(result.isUnderflow)
                    stream.write(byteBuffer.array(), 0, byteBuffer.position())
                    // When the encoder leaves a char unconsumed, such as the first half of a
                    // surrogate pair split at the chunk boundary, that one char is moved to index
                    // 0 and the next chunk is copied in after it.
                    if (charBuffer.position() != charBuffer.limit()) {
                        leftOver = 1
                        charBuffer.put(0, charBuffer.get())
                    } else {
                        leftOver = 0
                    }
                    // Both buffers go back to position 0 and full capacity before the next round.
                    charBuffer.clear()
                    byteBuffer.clear()
                }
            }
        }

        public fun appendParam(
            url: String,
            width: Int
        ): String {
            val separator = if (url.contains(other = "?")) "&param=" else "?param="
            // "a.jpg" with 200 gives "a.jpg?param=200y200"; an existing query gets "&param="
            // instead.
            return "$url${separator}${width}y$width"
        }

        /**
         * For a rewritten URL the proxy address already has a query, so the size is added as
         * "&param=200y200"; a plain URL without a query gets "?param=200y200".
         */
        public val String.proxiedImageUrl: String
            get() = appendParam(toProxiedNeteaseUrl(this), width = 200)

        /**
         * Throws IllegalArgumentException carrying the message when expression is false. The
         * message comes first in the argument list.
         */
        public fun checkArgument(
            errorMessage: String,
            expression: Boolean
        ) {
            require(expression) { errorMessage }
        }

        /**
         * Throws NullPointerException with a fixed message for null; any non-null reference
         * passes.
         */
        public fun requireNonNull(reference: Any?) {
            requireNonNullWithMessage(reference, "Argument must not be null")
        }

        public fun requireNonNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        public  fun withAlpha(
            color: Int,
            alpha: Int
        ): Int {
            val baseAlpha = Color.alpha(color)
            // Multiplies before dividing so integer truncation happens only once, e.g. existing
            // alpha 200 with alpha 128 gives 25600 / 255 = 100. The largest product, 65025, fits
            // easily in Int.
            val newAlpha = baseAlpha * alpha / 255
            return ColorUtils.setAlphaComponent(color, newAlpha)
        }

        public suspend fun <T> collectChannel(
            collector: FlowCollector<T>,
            channel: ReceiveChannel<T>,
            consume: Boolean
        ): Unit {
            // A FailingCollector fails at once with its stored error, before any element is
            // received and without cancelling the channel.
            if (collector is FailingCollector) throw collector.error
            var cause: Throwable? = null
            try {
                // Each received element is emitted in order, and the loop ends when the channel
                // closes normally.
                for (element in channel) {
                    collector.emit(value = element)
                }
            } catch (e: Throwable) {
                // The failure is recorded so finally can cancel the channel with it, then rethrown
                // unchanged.
                cause = e
                throw e
            } finally {
                // With consume true the channel is cancelled on every exit from the loop. The
                // cancel cause is null after normal completion, the failure itself if it is
                // already a CancellationException, and otherwise a new CancellationException
                // wrapping it. With consume false the channel is left open for other receivers.
                if (consume) {
                    channel.cancel(
                        cause?.let {
                            (it as? CancellationException)
                                ?: AsyncUtils.createCancellationException(
                                    "Channel was consumed, consumer had failed",
                                    it
                                )
                        }
                    )
                }
            }
        }

        public fun equalsIgnoreCaseAscii(
            string1: String,
            string2: String
        ): Boolean {
            val length = string1.length
            // Identity is checked first, and strings of different lengths can never match.
            if (string1 === string2) return true
            else if (length != string2.length) return false
            else {
                for (i in 0 until length) {
                    val char1 = string1.get(i)
                    val char2 = string2.get(i)
                    if (char1 != char2) {
                        // OR 0x20 maps ASCII uppercase letters onto lowercase, and subtracting 'a'
                        // puts letters in 0..25. Anything else lands at 26 or above, since a
                        // negative Int wraps to a large char. So 'A' and 'a' both give 0 and
                        // match, '@' wraps to 0xFFFF and fails, and '[' gives 26 and fails.
                        val newChar1 = (char1.code.or(0x20) - 'a'.code).toChar()
                        if (newChar1.code >= 'z' - 'a' + 1 || newChar1 != (char2.code.or(0x20) - 'a'.code).toChar())
                            return false
                    }
                }
                return true
            }
        }

        /**
         * Produces C-style escaped text. Bytes with a named escape use it, printable ASCII 32..126
         * is copied, and every other byte becomes a backslash plus three octal digits of its
         * unsigned value. Byte 0 gives "\000" and byte -1 gives "\377", because the masks keep
         * only the low eight bits.
         */
        public fun escapeBytes(input: ByteString): String {
            // Starts with capacity equal to the input size, the least the output can need, since
            // each byte yields at least one char.
            val builder = StringBuilder(input.size())

            for (i in 0 until input.size()) {
                val b = input.byteAt(i)
                when (b) {
                    39.toByte() -> builder.append("\\'")
                    34.toByte() -> builder.append("\\\"")
                    92.toByte() -> builder.append("\\\\")
                    7.toByte() -> builder.append("\\a")
                    8.toByte() -> builder.append("\\b")
                    12.toByte() -> builder.append("\\f")
                    10.toByte() -> builder.append("\\n")
                    13.toByte() -> builder.append("\\r")
                    9.toByte() -> builder.append("\\t")
                    11.toByte() -> builder.append("\\v")
                    else -> {
                        if (b in 32..126) {
                            builder.append(b.toInt().toChar())
                        } else {
                            builder.append('\\')
                            builder.append((48 + (b.toInt().ushr(6) and 3)).toChar())
                            builder.append((48 + (b.toInt().ushr(3) and 7)).toChar())
                            builder.append((48 + (b.toInt() and 7)).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        public fun SqlDatabase.executeSql(sql: String) {
            // use closes the compiled statement even when execute throws; any rows the statement
            // would produce are not read.
            compileStatement(sql).use { it.execute() }
        }

        public fun formatDecimal(
            value: Double,
            decimalCount: Int,
            mode: RoundingMode
        ): String {
            // DecimalFormat() follows the default locale, so the decimal separator is turned into
            // a dot afterwards; grouping is off, so a comma can only be that separator. Exactly
            // decimalCount digits are shown, e.g. 1.25 with one digit and HALF_UP gives "1.3",
            // even in a locale that prints "1,3".
            val decimalFormat = DecimalFormat()
            decimalFormat.maximumFractionDigits = decimalCount
            decimalFormat.minimumFractionDigits = decimalCount
            decimalFormat.setGroupingUsed(false)
            decimalFormat.setRoundingMode(mode)
            val formattedValue = decimalFormat.format(value)
            return formattedValue.replace(',', '.', ignoreCase = true)
        }

        public fun resolveApplicationComponent(
            context: Context,
            entryPoint: Class<*>
        ): Any? {
            // The application context is normally the Application itself. Otherwise wrappers are
            // peeled off through getBaseContext until an Application appears. If a non-wrapper is
            // reached first, IllegalStateException is thrown.
            val appContext =
                when (val applicationContext = context.getApplicationContext()) {
                    is Application -> applicationContext
                    else -> {
                        var appContext: Any? = applicationContext
                        while (appContext is ContextWrapper) {
                            appContext = appContext.getBaseContext()
                            if (appContext is Application) break
                        }

                        if (appContext !is Application) {
                            throw IllegalStateException(
                                "Could not find an Application in the given context: $applicationContext"
                            )
                        }
                        appContext
                    }
                }
            // Returns what Hilt's EntryPoints yields for the given entry point interface on that
            // Application.
            return EntryPoints.get(appContext, entryPoint)
        }

        public fun getAttributeValue(
            parser: XmlPullParser,
            key: String
        ): String? {
            // A linear scan returns the first attribute whose name equals key, or null when none
            // matches. Only names are compared.
            for (i in 0 until parser.getAttributeCount()) {
                if (parser.getAttributeName(i) == key) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        /**
         * Resolves a theme color attribute for the given view, following a color resource reference if there is one.
         */
        @ColorInt
        public fun resolveThemeColorForView(
            @AttrRes attrResId: Int,
            view: View
        ): Int {
            val context = view.getContext()
            val typedValue =
                MaterialAttributes.resolveTypedValueOrThrow(attrResId, view.getContext(),
                    view.javaClass.getCanonicalName())
            val resourceId = typedValue.resourceId
            if (resourceId != 0) {
                return ContextCompat.getColor(context, resourceId)
            } else {
                return typedValue.data
            }
        }

        @ColorInt
        public fun getThemeColorOrDefault(
            context: Context,
            @AttrRes attr: Int,
            @ColorInt defaultColor: Int
        ): Int {
            // A null TypedValue means the theme did not resolve the attribute, and defaultColor is
            // returned. Otherwise a non-zero resourceId is looked up as a color resource, and zero
            // means data already holds the color.
            val typedValue: TypedValue? = MaterialAttributes.resolve(context, attr)
            val value: Int?
            if (typedValue != null) {
                val resourceId = typedValue.resourceId
                value =
                    if (resourceId != 0) {
                        ContextCompat.getColor(context, resourceId)
                    } else {
                        typedValue.data
                    }
            } else {
                value = null
            }
            return value ?: defaultColor
        }

        /**
         * Relies on the KClass being a ClassBasedDeclarationContainer; any other implementation
         * fails the cast with ClassCastException.
         */
        public fun KClass<*>.getJavaClass(): Class<*> =
            (this as ClassBasedDeclarationContainer).jClass

        /**
         * Maps primitive Java classes to their wrapper types, e.g. Int::class gives
         * java.lang.Integer and void gives Void. Non-primitive classes are returned as they are.
         */
        public fun KClass<*>.getBoxedJavaClass(): Class<*> =
            getJavaClass().let { kClass ->
                if (!kClass.isPrimitive) return@let kClass
                when (kClass.name) {
                    "boolean" -> Boolean::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "void" -> Void::class.java
                    else -> kClass
                }
            } as Class<*>

        /**
         * Lists are read by index without iterating, while other iterables are walked to the end.
         * Both paths throw NoSuchElementException when empty, the second through iterator.next().
         */
        public fun <T> lastItem(iterable: Iterable<T>): T {
            when (iterable) {
                is List<T> -> {
                    if (iterable.isEmpty()) throw NoSuchElementException()
                    return iterable.get(iterable.size - 1)
                }

                else -> {
                    val iterator = iterable.iterator()
                    var last = iterator.next()
                    while (iterator.hasNext()) {
                        last = iterator.next()
                    }
                    return last
                }
            }
        }

        /**
         * Delegates to the lifecycle library's viewModelScope for this ViewModel, so the scope is
         * cancelled when the ViewModel is cleared.
         */
        public val ViewModel.viewModelScope: CoroutineScope
            get() = lifecycleViewModelScope

        /** @param viewStubId Must not match [android.view.View.NO_ID]
         * @param layout The layout to inflate, or 0 to keep the one already set on the
         * [android.view.ViewStub].
         * @param inflatedId the ID for the inflated view, or null to take the next generated one.
         */
        public fun inflateViewStub(
            views: RemoteViews,
            translationContext: TranslationContext,
            viewStubId: Int,
            layout: Int = 0,
            inflatedId: Int? = null
        ): Int {
            // Per the message, -1 stands for View.NO_ID.
            require(viewStubId != -1) { "viewStubId must not be View.NO_ID" }
            // Without an explicit id, the TranslationContext counter is incremented and its new
            // value is used, so successive calls get successive ids.
            val inflatedId = inflatedId ?: translationContext.lastViewId.incrementAndGet()
            // An explicit -1 skips setting the inflated id, and -1 is then returned.
            if (inflatedId != -1) {
                views.setInt(
                    viewStubId,
                    "setInflatedId",
                    inflatedId
                )
            }
            // The id and layout are queued before the visibility change, because RemoteViews
            // applies actions in order and making a ViewStub visible inflates it.
            if (layout != 0) {
                views.setInt(
                    viewStubId,
                    "setLayoutResource",
                    layout
                )
            }
            views.setViewVisibility(viewStubId, View.VISIBLE)
            return inflatedId
        }

        public fun isLightColor(color: Int): Boolean {
            // Only the value 0 (Color.TRANSPARENT) is rejected up front; every other color is
            // judged by its RGB alone, ignoring alpha.
            if (color == Color.TRANSPARENT) {
                return false
            }

            val colorArray = DoubleArray(3)

            // Converts an sRGB channel in 0..1 to linear light using the piecewise sRGB curve.
            fun linearize(c: Double): Double =
                if (c < 0.04045) {
                    c / 12.92
                } else {
                    ((c + 0.055) / 1.055).pow(2.4)
                }

            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)

            if (colorArray.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }
            // Channels are normalised to 0..1 and linearised before the sRGB-to-XYZ matrix is
            // applied, and only the Y row decides the result.
            val sr = linearize(r / 255.0)
            val sg = linearize(g / 255.0)
            val sb = linearize(b / 255.0)
            colorArray[0] = 100 * (0.4124 * sr + 0.3576 * sg + 0.1805 * sb)
            colorArray[1] = 100 * (0.2126 * sr + 0.7152 * sg + 0.0722 * sb)
            colorArray[2] = 100 * (0.0193 * sr + 0.1192 * sg + 0.9505 * sb)

            // The color counts as light when luminance Y exceeds 50 out of 100. White gives Y 100
            // and is light. Grey 128 linearises to about 0.216 per channel, giving Y of about
            // 21.6, so it is dark.
            return colorArray[1] / 100 > 0.5
        }

        /**
         * The END_TAG counterpart of isStartTagNamed, likewise checking only the current event
         * without advancing.
         */
        public fun isEndTagNamed(parser: XmlPullParser, name: String): Boolean {
            return parser.getEventType() == XmlPullParser.END_TAG && parser.getName() == name
        }

    }

}
