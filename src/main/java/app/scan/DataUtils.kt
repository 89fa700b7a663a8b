/*
 * Gathers unrelated helpers: SQLite column lookup by name, zlib compression and decompression,
 * reading and writing little-endian integers, float packing, duration formatting, a Compose
 * remembered-lambda helper and message output. Column lookup is layered: getColumnIndexOrThrow
 * calls findColumnIndex, which calls indexOfColumn for the exact and backtick-quoted attempts.
 * Likewise, readLittleEndianLong is built on readFully, and writeShort on writeLittleEndian. The
 * interface overrides have empty bodies or return fixed numbers.
 */
package app.scan

import android.os.Build
import c0.Q_2
import com.blankj.utilcode.util.StringUtils
import androidx.room.driver.SupportSQLiteStatement
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.sqlite.SQLiteStatement
import r4.a_2
import r4.b_2
import support.compose.snapshot.f0_2
import androidx.compose.runtime.Composer
import support.compose.snapshot.h0_2
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.InputStream
import java.util.Locale
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

object DataUtils : Q_2, a_2, b_2 {
    override fun b() {}
    override fun f(): Int {
        return 56
    }

    override fun c() {}
    override fun e(): Int {
        return 55
    }

    /**
     * For a nonnegative slot the shift runs from 1 to 28, so a three-bit value at slot 9 still
     * fits below the sign bit.
     */
    fun bitsForSlot(bits: Int, slot: Int): Int {
        // The shift is (slot % 10) * 3 + 1; for example, bits=1 with slot=2 or 12 gives 1 shl 7 = 128.
        return bits shl (slot % 10 * 3 + 1)
    }

    /**
     * val1's bits fill the high 32 bits and val2's fill the low 32 bits, so packFloats(1f, 2f) is
     * 0x3F80000040000000. The mask stops a negative val2 from sign-extending over the high half.
     */
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toBits().toLong()
        val v2 = val2.toBits().toLong() and 0xffffffffL
        return (v1 shl 32) or v2
    }

    fun addSuppressedSafe(e: Throwable, exception: Throwable) {
        // Throwable.addSuppressed throws when a throwable is asked to suppress itself, so the
        // identity check skips that case.
        if (e !== exception) {
            e.addSuppressed(exception)
        }
    }

    /**
     * Three attempts are made in turn: the exact name, then the backtick-quoted name, then, on API
     * 25 and below only, a scan for a qualified name. For "id", that scan matches "song.id" or
     * "`song.id`". The result is -1 when nothing matches.
     */
    fun findColumnIndex(stmt: SQLiteStatement, name: String): Int {
        var index = indexOfColumn(stmt, name)
        if (index < 0) {
            index = indexOfColumn(stmt, "`$name`")
            if (index < 0 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
                val columnCount = stmt.getColumnCount()
                index = -1
                val suffix = ".".plus(name)
                val quotedSuffix = "." + name + "`"
                for (i in 0..<columnCount) {
                    val columnName = stmt.getColumnName(i)
                    // A qualified match needs at least one character before the dot, so shorter
                    // names are skipped. Because name is non-empty, this also keeps columnName[0]
                    // in bounds.
                    if (columnName.length < name.length + 2) continue
                    if (columnName.endsWith(suffix)) return i
                    if (columnName[0] == '`' && columnName.endsWith(quotedSuffix)) {
                        index = i
                        return index
                    }
                }
            }
        }
        return index
    }

    fun indexOfColumn(stmt: SQLiteStatement, name: String): Int {
        if (stmt is SupportSQLiteStatement) {
            throw NullPointerException()
        }
        val columnCount = stmt.getColumnCount()
        // The comparison is exact and case-sensitive, and the first matching column wins.
        for (i in 0..<columnCount) {
            if (name == stmt.getColumnName(i)) {
                return i
            }
        }
        return -1
    }

    /**
     * On the first pass the remembered slot is empty, so a new ComposableLambdaImpl for key is
     * created and stored. Later passes reuse the stored instance, and update swaps in the current
     * lambda, so the instance stays the same while its body changes. The lookup happens between
     * composer.d(key) and composer.n().
     */
    fun rememberComposableLambda(composer: Composer, key: Int, lambda: Function<*>): ComposableLambdaImpl {
        composer.d(key)
        val rememberedValue = composer.rememberedValue()
        var composableLambda: ComposableLambdaImpl
        if (rememberedValue == Composer.Companion.Empty){
            composableLambda= ComposableLambdaImpl(key, true)
            composer.updateRememberedValue(composableLambda)
        }else composableLambda=  rememberedValue as ComposableLambdaImpl
        composableLambda.update(lambda)
        composer.n()
        return composableLambda
    }

    fun deflate(bs: ByteArray): ByteArray {
        val tmpBuffer = ByteArrayOutputStream()
        val deflater = Deflater(Deflater.BEST_SPEED)
        try {
            // Closing the stream via use finishes the compressed output before toByteArray reads
            // it. A Deflater passed in is not ended by the stream, hence the finally block.
            DeflaterOutputStream(tmpBuffer, deflater).use { deflaterStream ->
                deflaterStream.write(bs)
            }
        } finally {
            deflater.end()
        }
        return tmpBuffer.toByteArray()
    }


    /**
     * Null equals null here, and a null obj1 with a non-null obj2 gives false without throwing.
     */
    fun areEqual(obj1: Any?, obj2: Any?) = obj1 === obj2 || obj1 == obj2

    @JvmStatic
    fun formatDuration(milliseconds: Long, format: String): String {
        val minutes = (milliseconds / (1000 * 60)).toInt()
        val seconds = ((milliseconds / 1000) % 60).toInt()

        val minutesStr = String.format(Locale.getDefault(), "%02d", minutes)
        val secondsStr = String.format(Locale.getDefault(), "%02d", seconds)

        return format.replace("mm", minutesStr)
            .replace("ss", secondsStr)
    }

    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
        val index = findColumnIndex(stmt, name)
        if (index >= 0) return index

        // The exception message lists every column the statement has, in order.
        val columnNames = List(stmt.getColumnCount()) {
            stmt.getColumnName(it)
        }
        throw IllegalArgumentException(
            "Column '$name' does not exist. Available columns: $columnNames"
        )
    }

    @Synchronized
    fun getInstance(): DataUtils {
        if (instance == null) {
            instance = DataUtils
        }
        return instance!!
    }

    fun readFully(stream: InputStream, expectedBytes: Int): ByteArray {
        val data = ByteArray(expectedBytes)
        var totalBytesRead = 0
        // read may return fewer bytes than asked, so the loop continues until the array is full.
        // End of stream (-1) before that fails the check, and expectedBytes 0 reads nothing.
        while (totalBytesRead < expectedBytes) {
            val chunkRead = stream.read(data, totalBytesRead, expectedBytes - totalBytesRead)
            check(chunkRead >= 0) { "Not enough bytes to read: $expectedBytes" }
            totalBytesRead += chunkRead
        }
        return data
    }

    /**
     * Compressed input is read in 2048-byte chunks into a fixed output array of
     * expectedOutputBytes. The loop stops when the inflater finishes, needs a dictionary, or
     * expectedBytes have been counted. A DataFormatException is rethrown as an
     * IllegalStateException.
     */
    fun inflate(stream: FileInputStream, expectedBytes: Int, expectedOutputBytes: Int): ByteArray {
        val inflater = Inflater()
        try {
            val buffer = ByteArray(2048)
            val outputBuffer = ByteArray(expectedOutputBytes)

            var totalBytesRead = 0
            var totalBytesDecompressed = 0

            while (
                !inflater.finished() &&
                !inflater.needsDictionary() &&
                totalBytesRead < expectedBytes
            ) {
                val bytesRead = stream.read(buffer)
                check(bytesRead >= 0) {
                    "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $expectedBytes bytes"
                }
                inflater.setInput(buffer, 0, bytesRead)
                totalBytesDecompressed += try {
                    inflater.inflate(outputBuffer, totalBytesDecompressed, outputBuffer.size - totalBytesDecompressed)
                } catch (e: DataFormatException) {
                    throw IllegalStateException(e.message)
                }
                totalBytesRead += bytesRead
            }

            // Whole chunks are counted, so the total must land exactly on expectedBytes; for
            // example, 3000 expected with two full 2048-byte reads counts 4096 and fails.
            check(totalBytesRead == expectedBytes) {
                "Didn't read enough bytes during decompression. " +
                        "expected=$expectedBytes actual=$totalBytesRead"
            }

            check(inflater.finished()) { "Inflater did not finish" }
            return outputBuffer
        } finally {
            // end releases the inflater whether decompression succeeds or throws.
            inflater.end()
        }
    }

    /**
     * Byte i is masked to 0..255 and shifted by 8 * i, so the bytes 0x34, 0x12 read as 0x1234.
     */
    fun readLittleEndianLong(stream: InputStream, sizeBytes: Int): Long {
        return readFully(stream, sizeBytes)
            .foldIndexed(0L) { index, acc, byte ->
                acc + ((byte.toLong() and 0xFFL) shl (8 * index))
            }
    }

    fun isEquivalent(first: f0_2?, second: f0_2?): Boolean {
        // A null first counts as equivalent to anything; otherwise both values must be h0_2. When
        // first.b is set and first.c.a() returns true, they must be equal or share the same c;
        // otherwise any two h0_2 values count as equivalent.
        if (first == null) return true
        if (first !is h0_2 || second !is h0_2) return false
        val enabled: Boolean = first.b != null && first.c?.a() == true
        return !enabled || first == second || first.c == second.c
    }

    @JvmStatic
    fun showMessage(resId: Int, vararg args: Any) {
        B6.b_2.J(StringUtils.getString(resId), *args)
    }

    @JvmStatic
    fun printIfNotEmpty(sequence: CharSequence?) {
        // Null and empty sequences produce no output.
        if (!sequence.isNullOrEmpty()){
            B6.b_2.I(sequence)
        }
    }

    fun writeLittleEndian(stream: ByteArrayOutputStream, value: Long, numBytes: Int) {
        // Only the low numBytes bytes are written, least significant first. 0x1234 with numBytes 2 writes
        // 0x34 then 0x12.
        val bytes = ByteArray(numBytes) { i ->
            ((value shr (8 * i)) and 0xFF).toByte()
        }
        stream.write(bytes)
    }

    /**
     * Only the low 16 bits are written, so 0x12345 writes 0x45 then 0x23.
     */
    fun writeShort(stream: ByteArrayOutputStream, value: Int) {
        writeLittleEndian(stream, value.toLong(), 2)
    }



    private var instance: DataUtils? = null
}
