/*
 * Gathers unrelated helpers behind one abstract class and its companion object. The class turns a
 * flat item index into an interval from getIntervals() to answer content-type and key queries, and
 * it declares hooks for lifecycle, data and compare-and-set updates. The companion holds
 * plain utilities (stream and file copying, key-event bookkeeping, vector math, interpolation, a
 * small least-squares fit, label and number formatting) and many composable functions. AppRoot
 * reads EditorState.panelMode to pick a screen, BookScreen builds the book view and its dialogs, and Spread and
 * PageThumbnail draw pages inside the grid that BookScreen sets up. Every composable opens with
 * composer.Y, folds its arguments into dirty bits, then either skips or emits its tree, and always
 * ends by assigning a restart object to scope.d.
 */
package app.util

import A.g0_2
import A.h1_2
import I.I_2
import I.e1_2
import I.q0_2
import K0.z_2
import L.O0_2
import L.S0_2
import L.W_2
import L.c0_2
import L.l_2
import L.p_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import d0.e_2
import e0.L_2
import e0.Q_2
import e0.u_2
import g1.n_2
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Locale
import kotlin.reflect.KProperty0
import app.book.Book
import app.book.BookPage
import app.book.PageKind
import n.X_2
import p.b0_2
import q0.r_2
import q0.y_2
import s.M_2
import s.Y_2
import s.e0_2
import app.audio.Lesson
import app.audio.ShapeLessons
import app.audio.ExportFormat
import u.q_2
import u0.J_2
import app.syvotia.MainActivityAction
import studio.EditorHost
import app.syvotia.EditorState
import app.syvotia.ComposableRouter
import ui.CatalogUi
import ui.CheckboxContent
import app.syvotia.PageOpener
import ui.EditorUi
import app.syvotia.ComposableLambda
import app.syvotia.ExportAction
import app.syvotia.PrintOptionsContent
import ui.HomeUi
import app.syvotia.Localizer
import app.syvotia.IconComposable
import app.syvotia.ButtonBarContent
import app.syvotia.TextComposable
import ui.NoticeUi
import app.syvotia.SelectIndexAction
import ui.PageEditorUi
import app.syvotia.LazyGridContent
import app.syvotia.PageMenuItems
import app.syvotia.ImageRowLambda
import app.syvotia.AppColors
import ui.PanelUi
import app.syvotia.NameInputHandler
import app.syvotia.Screen
import app.syvotia.ImagePanelLambda
import app.syvotia.StateSetter2
import ui.ThumbnailLoader
import app.syvotia.ButtonRow
import v.B_2
import v.O_2
import v.V_2
import app.syvotia.PointerBlocker
import app.export.SyvotiaAction
import views.NoticeContent
import views.NoticeEffect
import app.export.ContentRecomposable
import app.export.ActionTask
import app.export.ContentComposable
import app.export.Counter
import w.v_2
import w0.j_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Abstract base whose two open lookups work the same way: find the interval that holds the global
 * index, then subtract that interval's a to get a position local to it. Subclasses supply the
 * intervals and override the hooks they take part in; a hook left alone throws AbstractMethodError,
 * as an unimplemented abstract method would. The companion object's members never touch an
 * instance.
 */
abstract class AppUtils {

    /**
     * Worked example: if index 13 falls in an interval whose a is 10, the content type comes from
     * the interval's c.a() at local position 3. Nothing is cached, so each call repeats the
     * interval lookup through getIntervals().e.
     */
    open fun getContentType(index: Int): Any? {
        val interval = getIntervals().e(index)
        val localIndex = index - interval.a
        return interval.c.a().invoke(localIndex)
    }

    /**
     * getContentType and getKey call e on this object with a global index and read a and c from
     * the interval it returns, so every index they receive must belong to some interval.
     */
    open fun getIntervals(): E.k_2 = throw AbstractMethodError()

    /**
     * The interval's own key function is used only when it exists and gives a non-null value for
     * the local position. In every other case the key comes from v.f_2 applied to the global
     * index, so a key is always returned, even for intervals that define no keys.
     */
    open fun getKey(index: Int): Any {
        val interval = getIntervals().e(index)
        val localIndex = index - interval.a
        val key = interval.c.getKey()
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        return v.f_2(index)
    }

    open fun onReset(): Unit = throw AbstractMethodError()

    open fun onError(error: Throwable): Unit = throw AbstractMethodError()

    open fun onResponse(result: app.emoji.ExportResult): Unit = throw AbstractMethodError()

    open fun putNext(waiter: W0.f_2, next: W0.f_2?): Unit = throw AbstractMethodError()

    open fun putThread(waiter: W0.f_2, thread: Thread?): Unit = throw AbstractMethodError()

    open fun setEnabled(enabled: Boolean): Unit = throw AbstractMethodError()

    open fun setVisible(visible: Boolean): Unit = throw AbstractMethodError()

    open fun onStart(): Unit = throw AbstractMethodError()

    open fun onStop(): Unit = throw AbstractMethodError()

    open fun casListeners(future: W0.g_2, expect: W0.c_2?, update: W0.c_2?): Boolean = throw AbstractMethodError()

    open fun casValue(future: W0.g_2, expect: Any?, update: Any?): Boolean = throw AbstractMethodError()

    open fun casWaiters(future: W0.g_2, expect: W0.f_2?, update: W0.f_2?): Boolean = throw AbstractMethodError()

    companion object {
        @JvmField
        var initialized: Boolean = false

        @JvmField
        var method: Method? = null

        /**
         * Only IOException is swallowed. A null closeable is ignored, and any other exception
         * thrown by close still propagates. copyResourceToFile and copyStreamToFile call this from
         * their finally blocks, so a failing close never hides their own return value.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * The resource stream is closed in the finally block on every path, including when
         * copyStreamToFile returns false. If openRawResource itself throws, stream is still null,
         * closeQuietly ignores it and the exception propagates. Otherwise the result is whatever
         * copyStreamToFile returned.
         */
        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(id)
                return copyStreamToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        /**
         * Copies the whole stream into file and replaces any earlier contents, because the output
         * is opened without append. Disk writes are allowed on the current thread only while
         * copying: the policy returned by allowThreadDiskWrites is restored in finally on every
         * path. The input stream stays open, so the caller still owns it. An IOException is logged
         * and becomes false, and whatever bytes were already written stay in the file.
         */
        @JvmStatic
        fun copyStreamToFile(file: File, stream: InputStream): Boolean {
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                output = FileOutputStream(file, false)
                // Reads in 1024-byte chunks. read returns -1 only at end of stream, and each write
                // uses exactly the count just read, so a short last chunk is written as it is,
                // without padding.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(output)
                StrictMode.setThreadPolicy(policy)
            }
        }

        /**
         * On API 28 and above this returns false without touching the view. Below that level,
         * per-view bookkeeping lives in an n_2 stored under a fixed tag key and created on first
         * use. Its c holds a weak reference to the last event seen, so the same event object
         * arriving again returns false. Its b maps key codes to weak view references. A true
         * result means an entry existed for the event's key code.
         */
        @JvmStatic
        fun handleUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                var tag = view.getTag(2131099724) as n_2?
                var reference: Reference<*>? = null
                if (tag == null) {
                    tag = n_2()
                    tag.a = null
                    tag.b = null
                    tag.c = null
                    view.setTag(2131099724, tag)
                }
                val lastEvent = tag.c
                // Each key event is only handled once
                if (lastEvent == null || lastEvent.get() !== event) {
                    tag.c = WeakReference(event)
                    if (tag.b == null) {
                        tag.b = SparseArray()
                    }
                    val keyedViews = tag.b
                    // Action value 1 is KeyEvent.ACTION_UP. A release therefore removes the entry
                    // for its key code, and later events for that key find nothing until an entry
                    // is stored again. Other actions only read the entry, through the plain get
                    // below.
                    if (event.action == 1) {
                        val indexOfKey = keyedViews.indexOfKey(event.keyCode)
                        if (indexOfKey >= 0) {
                            reference = keyedViews.valueAt(indexOfKey) as WeakReference<*>?
                            keyedViews.removeAt(indexOfKey)
                        }
                    }
                    // The plain get runs only when the release branch found no reference, so a
                    // release never reads the entry twice.
                    if (reference == null) {
                        reference = keyedViews.get(event.keyCode) as WeakReference<*>?
                    }
                    // handled becomes true whenever a reference existed for the key code, even if
                    // the referenced view has already been collected or is no longer attached to a
                    // window.
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131099725) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    listeners[last]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        handled = true
                    }
                }
            }
            return handled
        }

        /**
         * The length comes from a alone. b must have at least as many elements, or an
         * ArrayIndexOutOfBoundsException follows; any extra elements in b are ignored. Example:
         * [1, 2] and [3, 4] give 1×3 + 2×4 = 11. polyFitLeastSquares uses this for every
         * projection, norm and matrix entry.
         */
        @JvmStatic
        fun dot(a: FloatArray, b: FloatArray): Float {
            val length = a.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += a[i] * b[i]
            }
            return sum
        }

        /**
         * Plain equality of two ints, with no tolerance or other conversion.
         */
        @JvmStatic
        fun isSame(first: Int, second: Int): Boolean {
            return first == second
        }

        // Fast cube root: bit-level estimate refined by two Newton steps
        @JvmStatic
        fun cbrt(x: Float): Float {
            // Each refinement computes r − (r − x / r²) × 0.33333334, which is Newton's step for
            // r³ = x written with the float nearest to one third. Example: for x = 8, an estimate
            // of exactly 2 stays 2, since 8 / 4 = 2 makes the bracket zero. The two steps are
            // unrolled and return only the second refined value.
            val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
            return refined - (refined - x / (refined * refined)) * 0.33333334f
        }

        /**
         * Returns the position to use for key. A null key, or a map whose a() is 0, keeps index
         * unchanged. When index is below a() and c(index) already equals key, index is returned
         * without a search. Otherwise b(key) decides, and its -1 falls back to index. Example:
         * index 2 with c(2) different from key gives 5 when b(key) is 5, and gives 2 when it is
         * -1.
         */
        @JvmStatic
        fun findIndexByKey(index: Int, key: Any?, keyIndexMap: B_2): Int {
            if (key != null && keyIndexMap.a() != 0) {
                if (index < keyIndexMap.a() && key == keyIndexMap.c(index)) {
                    return index
                }
                val found = keyIndexMap.b(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        /**
         * The message starts with value.toString(), so a null value prints as "null" followed by
         * the fixed explanation.
         */
        @JvmStatic
        fun notSaveableMessage(value: Any?): String {
            return value.toString() +
                " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        /**
         * Returns the same j1.a on every call for a given view. The first call creates one and
         * stores it under a fixed tag key, and later calls read that object back. Any object of
         * another type under that key makes the cast throw.
         */
        @JvmStatic
        fun getOrCreateTagHolder(view: View): j1.a {
            var tag = view.getTag(2131099710) as j1.a?
            if (tag == null) {
                tag = j1.a()
                view.setTag(2131099710, tag)
            }
            return tag
        }

        /**
         * Creates a new, empty file in the app cache directory. It returns null when there is no
         * cache directory, or when all 100 names are taken or fail. Names join the process id,
         * thread id and a counter, for example ".font1234-1240-0" up to ".font1234-1240-99", so
         * threads use separate name sets. createNewFile returns true only when this call created
         * the file. An IOException on one name moves on to the next. Deleting the file is left to
         * the caller.
         */
        @JvmStatic
        fun getTempFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }
            return null
        }

        /**
         * True only when every corner has both parts, as read by d0.a.b and d0.a.c, equal to the
         * first part of e. The checks run e first, then f, g and h, and stop at the first
         * mismatch. Example: four corners of (8, 8) pass, while an f of (8, 6) fails its second
         * comparison and returns false.
         */
        @JvmStatic
        fun hasUniformCircularCorners(rect: e_2): Boolean {
            val topLeftX = d0.a.b(rect.e)
            val topLeft = rect.e
            if (topLeftX == d0.a.c(topLeft)) {
                val x1 = d0.a.b(topLeft)
                val topRight = rect.f
                if (x1 == d0.a.b(topRight) && d0.a.b(topLeft) == d0.a.c(topRight)) {
                    val x2 = d0.a.b(topLeft)
                    val bottomRight = rect.g
                    if (x2 == d0.a.b(bottomRight) && d0.a.b(topLeft) == d0.a.c(bottomRight)) {
                        val x3 = d0.a.b(topLeft)
                        val bottomLeft = rect.h
                        if (x3 == d0.a.b(bottomLeft) && d0.a.b(topLeft) == d0.a.c(bottomLeft)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * A fraction of 0 gives start and 1 gives stop; values outside 0..1 extrapolate. Example:
         * lerp(10, 20, 0.25) = 0.25×20 + 0.75×10 = 12.5. Because the result is written as two
         * weighted terms, a fraction of 1 returns stop exactly for any finite start.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1 - fraction) * start
        }

        /**
         * Only the scaled difference is rounded, and the result is added to start. Example:
         * fraction 0.5 from 0 to 3 gives Math.round(1.5) = 2, so the result is 2. The difference
         * is taken in Int before the conversion to Double, so a stop minus start beyond the Int
         * range wraps first.
         */
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        /**
         * Integer division by 1048576 (2^20) drops the fraction. Example: 1,572,864 bytes gives "1
         * Mo", and anything below 1,048,576 gives "0 Mo". Negative values truncate toward zero.
         */
        @JvmStatic
        fun formatMegabytes(bytes: Long): String {
            return (bytes / 1048576).toString() + " Mo"
        }

        /**
         * Maps the whole content read-only. It returns null when the resolver gives no descriptor,
         * or when any IOException occurs, including FileNotFoundException for a missing target.
         * The use blocks close the descriptor and the stream as soon as map returns. A mapping
         * stays valid after its channel is closed, so the returned buffer outlives both.
         * Exceptions other than IOException, such as a SecurityException from the resolver,
         * propagate.
         */
        @JvmStatic
        fun mmap(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                    if (descriptor == null) {
                        return null
                    }
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        /**
         * p holds two 32-bit halves in one Long. Vertical takes the low half, and any other
         * orientation takes the high half. Example: p = (100 shl 32) or 40 gives 40 for Vertical
         * and 100 otherwise.
         */
        @JvmStatic
        fun mainAxisExtent(info: q_2, orientation: b0_2): Int {
            return (if (orientation == b0_2.Vertical) info.p and 0xffffffffL else info.p shr 32).toInt()
        }

        /**
         * Picks the label from the ordinal of page.role and always passes an English and a French
         * text to Localizer.localize. Ordinal 0 gives the cover label, 1 and 3 the two inside-cover labels,
         * 4 the back-cover label and 2 a numbered label; any other ordinal throws
         * NoWhenBranchMatchedException. short selects the abbreviated forms, which PageThumbnail
         * shows under each card.
         */
        @JvmStatic
        fun pageLabel(book: Book, page: BookPage, short: Boolean): String {
            val kind = page.role
            val ordinal = kind.ordinal
            val label: String
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw NoWhenBranchMatchedException()
                            }
                            val english: String
                            val french: String
                            if (short) {
                                english = "Back"
                                french = "4e couv."
                            } else {
                                english = "Back cover"
                                french = "4e de couverture"
                            }
                            label = Localizer.localize(english, french)
                        } else {
                            label = if (short) Localizer.localize("Inside", "3e couv.") else Localizer.localize("Inside back cover", "3e de couverture")
                        }
                    } else {
                        // The prefix is the same in both languages, so here Localizer.localize returns the
                        // same text whichever one it picks.
                        val prefix = if (short) "P. " else "Page "
                        val text = Localizer.localize(prefix, prefix)
                        val pageKind = PageKind.PAGE
                        // The number is the page's 1-based position among pages whose kind is
                        // PAGE, so covers are skipped. Example: for cover, A, B, back cover, page
                        // B gets 2 and the label "Page 2". A page that is not in book.pages gets
                        // indexOf −1 + 1 = 0, and so does any kind other than PAGE that reaches
                        // this branch. Each call walks the whole page list.
                        val number: Int
                        if (kind != pageKind) {
                            number = 0
                        } else {
                            val list = ArrayList<Any?>()
                            for (item in book.pages) {
                                if ((item as BookPage).role == pageKind) {
                                    list.add(item)
                                }
                            }
                            number = list.indexOf(page) + 1
                        }
                        label = text + number
                    }
                } else {
                    label = if (short) Localizer.localize("Inside", "2e couv.") else Localizer.localize("Inside front cover", "2e de couverture")
                }
            } else {
                label = Localizer.localize("Cover", "Couverture")
            }
            return label
        }

        // Least squares polynomial fit via Gram-Schmidt QR decomposition
        @JvmStatic
        fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // The degree is at most 2 and never above sampleCount − 1: one sample fits a constant,
            // two a line, three or more a parabola. coefficients receives degree + 1 values,
            // constant term first, and must be at least that long; any further entries are left as
            // they were. x and y must hold at least sampleCount values, and only those are read.
            // Zero samples call S.c_2.g0 with the message and then throw NullPointerException.
            if (sampleCount == 0) {
                S.c_2.g0("At least one point must be provided")
                throw NullPointerException()
            }
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val terms = degree + 1
            // powers[j][i] is x[i] raised to j, built by multiplying the row above by x[i]. These
            // rows are the columns of the design matrix A. Example: x = [0, 1, 2] gives rows [1,
            // 1, 1], [0, 1, 2] and [0, 1, 4].
            val powers = arrayOfNulls<FloatArray>(terms)
            for (i in 0 until terms) {
                powers[i] = FloatArray(sampleCount)
            }
            for (i in 0 until sampleCount) {
                powers[0]!![i] = 1.0f
                for (j in 1 until terms) {
                    val value = powers[j - 1]!![i] * x[i]
                    powers[j]!![i] = value
                }
            }
            // orthonormal will hold the columns of Q and upper the triangular R, so that A = QR
            // once the loop below finishes.
            val orthonormal = arrayOfNulls<FloatArray>(terms)
            for (i in 0 until terms) {
                orthonormal[i] = FloatArray(sampleCount)
            }
            val upper = arrayOfNulls<FloatArray>(terms)
            for (i in 0 until terms) {
                upper[i] = FloatArray(terms)
            }
            for (i in 0 until terms) {
                val column = orthonormal[i]!!
                val source = powers[i]!!
                System.arraycopy(source, 0, column, 0, sampleCount)
                // Each projection is taken against the column as already reduced by the earlier
                // steps. This is the modified form of Gram–Schmidt, which keeps orthogonality
                // better in float than projecting the unreduced column every time.
                for (j in 0 until i) {
                    val previous = orthonormal[j]!!
                    val projection = dot(column, previous)
                    for (k in 0 until sampleCount) {
                        column[k] -= previous[k] * projection
                    }
                }
                var norm = Math.sqrt(dot(column, column).toDouble()).toFloat()
                // Clamping the norm at 1e-6 avoids a division by zero when a column reduces to
                // nothing, for example when every x is equal and the powers become dependent.
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverse = 1.0f / norm
                for (j in 0 until sampleCount) {
                    column[j] *= inverse
                }
                val row = upper[i]!!
                // Entries left of the diagonal are set to zero and the rest to q_i · a_j, so each
                // row i of R is upper triangular, with the diagonal entry equal to q_i · a_i.
                for (j in 0 until terms) {
                    row[j] = if (j < i) 0.0f else dot(column, powers[j]!!)
                }
            }
            // Back substitution from the highest term down solves R c = Qᵀ y. Each coefficient
            // takes q_i · y, subtracts the already solved higher coefficients times their R
            // entries, then divides by the diagonal. Example: points (0, 1) and (1, 3) fit a line
            // and give coefficients [1, 2], that is y = 1 + 2x.
            var i = degree
            while (-1 < i) {
                var value = dot(orthonormal[i]!!, y)
                val row = upper[i]!!
                val next = i + 1
                // For the top term next exceeds degree, so the subtraction loop is skipped and the
                // coefficient is simply q_i · y over R[i][i].
                if (next <= degree) {
                    var j = degree
                    while (true) {
                        value -= row[j] * coefficients[j]
                        if (j == next) {
                            break
                        }
                        j--
                    }
                }
                coefficients[i] = value / row[i]
                i--
            }
        }

        /**
         * Root composable: a full-screen box painted with AppColors.background that shows the screen
         * selected by EditorState.panelMode. After it come the busy overlay, the share dialog,
         * NoticeUi.NoticeHost, PanelUi.Overlay and Notice, in that order, as further children of
         * the same box. It reads EditorState.panelMode, the drawing session, the current editor,
         * selectedLessonId, isBusy, busyMessage and the share dialog on every run.
         */
        @JvmStatic
        fun AppRoot(actions: EditorHost, composer: p_2, changed: Int) {
            composer.Y(-1037125362)
            // Dirty-bit rule shared by every composable here. Each parameter owns three bits, bits
            // 1–3 for the first, 4–6 for the second and so on, and bit 0 stands apart. When the
            // caller left a group at 0, it is filled with 4 if the comparison returns true and
            // with 2 otherwise. The comparison is f, or h when the group's 8-bit is set. Example:
            // changed = 0 and f(actions) false give dirty = 2.
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(actions) else composer.h(actions)) 4 else 2) or changed
            } else {
                changed
            }
            // Skipping needs the group to read 2 with bit 0 clear, and composer.C() to return
            // true. dirty = 2 satisfies (2 and 3) == 2, while dirty = 4, or any value with bit 0
            // set, does not.
            if ((dirty and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                val fill = androidx.compose.foundation.layout.c_2.c
                val background = AppColors.background
                val shape = L_2.a_2
                val rootModifier = X.a.b(androidx.compose.foundation.a.b(fill, background, shape), M_2(3, 3))
                val rootPolicy = s.o_2.e(X.b_2.d, false)
                val rootHash = composer.P
                val rootLocals = composer.m()
                val rootMaterialized = X.a.d(composer, rootModifier)
                val constructor = j_2.b
                // Every layout node in this object is emitted the same way: a0(), then
                // l(constructor) when composer.O is true and j0() otherwise, then measure policy,
                // locals, hash and materialized modifier written through L.d_2.U. The hash goes
                // through g0_2.q only when composer.O is true or the stored value differs from the
                // hash read earlier. Later node emissions repeat this sequence.
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                L.d_2.U(composer, j_2.f, rootPolicy)
                L.d_2.U(composer, j_2.e, rootLocals)
                val setHash = j_2.g
                if (composer.O || composer.L() != rootHash) {
                    g0_2.q(rootHash, composer, rootHash, setHash)
                }
                L.d_2.U(composer, j_2.d, rootMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Dispatch by ordinal: 0 calls HomeUi.Home, 1 BookScreen, 2 EditorUi.Editor, 3
                // HomeUi.Create, 4 PanelUi.Panel, 5 PageEditorUi.PageEditor, 6 CatalogUi.Catalog
                // and 7 CatalogUi.Entry. Any other ordinal throws NoWhenBranchMatchedException.
                // Every branch opens with its own W key and closes with p(false).
                val ordinal = (EditorState.panelMode.getValue() as Screen).ordinal
                // unit only marks that a branch drew its content. shown is tested against null
                // afterwards to decide whether the fallback screen is drawn instead.
                val unit = Unit
                when (ordinal) {
                    0 -> {
                        composer.W(1444288467)
                        HomeUi.Home(actions, null, null, composer, dirty and 0xe)
                        composer.p(false)
                    }
                    1 -> {
                        composer.W(1823320669)
                        // Without a current book, BookScreen cannot run, so HomeUi.Home is drawn
                        // instead. The inner group is closed with p(false) before the fallback, so
                        // the fallback is composed in the outer group of this branch.
                        val book = EditorState.getDrawingSession()
                        composer.W(1444290556)
                        val shown: Any?
                        if (book == null) {
                            shown = null
                        } else {
                            // Flags for BookScreen: actions' group moves from bits 1–3 to bits 4–6
                            // through (dirty shl 3) and 0x70, and 8 is set in group 0 so that
                            // BookScreen compares book with h rather than f. Example: dirty = 4
                            // becomes 32 or 8 = 40.
                            BookScreen(book, actions, composer, ((dirty shl 3) and 0x70) or 8)
                            shown = unit
                        }
                        composer.p(false)
                        if (shown == null) {
                            HomeUi.Home(actions, null, null, composer, dirty and 0xe)
                        }
                        composer.p(false)
                    }
                    2 -> {
                        composer.W(1823423155)
                        // Same fallback as ordinal 1, keyed on the editor session. EditorUi.Editor
                        // sits between composer.U, which receives the session object, and a
                        // matching p(false).
                        val session = EditorState.getCurrentEditor()
                        composer.W(1444293955)
                        val shown: Any?
                        if (session == null) {
                            shown = null
                        } else {
                            composer.U(451956609, session)
                            EditorUi.Editor(session, actions, composer, (dirty shl 3) and 0x70)
                            composer.p(false)
                            shown = unit
                        }
                        composer.p(false)
                        if (shown == null) {
                            HomeUi.Home(actions, null, null, composer, dirty and 0xe)
                        }
                        composer.p(false)
                    }
                    3 -> {
                        composer.W(1444298004)
                        HomeUi.Create(actions, composer, dirty and 0xe)
                        composer.p(false)
                    }
                    4 -> {
                        composer.W(1444299695)
                        PanelUi.Panel(0, composer)
                        composer.p(false)
                    }
                    5 -> {
                        composer.W(1823991602)
                        val book = EditorState.getDrawingSession()
                        composer.W(1444312199)
                        val shown: Any?
                        if (book == null) {
                            shown = null
                        } else {
                            // PageEditor gets the current book, the value from
                            // EditorState.readerPage.h() and the flag 8. The same Home fallback
                            // applies when there is no current book.
                            PageEditorUi.PageEditor(book, EditorState.readerPage.h(), composer, 8)
                            shown = unit
                        }
                        composer.p(false)
                        if (shown == null) {
                            HomeUi.Home(actions, null, null, composer, dirty and 0xe)
                        }
                        composer.p(false)
                    }
                    6 -> {
                        composer.W(1444302090)
                        CatalogUi.Catalog(0, composer)
                        composer.p(false)
                    }
                    7 -> {
                        composer.W(1823741091)
                        // The entry is found by a linear search over ShapeLessons.levels for a
                        // matching id. A null id, or no match, leaves entry null, and the catalog
                        // list is drawn in place of an entry.
                        val selectedId = EditorState.selectedLessonId.getValue() as String?
                        var entry: Lesson? = null
                        if (selectedId != null) {
                            val iterator = (ShapeLessons.levels.value as List<*>).iterator()
                            while (iterator.hasNext()) {
                                val candidate = iterator.next() as Lesson
                                if (candidate.id == selectedId) {
                                    entry = candidate
                                    break
                                }
                            }
                        }
                        composer.W(1444305881)
                        val shown: Any?
                        if (entry == null) {
                            shown = null
                        } else {
                            composer.U(451968535, entry.id)
                            CatalogUi.Entry(entry, composer, 0)
                            composer.p(false)
                            shown = unit
                        }
                        composer.p(false)
                        if (shown == null) {
                            CatalogUi.Catalog(0, composer)
                        }
                        composer.p(false)
                    }
                    else -> {
                        // W and p(false) are still paired before the throw, so this path keeps the
                        // same group structure as the other branches.
                        composer.W(1444287590)
                        composer.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                composer.W(1444316803)
                // The overlay block runs only while hintsEnabled (busy) holds true. Its W key is
                // opened before the test and its p(false) comes after the block, so the group exists
                // either way.
                val busy = EditorState.hintsEnabled.getValue() as Boolean
                val empty = l_2.a
                if (busy) {
                    val modifier = X.n_2.a
                    val scrim = androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c_2.c,
                        u_2.b(AppColors.background, 0.5f),
                        shape
                    )
                    composer.W(1444323389)
                    // PointerBlocker is created once and kept in its slot, so the same instance goes
                    // to y_2.a on every run while busy. The scrim is AppColors.background at 0.5
                    // alpha, filling the whole box.
                    var blockerSlot = composer.L()
                    if (blockerSlot == empty) {
                        blockerSlot = PointerBlocker(2, null)
                        composer.g0(blockerSlot)
                    }
                    val blockInput = blockerSlot as (Any?, Any?) -> Any?
                    composer.p(false)
                    // Swallows touches while the overlay is shown
                    val overlayModifier = y_2.a(scrim, unit, blockInput)
                    val overlayPolicy = s.o_2.e(X.b_2.h, false)
                    val overlayHash = composer.P
                    val overlayLocals = composer.m()
                    val overlayMaterialized = X.a.d(composer, overlayModifier)
                    val overlayConstructor = j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(overlayConstructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = j_2.f
                    L.d_2.U(composer, setMeasurePolicy, overlayPolicy)
                    val setLocals = j_2.e
                    L.d_2.U(composer, setLocals, overlayLocals)
                    val setOverlayHash = j_2.g
                    if (composer.O || composer.L() != overlayHash) {
                        g0_2.q(overlayHash, composer, overlayHash, setOverlayHash)
                    }
                    val setModifier = j_2.d
                    L.d_2.U(composer, setModifier, overlayMaterialized)
                    val centerHorizontally = X.b_2.q
                    // A column centred horizontally holds q0_2.a drawn in AppColors.accent and, when
                    // busyMessage is not null, the message text on a AppColors.panel background with
                    // 15-size type.
                    val columnPolicy = s.u_2.a(s.j_2.c, centerHorizontally, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = X.a.d(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(overlayConstructor)
                    } else {
                        composer.j0()
                    }
                    L.d_2.U(composer, setMeasurePolicy, columnPolicy)
                    L.d_2.U(composer, setLocals, columnLocals)
                    if (composer.O || composer.L() != columnHash) {
                        g0_2.q(columnHash, composer, columnHash, setOverlayHash)
                    }
                    L.d_2.U(composer, setModifier, columnMaterialized)
                    q0_2.a(null, AppColors.accent, 0.0f, 0L, 0, composer, 0)
                    // A null busyMessage draws nothing below q0_2.a, but its W(378422487) group is
                    // still opened and closed.
                    val message = EditorState.statusText.getValue() as String?
                    composer.W(378422487)
                    if (message != null) {
                        val textColor = AppColors.text
                        val fontSize = G.a.p(15)
                        val padding = 14f
                        e1_2.b(
                            message,
                            androidx.compose.foundation.layout.a.h(
                                androidx.compose.foundation.a.b(
                                    clip(
                                        androidx.compose.foundation.layout.a.k(modifier, 0.0f, padding, 0.0f, 0.0f, 13),
                                        z.e_2.a(10f)
                                    ),
                                    AppColors.panel,
                                    shape
                                ),
                                padding,
                                8f
                            ),
                            textColor, fontSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056
                        )
                    }
                    // p(false) matches W(378422487), and the two p(true) calls match the a0()
                    // calls for the column and the overlay box, in reverse order of opening.
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                }
                composer.p(false)
                // A non-null EditorState.dialog shows the share dialog. Its d is read as the Uri and its
                // e as the title passed to the share callback; other types there make the casts
                // throw.
                val share = EditorState.dialog.getValue() as Pair<*, *>?
                composer.W(1444345198)
                if (share != null) {
                    val uri = share.first as Uri
                    val shareTitle = share.second as String
                    val title = Localizer.localize("It's ready! \ud83c\udfac", "C'est pr\u00eat ! \ud83c\udfac")
                    val text = Localizer.localize(
                        "Your animation is saved. Do you want to send it (messages, mail\u2026)?",
                        "Ton animation est enregistr\u00e9e. Tu veux l'envoyer (messages, mail\u2026) ?"
                    )
                    val confirm = Localizer.localize("Share", "Partager")
                    composer.W(452018867)
                    // The share callback is rebuilt when actions' group reads 4, or the group's
                    // 8-bit is set and h(actions) returns true, or when h(uri) or f(shareTitle)
                    // returns true. The dismiss callback Counter(1) captures nothing from
                    // here, so it is created once and kept.
                    val shareChanged = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(actions)) or
                        composer.h(uri) or composer.f(shareTitle)
                    var shareSlot = composer.L()
                    if (shareChanged || shareSlot == empty) {
                        shareSlot = SyvotiaAction(actions, uri, shareTitle, 3)
                        composer.g0(shareSlot)
                    }
                    val onShare = shareSlot as () -> Any?
                    var dismissSlot = g0_2.f(composer, false, 452021049)
                    if (dismissSlot == empty) {
                        dismissSlot = Counter(1)
                        composer.g0(dismissSlot)
                    }
                    val onDismiss = dismissSlot as () -> Any?
                    composer.p(false)
                    ButtonRow.dialog(title, text, confirm, onShare, onDismiss, "OK", false, null, composer, 221184, 192)
                }
                composer.p(false)
                // NoticeUi.NoticeHost, PanelUi.Overlay and Notice are the last children of the
                // root box. Notice is aligned with X.b_2.k from the box scope and gets 96 of
                // padding through layout.a.k.
                NoticeUi.NoticeHost(0, composer)
                PanelUi.Overlay(0, composer)
                Notice(
                    androidx.compose.foundation.layout.a.k(boxScope.a(X.b_2.k), 0.0f, 0.0f, 0.0f, 96f, 7),
                    composer,
                    0
                )
                composer.p(true)
            }
            // ContentComposable receives actions and the caller's changed, not dirty. It is stored
            // whenever u() returns a scope, on the skip path as well.
            val scope = composer.u()
            if (scope != null) {
                scope.d = ContentComposable(actions, changed, 0)
            }
        }

        /**
         * Dialog whose options live in three remembered states: a Boolean flag starting true, a
         * format starting at ExportFormat.PNG and an include-media flag starting at whether
         * book.guides has a bleed above zero. These states are created on the first run only, so a
         * later change to book.guides does not reset the flag. It does, however, rebuild the export
         * callback, because hasMedia is part of that test. PrintOptionsContent and ExportAction
         * both receive the state objects themselves.
         */
        @JvmStatic
        fun ExportDialog(book: Book, actions: EditorHost, onDismiss: () -> Any?, composer: p_2, changed: Int) {
            composer.Y(163391010)
            var dirty0 = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(book) else composer.h(book)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty0 = dirty0 or (if (if ((changed and 0x40) == 0) composer.f(actions) else composer.h(actions)) 32 else 16)
            }
            val dirty = if ((changed and 0x180) == 0) dirty0 or (if (composer.h(onDismiss)) 256 else 128) else dirty0
            // 0x93 selects bit 0 and the 2-valued bit of each of the three groups (bits 1, 4 and
            // 7). 146 (0x92) means every group reads 2 with bit 0 clear, so skipping needs book,
            // actions and onDismiss all unchanged.
            if ((dirty and 0x93) == 146 && composer.C()) {
                composer.Q()
            } else {
                composer.W(1444684413)
                var flagSlot = composer.L()
                val empty = l_2.a
                val policy = W_2.i
                if (flagSlot == empty) {
                    flagSlot = L.d_2.M(java.lang.Boolean.TRUE, policy)
                    composer.g0(flagSlot)
                }
                val flagState = flagSlot as c0_2
                var formatSlot = g0_2.f(composer, false, 1444686088)
                if (formatSlot == empty) {
                    formatSlot = L.d_2.M(ExportFormat.PNG, policy)
                    composer.g0(formatSlot)
                }
                val formatState = formatSlot as c0_2
                composer.p(false)
                val media = book.guides
                val hasMedia: Boolean
                // A null media counts as zero, so hasMedia is false for it.
                if ((if (media != null) media.bleed else 0) > 0) {
                    hasMedia = true
                } else {
                    hasMedia = false
                }
                composer.W(1444689505)
                var mediaSlot = composer.L()
                if (mediaSlot == empty) {
                    mediaSlot = L.d_2.M(hasMedia, policy)
                    composer.g0(mediaSlot)
                }
                val mediaState = mediaSlot as c0_2
                composer.p(false)
                val title = Localizer.localize("Export the book", "Exporter le livre")
                val confirm = Localizer.localize("Export", "Exporter")
                composer.W(1444694491)
                // 0x380 == 256 reads onDismiss's group as 4. The actions and book checks use the
                // same rule as AppRoot's share callback, and g(hasMedia) adds the media flag. Any
                // true term rebuilds ExportAction with the current values.
                val exportChanged = ((dirty and 0x380) == 256) or
                    ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.h(actions)) or
                    ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(book)) or
                    composer.g(hasMedia)
                var exportSlot = composer.L()
                val includeMedia: Boolean
                if (!exportChanged && exportSlot != empty) {
                    includeMedia = hasMedia
                } else {
                    includeMedia = hasMedia
                    val onExport = ExportAction(onDismiss, actions, book, includeMedia, flagState, mediaState, formatState)
                    composer.g0(onExport)
                    exportSlot = onExport
                }
                val onExport = exportSlot as () -> Any?
                composer.p(false)
                // Flags: (dirty shl 6) and 0xe000 moves onDismiss's group from bits 7–9 to bits
                // 13–15, the group of Dialog's fifth parameter, which receives onDismiss here.
                // 0xc00000 marks the content lambda's group.
                ButtonRow.dialog(
                    title, null, confirm, onExport, onDismiss, null, false,
                    T.f_2.b(-448847564, PrintOptionsContent(includeMedia, flagState, formatState, mediaState), composer),
                    composer,
                    (0xe000 and (dirty shl 6)) or 0xc00000,
                    98
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ComposableLambda(book, actions, onDismiss, changed, 0)
            }
        }

        /**
         * Keeps a value across runs and restores it through the registry found in composition
         * local U.m_2.a. The registry key is composer.P written in base 36: a hash of 1000 gives
         * "rs" (27×36 + 28), and a negative hash keeps its minus sign. Bit 2 of defaults replaces
         * saver with U.o_2.a. LazySaveableStateHost passes 4, which leaves that bit clear and
         * keeps its own saver.
         */
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: C.w_2,
            init: () -> Any?,
            composer: p_2,
            changed: Int,
            defaults: Int
        ): Any? {
            var currentSaver = saver
            if ((defaults and 2) != 0) {
                currentSaver = U.o_2.a
            }
            val hash = composer.P
            S.c_2.p(36)
            val key = Integer.toString(hash, 36)
            val registry = composer.k(U.m_2.a) as U.k_2?
            var holderSlot = composer.L()
            val empty = l_2.a
            var value: Any? = null
            // On the first run a value saved under the key is turned back through the saver's f.
            // With no registry, or nothing saved, init.a() supplies the value. The holder built
            // from saver, registry, key, value and inputs is stored in the slot and reused
            // afterwards.
            if (holderSlot == empty) {
                var restored: Any? = null
                if (registry != null) {
                    val saved = registry.d(key)
                    if (saved != null) {
                        restored = (currentSaver.f as (Any?) -> Any?).invoke(saved)
                    }
                }
                val initial = restored ?: init.invoke()
                holderSlot = U.b_2(currentSaver, registry, key, initial, inputs)
                composer.g0(holderSlot)
            }
            val holder = holderSlot as U.b_2
            // The held value is used only while inputs equals holder.h element by element
            // (Arrays.equals). Different inputs, or a null held value, make init.a() run again
            // during this run.
            if (Arrays.equals(inputs, holder.h)) {
                value = holder.g
            }
            if (value == null) {
                value = init.invoke()
            }
            // The U.a effect is rebuilt when holder, saver, registry, key, value or inputs is
            // reported changed. It is then handed to L.d_2.h on every run, whether or not it was
            // rebuilt.
            val effectChanged = composer.h(holder) or composer.h(currentSaver) or composer.h(registry) or
                composer.f(key) or composer.h(value) or composer.h(inputs)
            var effectSlot = composer.L()
            if (effectChanged || effectSlot == empty) {
                effectSlot = U.a(holder, currentSaver, registry, key, value, inputs)
                composer.g0(effectSlot)
            }
            L.d_2.h(effectSlot as () -> Any?, composer)
            return value
        }

        /**
         * Casts the state's value to Boolean, so a state holding null or another type throws.
         */
        @JvmStatic
        fun isChecked(state: c0_2): Boolean {
            return state.getValue() as Boolean
        }

        /**
         * Book view: a column with a top bar, a separator and a grid of page spreads, followed by
         * up to four dialogs (dice, rename, delete and export), each drawn while its remembered
         * state says so. The four states are created once in this call's slots. Lambdas such as
         * StateSetter2 receive the state objects themselves rather than their values. Selection,
         * thumbnail version and drawings come from EditorState.
         */
        @JvmStatic
        fun BookScreen(book: Book, actions: EditorHost, composer: p_2, changed: Int) {
            composer.Y(1691278758)
            val dirty0 = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(book) else composer.h(book)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) {
                dirty0 or (if (if ((changed and 0x40) == 0) composer.f(actions) else composer.h(actions)) 32 else 16)
            } else {
                dirty0
            }
            // 0x13 selects bit 0 and the 2-valued bits of the book and actions groups. 18 means
            // both read 2, so an unchanged book and actions allow the skip.
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.Q()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.W(159139886)
                var renameSlot = composer.L()
                val empty = l_2.a
                val policy = W_2.i
                if (renameSlot == empty) {
                    renameSlot = L.d_2.M(java.lang.Boolean.FALSE, policy)
                    composer.g0(renameSlot)
                }
                val renameVisible = renameSlot as c0_2
                var exportSlot = g0_2.f(composer, false, 159141774)
                if (exportSlot == empty) {
                    exportSlot = L.d_2.M(java.lang.Boolean.FALSE, policy)
                    composer.g0(exportSlot)
                }
                val exportVisible = exportSlot as c0_2
                var deleteSlot = g0_2.f(composer, false, 159143539)
                if (deleteSlot == empty) {
                    // pendingDelete holds a page index, or null when no delete dialog should show.
                    deleteSlot = L.d_2.M(null, policy)
                    composer.g0(deleteSlot)
                }
                val pendingDelete = deleteSlot as c0_2
                var diceSlot = g0_2.f(composer, false, 159145326)
                if (diceSlot == empty) {
                    diceSlot = L.d_2.M(java.lang.Boolean.FALSE, policy)
                    composer.g0(diceSlot)
                }
                val diceVisible = diceSlot as c0_2
                composer.p(false)
                // thumbnailVersion is read here and goes into the grid test, so a new version
                // produces a new LazyGridContent and is passed down to every thumbnail.
                val thumbnailVersion = EditorState.stepIndex.h()
                val session = EditorState.getCurrentEditor()
                var selectedId: String? = session?.document?.id
                if (selectedId == null) {
                    // Falls back to the last drawing key
                    val keys: Iterable<*> = EditorState.cache.keys
                    var last: Any?
                    if (keys is List<*>) {
                        if (!keys.isEmpty()) {
                            last = keys[keys.size - 1]
                        } else {
                            last = null
                        }
                    } else {
                        // The List branch above reads the last element directly, while any other
                        // Iterable is walked to its end. Both give null when there are no keys,
                        // and selectedId then stays null.
                        val iterator = keys.iterator()
                        if (iterator.hasNext()) {
                            last = iterator.next()
                            while (iterator.hasNext()) {
                                last = iterator.next()
                            }
                        } else {
                            last = null
                        }
                    }
                    selectedId = last as String?
                }
                composer.W(159150787)
                val actionsFlags = dirty and 0x70
                // backChanged is true when actions' group reads 32 (value 4), or when bit 0x40 is
                // set and h(actions) returns true. The same test repeats for every callback below
                // that captures actions.
                val backChanged = !(actionsFlags != 32 && ((dirty and 0x40) == 0 || !composer.h(actions)))
                var backSlot = composer.L()
                if (backChanged || backSlot == empty) {
                    backSlot = MainActivityAction(actions, 0)
                    composer.g0(backSlot)
                }
                val onBack = backSlot as () -> Any?
                composer.p(false)
                // MainActivityAction(actions, 0) goes to S.c_2.a together with false, before any visible
                // content is emitted.
                S.c_2.a(false, onBack, composer, 0)
                val modifier = X.n_2.a
                val fill = androidx.compose.foundation.layout.c_2.c
                val screenModifier = androidx.compose.foundation.a.a(fill, AppColors.backgroundBrush)
                val top = s.j_2.c
                val start = X.b_2.p
                val columnPolicy = s.u_2.a(top, start, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = X.a.d(composer, screenModifier)
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = j_2.f
                L.d_2.U(composer, setMeasurePolicy, columnPolicy)
                val setLocals = j_2.e
                L.d_2.U(composer, setLocals, columnLocals)
                val setHash = j_2.g
                if (composer.O || composer.L() != columnHash) {
                    g0_2.q(columnHash, composer, columnHash, setHash)
                }
                val setModifier = j_2.d
                L.d_2.U(composer, setModifier, columnMaterialized)
                val barBackground = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    AppColors.barBackground,
                    L_2.a_2
                )
                val barSpacing = 10f
                // The top bar spans the full width on AppColors.barBackground, with 10 by 8 padding and 10
                // of spacing between items, which are centred vertically.
                val barModifier = androidx.compose.foundation.layout.a.h(barBackground, barSpacing, 8f)
                val centerVertically = X.b_2.n
                val rowPolicy = s.c0_2.b(s.j_2.g(barSpacing), centerVertically, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = X.a.d(composer, barModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                L.d_2.U(composer, setMeasurePolicy, rowPolicy)
                L.d_2.U(composer, setLocals, rowLocals)
                if (composer.O || composer.L() != rowHash) {
                    g0_2.q(rowHash, composer, rowHash, setHash)
                }
                L.d_2.U(composer, setModifier, rowMaterialized)
                val galleryIcon = Q1.a.o()
                val galleryLabel = Localizer.localize("Gallery", "Galerie")
                composer.W(1656078497)
                val galleryChanged = !(actionsFlags != 32 && ((dirty and 0x40) == 0 || !composer.h(actions)))
                var gallerySlot = composer.L()
                if (galleryChanged || gallerySlot == empty) {
                    gallerySlot = MainActivityAction(actions, 2)
                    composer.g0(gallerySlot)
                }
                val onGallery = gallerySlot as () -> Any?
                composer.p(false)
                ButtonRow.iconButton(galleryIcon, galleryLabel, onGallery, false, false, 0, 0, composer, 0, 120)
                // e0_2.a() supplies the title column's modifier. Clicks on it go to StateSetter2(0,
                // renameVisible), built once because it captures only that state.
                val weight = e0_2.a()
                composer.W(1656080861)
                var titleSlot = composer.L()
                val renameState: c0_2
                if (titleSlot == empty) {
                    renameState = renameVisible
                    titleSlot = StateSetter2(0, renameState)
                    composer.g0(titleSlot)
                } else {
                    renameState = renameVisible
                }
                val onTitleClick = titleSlot as () -> Any?
                composer.p(false)
                val titleModifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.a.f(weight, false, null, onTitleClick, 7),
                    4f,
                    0.0f,
                    2
                )
                val titlePolicy = s.u_2.a(top, start, composer, 0)
                val titleHash = composer.P
                val titleLocals = composer.m()
                val titleMaterialized = X.a.d(composer, titleModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                L.d_2.U(composer, setMeasurePolicy, titlePolicy)
                L.d_2.U(composer, setLocals, titleLocals)
                if (composer.O || composer.L() != titleHash) {
                    g0_2.q(titleHash, composer, titleHash, setHash)
                }
                L.d_2.U(composer, setModifier, titleMaterialized)
                e1_2.b(
                    book.name, null, AppColors.text, G.a.p(20), null, z_2.k, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 199680, 3120, 120786
                )
                // Example when Localizer.localize takes its second text: 12 pages, with covers, 800×600,
                // left to right, reads "12 pages + couvertures · 800×600 · lecture gauche →
                // droite". The English page count is formatted by w0.B_2.e.
                val pagesText = Localizer.localize(w0.B_2.e(" pages", book.pageCount), book.pageCount.toString() + " pages")
                val coversText = if (book.hasCover()) Localizer.localize(" + covers", " + couvertures") else ""
                val directionEnglish: String
                val directionFrench: String
                if (book.rtl) {
                    directionEnglish = "read right to left"
                    directionFrench = "lecture droite \u2192 gauche"
                } else {
                    directionEnglish = "read left to right"
                    directionFrench = "lecture gauche \u2192 droite"
                }
                val directionText = Localizer.localize(directionEnglish, directionFrench)
                val width = book.width
                val height = book.height
                e1_2.b(
                    pagesText + coversText + " \u00b7 " + width + "\u00d7" + height + " \u00b7 " + directionText,
                    null, AppColors.textMuted, G.a.p(12), null, null, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818
                )
                composer.p(true)
                val directionIcon = G.c_2.A()
                val directionLabel = Localizer.localize("Reading direction", "Sens de lecture")
                composer.W(1656104940)
                val directionActionsChanged: Boolean
                if (actionsFlags != 32 && ((dirty and 0x40) == 0 || !composer.h(actions))) {
                    directionActionsChanged = false
                } else {
                    directionActionsChanged = true
                }
                // PairLambda captures context as well as actions, so a different context instance
                // also rebuilds it.
                val directionChanged = directionActionsChanged or composer.h(context)
                var directionSlot = composer.L()
                if (directionChanged || directionSlot == empty) {
                    directionSlot = ActionTask(actions, 3, context)
                    composer.g0(directionSlot)
                }
                val onDirection = directionSlot as () -> Any?
                composer.p(false)
                ButtonRow.iconButton(directionIcon, directionLabel, onDirection, book.rtl, false, 0, 0, composer, 0, 112)
                val twoPagesLabel = Localizer.localize("2 pages", "2 pages")
                val twoPagesIcon = B1.m_2.l()
                composer.W(1656111309)
                val bookFlags = dirty and 0xe
                val bookChanged: Boolean
                if (bookFlags != 4 && ((dirty and 8) == 0 || !composer.h(book))) {
                    bookChanged = false
                } else {
                    bookChanged = true
                }
                // SyvotiaAction(book, actions, context, 4) captures all three, so a change to any
                // of them rebuilds it. book's part of the test reads group value 4, or bit 8 with
                // h(book).
                val twoPagesChanged = bookChanged or
                    (actionsFlags == 32 || (dirty and 0x40) != 0 && composer.h(actions)) or
                    composer.h(context)
                var twoPagesSlot = composer.L()
                if (twoPagesChanged || twoPagesSlot == empty) {
                    twoPagesSlot = SyvotiaAction(book, actions, context, 4)
                    composer.g0(twoPagesSlot)
                }
                val onTwoPages = twoPagesSlot as () -> Any?
                composer.p(false)
                ButtonRow.actionButton(twoPagesLabel, twoPagesIcon, false, onTwoPages, null, composer, 384)
                val readLabel = Localizer.localize("Read", "Lire")
                val readIcon = B1.y_2.v()
                composer.W(1656121283)
                val readChanged = !(actionsFlags != 32 && ((dirty and 0x40) == 0 || !composer.h(actions)))
                var readSlot = composer.L()
                if (readChanged || readSlot == empty) {
                    readSlot = MainActivityAction(actions, 1)
                    composer.g0(readSlot)
                }
                val onRead = readSlot as () -> Any?
                composer.p(false)
                ButtonRow.actionButton(readLabel, readIcon, false, onRead, null, composer, 384)
                val diceIcon = B1.y_2.o()
                val diceLabel = Localizer.localize("Random panels for the whole book", "Cases au hasard pour tout le livre")
                composer.W(1656126073)
                var diceOpenSlot = composer.L()
                val diceState: c0_2
                if (diceOpenSlot == empty) {
                    diceState = diceVisible
                    diceOpenSlot = StateSetter2(1, diceState)
                    composer.g0(diceOpenSlot)
                } else {
                    diceState = diceVisible
                }
                val onDice = diceOpenSlot as () -> Any?
                composer.p(false)
                ButtonRow.iconButton(diceIcon, diceLabel, onDice, false, false, 0, 0, composer, 384, 120)
                val exportLabel = Localizer.localize("Export", "Exporter")
                // The export icon path is built once and stored in G.c_2.b. Later runs, and any
                // other reader of that field, reuse the stored vector without rebuilding it.
                var exportIcon = G.c_2.b
                if (exportIcon == null) {
                    val builder = k0.e_2("Filled.IosShare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillBrush = e0.T_2(u_2.b)
                    val path = k0.g_2()
                    path.i(16.0f, 5.0f)
                    path.h(-1.42f, 1.42f)
                    path.h(-1.59f, -1.59f)
                    path.g(12.99f, 16.0f)
                    path.f(-1.98f)
                    path.g(11.01f, 4.83f)
                    path.g(9.42f, 6.42f)
                    path.g(8.0f, 5.0f)
                    path.h(4.0f, -4.0f)
                    path.h(4.0f, 4.0f)
                    path.b()
                    path.i(20.0f, 10.0f)
                    path.m(11.0f)
                    path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                    path.g(6.0f, 23.0f)
                    path.d(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    path.g(4.0f, 10.0f)
                    path.d(0.0f, -1.11f, 0.89f, -2.0f, 2.0f, -2.0f)
                    path.f(3.0f)
                    path.m(2.0f)
                    path.g(6.0f, 10.0f)
                    path.m(11.0f)
                    path.f(12.0f)
                    path.g(18.0f, 10.0f)
                    path.f(-3.0f)
                    path.g(15.0f, 8.0f)
                    path.f(3.0f)
                    path.d(1.1f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f)
                    path.b()
                    k0.e_2.a(builder, path.a, 0, fillBrush, null, 1.0f, 0, 2, 1.0f)
                    exportIcon = builder.b()
                    G.c_2.b = exportIcon
                }
                composer.W(1656129217)
                var exportOpenSlot = composer.L()
                val exportState: c0_2
                if (exportOpenSlot == empty) {
                    exportState = exportVisible
                    exportOpenSlot = StateSetter2(2, exportState)
                    composer.g0(exportOpenSlot)
                } else {
                    exportState = exportVisible
                }
                val onExport = exportOpenSlot as () -> Any?
                composer.p(false)
                ButtonRow.actionButton(exportLabel, exportIcon, true, onExport, null, composer, 3456)
                val settingsIcon = G.b_2.u()
                val settingsLabel = Localizer.localize("Settings", "Param\u00e8tres")
                composer.W(1656132490)
                var settingsSlot = composer.L()
                if (settingsSlot == empty) {
                    // Counter(5) captures nothing that can change, so it is created once and
                    // never rebuilt.
                    settingsSlot = Counter(5)
                    composer.g0(settingsSlot)
                }
                val onSettings = settingsSlot as () -> Any?
                composer.p(false)
                ButtonRow.iconButton(settingsIcon, settingsLabel, onSettings, false, false, 0, 0, composer, 384, 120)
                composer.p(true)
                ButtonRow.divider(0, composer)
                // Wider cells for landscape books
                val cells = u.a(if (width > height) 420f else 300f)
                val gridSpacing = 18f
                // 18 serves as the outer padding on every side and as the spacing between cells in
                // both directions.
                val gridPadding = Y_2(gridSpacing, gridSpacing, gridSpacing, gridSpacing)
                val horizontalSpacing = s.j_2.g(gridSpacing)
                val verticalSpacing = s.j_2.g(gridSpacing)
                composer.W(1286061634)
                // The grid content is rebuilt when book, selectedId, thumbnailVersion, actions or
                // context changes. pendingDelete is captured too, but it is the same state object
                // on every run, so it never needs a rebuild.
                val gridChanged = (bookFlags == 4 || (dirty and 8) != 0 && composer.h(book)) or
                    composer.f(selectedId) or composer.d(thumbnailVersion) or
                    (actionsFlags == 32 || (dirty and 0x40) != 0 && composer.h(actions)) or
                    composer.h(context)
                var gridSlot = composer.L()
                if (gridChanged || gridSlot == empty) {
                    val content = LazyGridContent(book, selectedId, thumbnailVersion, actions, context, pendingDelete)
                    composer.g0(content)
                    gridSlot = content
                }
                val gridContent = gridSlot as (Any?) -> Any?
                composer.p(false)
                T0.a.e(
                    cells, fill, null, gridPadding, false, verticalSpacing, horizontalSpacing, null, false,
                    gridContent, composer, 1772592
                )
                composer.p(true)
                composer.W(159285380)
                // keepState starts true and lives in a slot inside this conditional block.
                // CheckboxContent edits it, and the roll callback receives it along with the dice
                // state.
                if (diceState.getValue() as Boolean) {
                    composer.W(159285453)
                    var keepSlot = composer.L()
                    if (keepSlot == empty) {
                        keepSlot = L.d_2.M(java.lang.Boolean.TRUE, policy)
                        composer.g0(keepSlot)
                    }
                    val keepState = keepSlot as c0_2
                    composer.p(false)
                    val diceTitle = Localizer.localize(
                        "Random panels for the whole book \ud83c\udfb2",
                        "Cases au hasard pour tout le livre \ud83c\udfb2"
                    )
                    val diceText = Localizer.localize(
                        "Each page gets its own random layout (the covers don't change). Your drawings stay: the panels are on their own layer. You can then roll the dice again on one page, or cut panels by hand.",
                        "Chaque page re\u00e7oit sa propre planche au hasard (les couvertures ne changent pas). Tes dessins restent : les cases sont sur leur propre calque. Tu peux ensuite relancer le d\u00e9 sur une page, ou couper des cases \u00e0 la main."
                    )
                    val diceConfirm = Localizer.localize("Roll the dice", "Lancer le d\u00e9")
                    composer.W(159306404)
                    val rollChanged = !(actionsFlags != 32 && ((dirty and 0x40) == 0 || !composer.h(actions)))
                    var rollSlot = composer.L()
                    val rollState: c0_2
                    // The roll callback is rebuilt only when actions changes. The close callback
                    // StateSetter2(4, rollState) captures only the state, so it is built once.
                    if (!rollChanged && rollSlot != empty) {
                        rollState = diceState
                    } else {
                        rollState = diceState
                        rollSlot = SyvotiaAction(actions, rollState, keepState, 5)
                        composer.g0(rollSlot)
                    }
                    val onRoll = rollSlot as () -> Any?
                    var closeSlot = g0_2.f(composer, false, 159308604)
                    if (closeSlot == empty) {
                        closeSlot = StateSetter2(4, rollState)
                        composer.g0(closeSlot)
                    }
                    val onClose = closeSlot as () -> Any?
                    composer.p(false)
                    ButtonRow.dialog(
                        diceTitle, diceText, diceConfirm, onRoll, onClose, null, false,
                        T.f_2.b(1711525181, CheckboxContent(0, keepState), composer), composer, 12607488, 96
                    )
                }
                composer.p(false)
                composer.W(159321289)
                // The rename dialog starts from book.name. NameInputHandler receives actions, the
                // rename state and context, and it is rebuilt when actions or context changes.
                if (renameState.getValue() as Boolean) {
                    val renameTitle = Localizer.localize("Rename the book", "Renommer le livre")
                    val currentTitle = book.name
                    val renameConfirm = Localizer.localize("Rename", "Renommer")
                    composer.W(159325276)
                    val renameChanged = (actionsFlags == 32 || (dirty and 0x40) != 0 && composer.h(actions)) or
                        composer.h(context)
                    var renameActionSlot = composer.L()
                    val renameDialogState: c0_2
                    if (!renameChanged && renameActionSlot != empty) {
                        renameDialogState = renameState
                    } else {
                        renameDialogState = renameState
                        renameActionSlot = NameInputHandler(actions, renameDialogState, context, 0)
                        composer.g0(renameActionSlot)
                    }
                    val onRename = renameActionSlot as (Any?) -> Any?
                    var renameCloseSlot = g0_2.f(composer, false, 159329472)
                    if (renameCloseSlot == empty) {
                        renameCloseSlot = StateSetter2(6, renameDialogState)
                        composer.g0(renameCloseSlot)
                    }
                    val onRenameClose = renameCloseSlot as () -> Any?
                    composer.p(false)
                    ButtonRow.textInputDialog(renameTitle, currentTitle, renameConfirm, onRename, onRenameClose, composer, 24576)
                }
                composer.p(false)
                val deleteIndex = pendingDelete.getValue() as Int?
                composer.W(159331160)
                if (deleteIndex != null) {
                    val index = deleteIndex.toInt()
                    // When getOrNull gives null for the stored index, pendingDelete is cleared and
                    // no dialog is drawn on this run.
                    val page = book.pages.getOrNull(index) as BookPage?
                    composer.W(159332890)
                    if (page == null) {
                        pendingDelete.setValue(null)
                    } else {
                        // French example: for the third numbered page, the title reads "Supprimer
                        // la page 3 ?" because the full label "Page 3" is lowercased with
                        // Locale.ROOT.
                        val englishTitle = g0_2.j("Delete ", pageLabel(book, page, false), "?")
                        val lowerLabel = pageLabel(book, page, false).lowercase(Locale.ROOT)
                        val deleteTitle = Localizer.localize(englishTitle, "Supprimer la " + lowerLabel + " ?")
                        val deleteText = Localizer.localize(
                            "The page and its drawing will be deleted. The next pages move up.",
                            "La page et son dessin seront supprim\u00e9s. Les pages suivantes remontent."
                        )
                        val deleteConfirm = Localizer.localize("Delete", "Supprimer")
                        composer.W(1286174901)
                        val deleteChanged = (actionsFlags == 32 || (dirty and 0x40) != 0 && composer.h(actions)) or
                            // d(index) makes a different pending index rebuild DeletePageLambda,
                            // which captures the index, actions, pendingDelete and context.
                            composer.h(context) or composer.d(index)
                        var deleteActionSlot = composer.L()
                        if (deleteChanged || deleteActionSlot == empty) {
                            deleteActionSlot = PageOpener(actions, pendingDelete, context, index)
                            composer.g0(deleteActionSlot)
                        }
                        val onDelete = deleteActionSlot as () -> Any?
                        var deleteCloseSlot = g0_2.f(composer, false, 1286177662)
                        if (deleteCloseSlot == empty) {
                            deleteCloseSlot = StateSetter2(7, pendingDelete)
                            composer.g0(deleteCloseSlot)
                        }
                        val onDeleteClose = deleteCloseSlot as () -> Any?
                        composer.p(false)
                        ButtonRow.dialog(
                            deleteTitle, deleteText, deleteConfirm, onDelete, onDeleteClose, null, true, null,
                            composer, 1597440, 160
                        )
                    }
                    composer.p(false)
                }
                composer.p(false)
                if (exportState.getValue() as Boolean) {
                    composer.W(159350084)
                    var exportCloseSlot = composer.L()
                    if (exportCloseSlot == empty) {
                        exportCloseSlot = StateSetter2(8, exportState)
                        composer.g0(exportCloseSlot)
                    }
                    val onExportClose = exportCloseSlot as () -> Any?
                    composer.p(false)
                    // Flags: 0x180 fills onDismiss's group, so ExportDialog does not compare it,
                    // and 8 makes it compare book with h. book's and actions' own groups pass
                    // through. Example: with book group 4 and actions group 32, the value is 0x188
                    // or 4 or 32 = 0x1ac.
                    ExportDialog(book, actions, onExportClose, composer, 0x188 or bookFlags or actionsFlags)
                }
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ComposableRouter(changed, 0, book, actions)
            }
        }

        /**
         * Draws only while state.a holds an o.k_2. For any other value it assigns its restart
         * object and returns before drawing anything. The painter is rebuilt from G.a.v(current.a)
         * when f(current) returns true, and it is handed to o.n_2.c with onClick and
         * contentModifier. X.n_2.a is the modifier passed to o.n_2.c.
         */
        @JvmStatic
        fun SuccessContent(state: o.m_2, onClick: () -> Any?, modifier: X.q_2?, contentModifier: A.c0_2, composer: p_2, changed: Int) {
            composer.Y(645832757)
            val dirty0 = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
            // or 0x180 fills the modifier group, so modifier is never compared.
            var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.h(onClick)) 32 else 16) else dirty0) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(contentModifier)) 2048 else 1024)
            }
            val usedModifier: X.q_2?
            if ((dirty and 0x493) == 1170 && composer.C()) {
                composer.Q()
                usedModifier = modifier
            } else {
                val defaultModifier = X.n_2.a
                val current = state.a.getValue() as o.l_2
                if (current !is o.k_2) {
                    val scope = composer.u()
                    if (scope != null) {
                        scope.d = o.a(state, onClick, defaultModifier, contentModifier, changed, 0)
                    }
                    return
                }
                val currentChanged = composer.f(current)
                var painterSlot = composer.L()
                if (currentChanged || painterSlot == l_2.a) {
                    painterSlot = o.g_2(G.a.v(current.a))
                    composer.g0(painterSlot)
                }
                // dirty and 0x1ff0 keeps the onClick, modifier and contentModifier groups (bits
                // 4–12) and drops the state group and bit 0.
                o.n_2.c(painterSlot as o.g_2, onClick, defaultModifier, contentModifier, composer, dirty and 0x1ff0)
                usedModifier = defaultModifier
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = o.a(state, onClick, usedModifier, contentModifier, changed, 1)
            }
        }

        /**
         * Box that first draws content and then SuccessContent for state. With interactive true,
         * the box modifier also goes through y_2.a with o.f_2.a and o.d_2(state, null). The skip
         * mask 0x12493 covers bit 0 and all six groups, and 74898 requires each of them to read 2.
         */
        @JvmStatic
        fun StateBox(
            state: o.m_2,
            onClick: () -> Any?,
            contentModifier: A.c0_2,
            modifier: X.q_2?,
            interactive: Boolean,
            content: T.a,
            composer: p_2,
            changed: Int
        ) {
            composer.Y(-84584070)
            var dirty0 = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty0 = dirty0 or (if (composer.h(onClick)) 32 else 16)
            }
            // or 0xc00 fills the modifier group, so modifier is never compared.
            var dirty = (if ((changed and 0x180) == 0) dirty0 or (if (composer.h(contentModifier)) 256 else 128) else dirty0) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(interactive)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(content)) 131072 else 65536)
            }
            val usedModifier: X.q_2?
            if ((0x12493 and dirty) == 74898 && composer.C()) {
                composer.Q()
                usedModifier = modifier
            } else {
                val defaultModifier = X.n_2.a
                // Only an interactive box gets the y_2.a modifier. Otherwise the box is laid out
                // with the plain X.n_2.a.
                val boxModifier = if (interactive) y_2.a(defaultModifier, o.f_2.a, o.d_2(state, null)) else defaultModifier
                val boxPolicy = s.o_2.e(X.b_2.d, true)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = X.a.d(composer, boxModifier)
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                L.d_2.U(composer, j_2.f, boxPolicy)
                L.d_2.U(composer, j_2.e, boxLocals)
                val setHash = j_2.g
                if (composer.O || composer.L() != boxHash) {
                    g0_2.q(boxHash, composer, boxHash, setHash)
                }
                L.d_2.U(composer, j_2.d, boxMaterialized)
                // (dirty shr 15) and 0xe moves content's group from bits 16–18 to bits 1–3 for the
                // call into content.h.
                content.h(composer, (dirty shr 15) and 0xe)
                // Flags: 0x7e keeps the state and onClick groups. (dirty shl 3) and 0x1c00 moves
                // contentModifier's group from bits 7–9 to 10–12, SuccessContent's fourth group.
                // modifier is passed as null.
                SuccessContent(state, onClick, null, contentModifier, composer, (dirty and 0x7e) or ((dirty shl 3) and 0x1c00))
                composer.p(true)
                usedModifier = defaultModifier
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = I_2(state, onClick, contentModifier, usedModifier, interactive, content, changed)
            }
        }

        /**
         * Draws painter in a layout node whose modifier chain is modifier, then semantics when
         * contentDescription is set, then clipToBounds, then the painting step from
         * androidx.compose.ui.draw.a.d. Bits 8, 0x10, 0x20 and 0x40 of defaults give alignment,
         * contentScale, alpha and colorFilter their defaults: X.b_2.h, u0.i_2.a, 1.0 and null. A
         * defaulted argument's group is filled with both low bits, so it is never compared.
         */
        @JvmStatic
        fun ImageBox(
            painter: j0.b_2,
            contentDescription: String?,
            modifier: X.q_2,
            alignment: X.d_2?,
            contentScale: J_2?,
            alpha: Float,
            colorFilter: e0.m_2?,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.Y(1142754848)
            var dirty = if ((changed and 6) == 0) (if (composer.h(painter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var currentAlignment = alignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(alignment)) 2048 else 1024)
            }
            val contentScaleDefault = defaults and 0x10
            var currentContentScale = contentScale
            if (contentScaleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(contentScale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            var currentAlpha = alpha
            if (alphaDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.c(alpha)) 131072 else 65536)
            }
            val colorFilterDefault = defaults and 0x40
            var currentColorFilter = colorFilter
            if (colorFilterDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(colorFilter)) 1048576 else 524288)
            }
            if ((0x92493 and dirty) == 599186 && composer.C()) {
                composer.Q()
            } else {
                // Defaults are resolved only when the body runs. On the skip path, the restart
                // object receives the arguments exactly as they were passed.
                if (alignmentDefault != 0) {
                    currentAlignment = X.b_2.h
                }
                if (contentScaleDefault != 0) {
                    currentContentScale = u0.i_2.a
                }
                if (alphaDefault != 0) {
                    currentAlpha = 1.0f
                }
                if (colorFilterDefault != 0) {
                    currentColorFilter = null
                }
                var semantics: X.q_2 = X.n_2.a
                // Semantics are added only for a non-null description. D0.k_2 is kept while the
                // description's group does not read 32 (value 4), so an unchanged description
                // reuses the same lambda.
                if (contentDescription != null) {
                    composer.W(1040258775)
                    val descriptionChanged = (dirty and 0x70) == 32
                    var semanticsSlot = composer.L()
                    if (descriptionChanged || semanticsSlot == l_2.a) {
                        semanticsSlot = D0.k_2(contentDescription, 5)
                        composer.g0(semanticsSlot)
                    }
                    semantics = D0.j_2.a(semantics, false, semanticsSlot as (Any?) -> Any?)
                    composer.p(false)
                } else {
                    composer.W(1040398089)
                    composer.p(false)
                }
                // The clip comes before the painting step in the chain, so what is painted stays
                // within the layout bounds.
                val painted = androidx.compose.ui.draw.a.d(
                    clipToBounds(modifier.e(semantics)),
                    painter,
                    currentAlignment,
                    currentContentScale,
                    currentAlpha,
                    currentColorFilter,
                    2
                )
                val measurePolicy = X_2.a_2
                val hash = composer.P
                val materialized = X.a.d(composer, painted)
                val locals = composer.m()
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                L.d_2.U(composer, j_2.f, measurePolicy)
                L.d_2.U(composer, j_2.e, locals)
                L.d_2.U(composer, j_2.d, materialized)
                val setHash = j_2.g
                if (composer.O || composer.L() != hash) {
                    g0_2.q(hash, composer, hash, setHash)
                }
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = n.Y_2(
                    painter, contentDescription, modifier, currentAlignment, currentContentScale, currentAlpha,
                    currentColorFilter, changed, defaults
                )
            }
        }

        /**
         * Subtracts amount from both parts of size, as read by d0.a.b and d0.a.c, and clamps each
         * at zero before packing them again with T0.a.a. Example: parts 10 and 4 with amount 6
         * give 4 and 0. A negative amount grows both parts.
         */
        @JvmStatic
        fun deflate(size: Long, amount: Float): Long {
            return T0.a.a(Math.max(0.0f, d0.a.b(size) - amount), Math.max(0.0f, d0.a.c(size) - amount))
        }

        /**
         * The painter is built from bitmap at its full width and height and kept until f(bitmap)
         * returns true. This function has no restart scope of its own. It calls ImageBox with
         * centre alignment, alpha 1, no colour filter and defaults 0. Bit 0x10 of defaults
         * replaces contentScale with u0.i_2.a.
         */
        @JvmStatic
        fun BitmapImage(
            bitmap: e0.g_2,
            contentDescription: String?,
            modifier: X.q_2,
            contentScale: J_2?,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            val center = X.b_2.h
            val usedContentScale = if ((defaults and 0x10) != 0) u0.i_2.a else contentScale
            val bitmapChanged = composer.f(bitmap)
            var painterSlot = composer.L()
            if (bitmapChanged || painterSlot == l_2.a) {
                val size = G.c_2.c(bitmap.a.width, bitmap.a.height)
                val painter = j0.a(bitmap, 0L, size)
                painter.h = 1
                composer.g0(painter)
                painterSlot = painter
            }
            // changed and 0x3ffff0 drops bit 0 and bits 1–3, so ImageBox compares the painter
            // itself instead of reading the bitmap's group.
            ImageBox(
                painterSlot as j0.a, contentDescription, modifier, center, usedContentScale, 1.0f, null, composer,
                changed and 0x3ffff0, 0
            )
        }

        // Groups page indices into spreads: the front cover alone, then pairs, then the back cover alone
        @JvmStatic
        fun spreads(book: Book): List<*> {
            // Examples: six pages ending in a back cover give {0}, {1, 2}, {3, 4}, {5}. Five pages
            // ending otherwise give {0}, {1, 2}, {3, 4}, and four give {0}, {1, 2}, {3}. Index 0
            // is always alone, whatever its kind. An empty book returns emptyList().
            val pages = book.pages
            var size = pages.size
            if (size == 0) {
                return emptyList<Any?>()
            }
            val spreads = B1.m_2.J(B1.m_2.G(0))
            val backCoverIndex: Int
            // A single-page book never splits off a back cover. size > 1 is required, so its only
            // page stays in the first group.
            if ((pages.last() as BookPage).role == PageKind.BACK_COVER && size > 1) {
                backCoverIndex = size - 1
            } else {
                backCoverIndex = -1
            }
            if (backCoverIndex >= 0) {
                size = backCoverIndex
            }
            var index = 1
            while (index < size) {
                val next = index + 1
                spreads.add(if (next < size) B1.m_2.H(index, next) else B1.m_2.G(index))
                index += 2
            }
            if (backCoverIndex >= 0) {
                spreads.add(B1.m_2.G(backCoverIndex))
            }
            return spreads
        }

        /**
         * Vertical lazy grid. It remembers an item provider derived from content and state, a
         * semantics state, a coroutine scope, a measure policy and a beyond-bounds state, and then
         * hands the provider, the chained modifiers and the policy to S.c_2.g. Each remembered
         * object is rebuilt only when an argument it captures changes, tested by the rule
         * described at providerChanged. The orientation is always b0_2.Vertical.
         */
        @JvmStatic
        fun LazyGrid(
            modifier: X.q_2,
            state: u.y_2,
            cells: u.c_2,
            contentPadding: Y_2,
            reverseLayout: Boolean,
            flingBehavior: p.Y_2,
            userScrollEnabled: Boolean,
            verticalArrangement: s.h_2,
            horizontalArrangement: s.f_2,
            content: (Any?) -> Any?,
            composer: p_2,
            changed: Int,
            changed1: Int
        ) {
            composer.Y(-649686062)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(cells) else composer.h(cells)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(verticalArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(horizontalArrangement)) 536870912 else 268435456)
            }
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(content)) 4 else 2) else changed1
            // 0x12492493 covers bit 0 and the 2-valued bit of ten groups, and 306783378 is
            // 0x12492492, every group reading 2. Content's group lives in changed1 and must also
            // read 2 with its bit 0 clear.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                composer.S()
                val empty = l_2.a
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.Q()
                }
                composer.q()
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                // Flags are repacked so each remembered-object test reads its arguments at fixed
                // positions. state's group goes to bits 1–3, and content's group moves from bits
                // 1–3 of dirty1 to bits 4–6.
                val providerFlags = stateBits or ((dirty1 shl 3) and 0x70)
                val latestContent = L.d_2.Q(content, composer)
                // Shared test: a group of 0 (the caller gave no answer), or one with its 8-bit
                // set, asks f or g. A group of 4 counts as changed without asking, and 2 or 6 as
                // unchanged. Worked on bits 1–3: 0 xor 6 = 6 > 4 asks; 4 xor 6 = 2 falls through
                // and (4 and 6) == 4 is true; 2 xor 6 = 4 is unchanged; 8 xor 6 = 14 asks.
                val providerChanged = ((providerFlags and 0xe) xor 6) > 4 && composer.f(state) || (providerFlags and 6) == 4
                var providerSlot = composer.L()
                if (providerChanged || providerSlot == empty) {
                    val stateClass = S0_2::class.java
                    val derivedPolicy = W_2.g
                    // The provider comes in two derived steps: intervals from latestContent, then
                    // the provider from those intervals and state. I.X_2 wraps the second step
                    // together with its "value" getter.
                    val intervalState = L.d_2.C(derivedPolicy, A.u_2(4, latestContent))
                    val providerState = L.d_2.C(derivedPolicy, A.l_2(intervalState, 9, state))
                    providerSlot = I.X_2(0, 3, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.g0(providerSlot)
                }
                val itemProvider = providerSlot as KProperty0<*>
                val shifted9 = dirty shr 9
                val semanticFlags = stateBits or (shifted9 and 0x70)
                val semanticStateChanged = ((semanticFlags and 0xe) xor 6) > 4 && composer.f(state) || (semanticFlags and 6) == 4
                val semanticChanged = (((semanticFlags and 0x70) xor 0x30) > 32 && composer.g(reverseLayout) ||
                    (semanticFlags and 0x30) == 32) or semanticStateChanged
                var semanticSlot = composer.L()
                if (semanticChanged || semanticSlot == empty) {
                    semanticSlot = u.A_2(state)
                    composer.g0(semanticSlot)
                }
                val semanticState = semanticSlot as u.A_2
                var scopeSlot = composer.L()
                // The coroutine scope holder has no rebuild condition, so the scope created on the
                // first run serves every later run.
                if (scopeSlot == empty) {
                    val coroutineScope = L.d_2.y(composer)
                    val holder = L.y_2(coroutineScope)
                    composer.g0(holder)
                    scopeSlot = holder
                }
                val coroutineScope = (scopeSlot as L.y_2).d
                val graphicsContext = composer.k(x0.j0_2.e) as e0.A_2
                // policyFlags gathers the groups the measure policy depends on into fixed
                // positions. Each term below applies the shared test to one of them, and a
                // different graphicsContext also forces a rebuild.
                val policyFlags = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted and 0x1c00000)
                val policyStateChanged = ((policyFlags and 0x70) xor 0x30) > 32 && composer.f(state) || (policyFlags and 0x30) == 32
                val policyChanged = (((policyFlags and 0x380) xor 0x180) > 256 && composer.f(cells) || (policyFlags and 0x180) == 256) or
                    policyStateChanged or
                    (((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.f(contentPadding) || (policyFlags and 0xc00) == 2048) or
                    (((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.g(reverseLayout) || (policyFlags and 0x6000) == 16384) or
                    (((0x70000 and policyFlags) xor 0x30000) > 131072 && composer.g(true) || (policyFlags and 0x30000) == 131072) or
                    (((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalArrangement) || (policyFlags and 0x180000) == 1048576)
                val anyPolicyChanged = (((0x1c00000 and policyFlags) xor 0xc00000) > 8388608 && composer.f(verticalArrangement) ||
                    (policyFlags and 0xc00000) == 8388608) or policyChanged or composer.f(graphicsContext)
                var policySlot = composer.L()
                if (anyPolicyChanged || policySlot == empty) {
                    val measurePolicy = u.m_2(
                        state, contentPadding, reverseLayout, itemProvider, cells, verticalArrangement,
                        horizontalArrangement, coroutineScope, graphicsContext
                    )
                    composer.g0(measurePolicy)
                    policySlot = measurePolicy
                }
                val measurePolicy = policySlot as (Any?, Any?) -> Any?
                val orientation = b0_2.Vertical
                // The layout modifier chain starts with modifier followed by state.i and state.j,
                // then takes the item provider, semantics state, orientation, scroll flag and
                // reverse flag.
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.e(state.i).e(state.j), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout
                )
                // The beyond-bounds object captures only state, so only state's group decides its
                // rebuild.
                val beyondBoundsChanged = (stateBits xor 6) > 4 && composer.f(state) || (shifted and 6) == 4
                var beyondBoundsSlot = composer.L()
                if (beyondBoundsChanged || beyondBoundsSlot == empty) {
                    beyondBoundsSlot = u.d_2(state)
                    composer.g0(beyondBoundsSlot)
                }
                val beyondBoundsState = beyondBoundsSlot as u.d_2
                val layoutDirection = composer.k(x0.j0_2.l) as R0.k_2
                S.c_2.g(
                    itemProvider,
                    T0.a.J(
                        S.c_2.R(
                            layoutModifier, beyondBoundsState, state.l, reverseLayout, layoutDirection, orientation,
                            userScrollEnabled, composer, (shifted and 0x1c00) or 0x200 or (shifted and 0x380000)
                        ).e(state.k.i),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.d, null, composer, 64
                    ),
                    state.m,
                    measurePolicy,
                    composer,
                    0
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = u.j_2(
                    modifier, state, cells, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                    verticalArrangement, horizontalArrangement, content, changed, changed1
                )
            }
        }

        @JvmStatic
        fun startUndispatchedOrReturn(coroutine: c2.q_2, receiver: c2.q_2, block: (Any?, Any?) -> Any?): Any? {
            var result: Any?
            try {
                result = block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                result = X1.o_2(e, false)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.V(result)
                if (state !== X1.y_2.e) {
                    if (state is X1.o_2) {
                        throw state.a
                    }
                    outcome = X1.y_2.w(state)
                }
            }
            return outcome
        }

        /**
         * Same structure as LazyGrid, but with vertical or horizontal orientation and optional
         * alignments and arrangements. Bits 0x100, 0x200, 0x400 and 0x800 of defaults turn
         * horizontalAlignment, verticalArrangement, verticalAlignment and horizontalArrangement
         * into null before the measure policy sees them, and fill their groups so they are not
         * compared. The restart object receives the values actually used.
         */
        @JvmStatic
        fun LazyList(
            modifier: X.q_2,
            state: t.y_2,
            contentPadding: Y_2,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: p.Y_2,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int,
            horizontalAlignment: X.c_2?,
            verticalArrangement: s.h_2?,
            verticalAlignment: X.h_2?,
            horizontalArrangement: s.f_2?,
            content: (Any?) -> Any?,
            composer: p_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var currentBeyondBoundsItemCount = beyondBoundsItemCount
            composer.Y(620764179)
            var dirty0 = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty0 = dirty0 or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty0 = dirty0 or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty0 = dirty0 or (if (composer.g(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty0 = dirty0 or (if (composer.g(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty0 = dirty0 or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty0 = dirty0 or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            var dirty = dirty0 or 0xc00000
            val horizontalAlignmentDefault = defaults and 0x100
            if (horizontalAlignmentDefault != 0) {
                // 0x6c00000 fills both the beyondBoundsItemCount group (0xc00000, already set
                // above) and horizontalAlignment's group (0x6000000).
                dirty = dirty0 or 0x6c00000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(horizontalAlignment)) 67108864 else 33554432)
            }
            val verticalArrangementDefault = defaults and 0x200
            if (verticalArrangementDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
            }
            val verticalAlignmentDefault = defaults and 0x400
            var dirty1: Int
            if (verticalAlignmentDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.f(verticalAlignment)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val horizontalArrangementDefault = defaults and 0x800
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 32 else 16)
            }
            val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.h(content)) 256 else 128) else dirty1
            val usedHorizontalAlignment: X.c_2?
            val usedVerticalArrangement: s.h_2?
            val usedVerticalAlignment: X.h_2?
            val usedHorizontalArrangement: s.f_2?
            if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x93) == 146 && composer.C()) {
                composer.Q()
                usedHorizontalAlignment = horizontalAlignment
                usedVerticalArrangement = verticalArrangement
                usedVerticalAlignment = verticalAlignment
                usedHorizontalArrangement = horizontalArrangement
            } else {
                // Each defaulted argument becomes null here. Every later test and the measure
                // policy use these values, not the parameters.
                val horizontalAlignmentValue = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                val verticalArrangementValue = if (verticalArrangementDefault != 0) null else verticalArrangement
                val verticalAlignmentValue = if (verticalAlignmentDefault != 0) null else verticalAlignment
                val horizontalArrangementValue = if (horizontalArrangementDefault == 0) horizontalArrangement else null
                val stateBits = (dirty shr 3) and 0xe
                // Content's group moves from bits 7–9 of dirty2 to bits 4–6, beside state's group
                // in bits 1–3, for the provider test.
                val providerFlags = stateBits or ((dirty2 shr 3) and 0x70)
                val latestContent = L.d_2.Q(content, composer)
                val providerChanged = ((providerFlags and 0xe) xor 6) > 4 && composer.f(state) || (providerFlags and 6) == 4
                var providerSlot = composer.L()
                val empty = l_2.a
                if (providerChanged || providerSlot == empty) {
                    val nearestRange = t.c_2()
                    // Both parts of the nearest-range holder start at Int.MAX_VALUE through
                    // L.d_2.K, before the provider that uses them is built.
                    nearestRange.a = L.d_2.K(Int.MAX_VALUE)
                    nearestRange.b = L.d_2.K(Int.MAX_VALUE)
                    val stateClass = S0_2::class.java
                    val derivedPolicy = W_2.g
                    val intervalState = L.d_2.C(derivedPolicy, A.u_2(3, latestContent))
                    val providerState = L.d_2.C(derivedPolicy, h1_2(intervalState, state, nearestRange, 3))
                    providerSlot = I.X_2(0, 2, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.g0(providerSlot)
                }
                val itemProvider = providerSlot as KProperty0<*>
                val semanticFlags = stateBits or ((dirty shr 9) and 0x70)
                val semanticStateChanged = ((semanticFlags and 0xe) xor 6) > 4 && composer.f(state) || (semanticFlags and 6) == 4
                val semanticChanged = (((semanticFlags and 0x70) xor 0x30) > 32 && composer.g(isVertical) ||
                    (semanticFlags and 0x30) == 32) or semanticStateChanged
                var semanticSlot = composer.L()
                if (semanticChanged || semanticSlot == empty) {
                    semanticSlot = t.d_2(state, isVertical, 0)
                    composer.g0(semanticSlot)
                }
                val semanticState = semanticSlot as O_2
                var scopeSlot = composer.L()
                if (scopeSlot == empty) {
                    val coroutineScope = L.d_2.y(composer)
                    val holder = L.y_2(coroutineScope)
                    composer.g0(holder)
                    scopeSlot = holder
                }
                val coroutineScope = (scopeSlot as L.y_2).d
                val graphicsContext = composer.k(x0.j0_2.e) as e0.A_2
                // stickyHeaders is the negation of composition local x0.j0_2.t, and
                // g(stickyHeaders) joins the rebuild test for the measure policy.
                val stickyHeaders = !(composer.k(x0.j0_2.t) as Boolean)
                val shifted6 = dirty shr 6
                val shifted21 = dirty2 shl 21
                // policyFlags places the state, padding, reverse, orientation, fling, scroll,
                // alignment and arrangement groups side by side, taking the last three from dirty2
                // shifted left by 21.
                val policyFlags = (dirty and 0xfff0) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
                    (shifted21 and 0x1c00000) or (shifted21 and 0xe000000) or (dirty and 0x70000000)
                val reverseFlags = dirty and 0x1c00
                val policyChanged = (((policyFlags and 0x70) xor 0x30) > 32 && composer.f(state) || (policyFlags and 0x30) == 32) or
                    (((policyFlags and 0x380) xor 0x180) > 256 && composer.f(contentPadding) || (policyFlags and 0x180) == 256) or
                    (((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout) || (policyFlags and 0xc00) == 2048) or
                    (((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.g(isVertical) || (policyFlags and 0x6000) == 16384) or
                    (((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlignmentValue) || (policyFlags and 0x180000) == 1048576) or
                    (((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalAlignmentValue) || (policyFlags and 0xc00000) == 8388608) or
                    (((policyFlags and 0xe000000) xor 0x6000000) > 67108864 && composer.f(horizontalArrangementValue) || (policyFlags and 0x6000000) == 67108864)
                val arrangementChanged = ((policyFlags and 0x70000000) xor 0x30000000) > 536870912 && composer.f(verticalArrangementValue) ||
                    (policyFlags and 0x30000000) == 536870912
                val anyPolicyChanged = policyChanged or arrangementChanged or composer.f(graphicsContext) or composer.g(stickyHeaders)
                var policySlot = composer.L()
                if (!anyPolicyChanged && policySlot != empty) {
                    usedHorizontalArrangement = horizontalArrangementValue
                    usedHorizontalAlignment = horizontalAlignmentValue
                    usedVerticalAlignment = verticalAlignmentValue
                    usedVerticalArrangement = verticalArrangementValue
                } else {
                    usedVerticalArrangement = verticalArrangementValue
                    usedHorizontalArrangement = horizontalArrangementValue
                    usedHorizontalAlignment = horizontalAlignmentValue
                    usedVerticalAlignment = verticalAlignmentValue
                    val measurePolicy = t.n_2(
                        state, isVertical, contentPadding, reverseLayout, itemProvider, usedVerticalArrangement,
                        usedHorizontalArrangement, stickyHeaders, 0, coroutineScope, graphicsContext,
                        usedHorizontalAlignment, usedVerticalAlignment
                    )
                    composer.g0(measurePolicy)
                    policySlot = measurePolicy
                }
                val measurePolicy = policySlot as (Any?, Any?) -> Any?
                // isVertical picks b0_2.Vertical or b0_2.Horizontal for both the layout modifier
                // and the scroll modifiers.
                val orientation = if (isVertical) b0_2.Vertical else b0_2.Horizontal
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.e(state.l).e(state.m_3), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout
                )
                val beyondFlags = stateBits or ((dirty shr 18) and 0x70)
                val beyondBoundsChanged = (((beyondFlags and 0xe) xor 6) > 4 && composer.f(state) || (beyondFlags and 6) == 4) or
                    (((beyondFlags and 0x70) xor 0x30) > 32 && composer.d(0))
                var beyondBoundsSlot = composer.L()
                if (beyondBoundsChanged || beyondBoundsSlot == empty) {
                    beyondBoundsSlot = t.f_2(state, 0)
                    composer.g0(beyondBoundsSlot)
                }
                val beyondBoundsState = beyondBoundsSlot as t.f_2
                val layoutDirection = composer.k(x0.j0_2.l) as R0.k_2
                S.c_2.g(
                    itemProvider,
                    T0.a.J(
                        S.c_2.R(
                            layoutModifier, beyondBoundsState, state.o, reverseLayout, layoutDirection, orientation,
                            userScrollEnabled, composer, 0x200 or reverseFlags or (dirty and 0x380000)
                        ).e(state.n.i),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g, null, composer, 64
                    ),
                    state.p,
                    measurePolicy,
                    composer,
                    0
                )
                // After the body runs, the restart object gets 0 for the count. On the skip path
                // it gets the argument as passed.
                currentBeyondBoundsItemCount = 0
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = t.l_2(
                    modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                    currentBeyondBoundsItemCount, usedHorizontalAlignment, usedVerticalArrangement,
                    usedVerticalAlignment, usedHorizontalArrangement, content, changed, changed1, defaults
                )
            }
        }

        /**
         * Rounds to one decimal place. NaN and the infinities have fixed texts. Other values are
         * scaled by 10, truncated toward zero, raised by one when the dropped part is at least
         * 0.5, and divided back. Example: 2.36 → 23.6 → 24 → "2.4", and 2.345 → 23.45 → "2.3". For
         * negatives the dropped part is never positive, so -2.36 gives "-2.3". Float.toInt
         * saturates, so scaled values past the Int range end at Int.MAX_VALUE or MIN_VALUE divided
         * by 10.
         */
        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // digits is always 1, so factor is 10 and the text comes from Float.toString of the
            // result.
            val digits = Math.max(1, 0)
            val factor = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * Wraps content in a v.W_2 holder obtained from rememberSaveable and passes
         * registryLocal.a(holder) with the wrapped content to L.d_2.a. The outer registry is the
         * only input, and both the init lambda and the restore function capture it. A different
         * registry object rebuilds the init lambda, and the mismatch in inputs makes
         * rememberSaveable call init again.
         */
        @JvmStatic
        fun LazySaveableStateHost(content: T.a, composer: p_2, changed: Int) {
            composer.Y(674185128)
            if (((if ((changed and 6) == 0) (if (composer.h(content)) 4 else 2) or changed else changed) and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                val inputs = arrayOfNulls<Any>(1)
                val registryLocal = U.m_2.a
                val registry = composer.k(registryLocal) as U.k_2?
                inputs[0] = registry
                val save = V_2.e
                val restore = v.U_2(registry, 1)
                val saver = C.w_2(save, 7, restore)
                val registryChanged = composer.h(registry)
                var initSlot = composer.L()
                if (registryChanged || initSlot == l_2.a) {
                    initSlot = p0.b_2(3, registry)
                    composer.g0(initSlot)
                }
                // changed 0 and defaults 4 leave bit 2 clear, so the saver built from V_2.e and
                // v.U_2 is used instead of U.o_2.a.
                val holder = rememberSaveable(inputs, saver, initSlot as () -> Any?, composer, 0, 4) as v.W_2
                L.d_2.a(registryLocal.a(holder), T.f_2.b(1863926504, I.c_2(holder, 11, content), composer), composer, 56)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = I.g_2(content, changed, 1)
            }
        }

        /**
         * One menu row. TextComposable and IconComposable receive the label, icon and highlighted
         * flag, and a click runs ActionTask(onClick, 4, onDismiss). Bit 8 of defaults makes
         * highlighted false and fills its group so it is not compared. The skip mask 0x2493 covers
         * bit 0 and the five groups, and 9362 needs all of them at 2.
         */
        @JvmStatic
        fun BookMenuItem(
            onClick: () -> Any?,
            icon: k0.f_2,
            label: String,
            highlighted: Boolean,
            onDismiss: () -> Any?,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            var currentHighlighted = highlighted
            composer.Y(388329952)
            var dirty = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(label)) 256 else 128)
            }
            val highlightedDefault = defaults and 8
            if (highlightedDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(currentHighlighted)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.C()) {
                composer.Q()
            } else {
                if (highlightedDefault != 0) {
                    currentHighlighted = false
                }
                val text = T.f_2.b(1550394800, TextComposable(label, true, currentHighlighted), composer)
                composer.W(351822730)
                // The click lambda is rebuilt only when onClick's group (bits 1–3) or onDismiss's
                // group (bits 13–15, 16384) reads 4.
                val clickChanged = ((dirty and 0xe) == 4) or ((dirty and 0xe000) == 16384)
                var clickSlot = composer.L()
                if (clickChanged || clickSlot == l_2.a) {
                    clickSlot = ActionTask(onClick, 4, onDismiss)
                    composer.g0(clickSlot)
                }
                val onItemClick = clickSlot as () -> Any?
                composer.p(false)
                I.q_2.b(
                    text, onItemClick, null, T.f_2.b(42742899, IconComposable(icon, currentHighlighted, 0), composer),
                    null, false, null, null, null, composer, 3078, 500
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ButtonBarContent(onClick, icon, label, currentHighlighted, onDismiss, changed, defaults)
            }
        }

        /**
         * One page card: a column with the thumbnail card and a short label below it. The bitmap
         * lives in a remembered state that starts null, and O0_2 receives the loader and that
         * state, run by L.d_2.g. The card modifier gets onLongClick, which sets the menu state,
         * and onClick, which calls onOpen with index. PageMenuItems receives every callback for
         * the menu. book.pages.get(index) runs without a range check, so index must be valid.
         */
        @JvmStatic
        fun PageThumbnail(
            book: Book,
            index: Int,
            selected: Boolean,
            version: Int,
            onOpen: (Any?) -> Any?,
            onInsert: (Any?) -> Any?,
            onRemove: (Any?) -> Any?,
            onMove: (Any?, Any?) -> Any?,
            onReroll: (Any?) -> Any?,
            composer: p_2,
            changed: Int
        ) {
            composer.Y(1627572360)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(book) else composer.h(book)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.d(version)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onOpen)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onInsert)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onRemove)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onMove)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onReroll)) 67108864 else 33554432)
            }
            // 0x2492493 covers bit 0 and nine groups, and 38347922 is 0x2492492, every group
            // reading 2.
            if ((0x2492493 and dirty) == 38347922 && composer.C()) {
                composer.Q()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val page = book.pages.get(index) as BookPage
                val pageId = page.id
                val versionKey: Int? = version
                composer.W(-45743364)
                // The loader is rebuilt when context, book or page changes. A different page
                // object at the same index therefore gets a new loader and, through h(loader), a
                // new effect.
                val loaderChanged = composer.h(context) or
                    ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(book)) or
                    composer.f(page)
                var loaderSlot = composer.L()
                val empty = l_2.a
                if (loaderChanged || loaderSlot == empty) {
                    loaderSlot = ThumbnailLoader(context, book, page, null)
                    composer.g0(loaderSlot)
                }
                val loader = loaderSlot as (Any?, Any?) -> Any?
                composer.p(false)
                // The bitmap state has no rebuild condition. It keeps the last loaded bitmap until
                // the effect replaces it, even while a new page or version is loading.
                var bitmapSlot = composer.L()
                val policy = W_2.i
                if (bitmapSlot == empty) {
                    bitmapSlot = L.d_2.M(null, policy)
                    composer.g0(bitmapSlot)
                }
                val bitmapState = bitmapSlot as c0_2
                val loaderInstanceChanged = composer.h(loader)
                var effectSlot = composer.L()
                if (loaderInstanceChanged || effectSlot == empty) {
                    effectSlot = O0_2(loader, bitmapState, null)
                    composer.g0(effectSlot)
                }
                // Reloads the thumbnail when the page or its version changes
                L.d_2.g(pageId, versionKey, effectSlot as (Any?, Any?) -> Any?, composer)
                composer.W(-45740430)
                var menuSlot = composer.L()
                if (menuSlot == empty) {
                    menuSlot = L.d_2.M(java.lang.Boolean.FALSE, policy)
                    composer.g0(menuSlot)
                }
                val menuVisible = menuSlot as c0_2
                composer.p(false)
                val pageKind = PageKind.PAGE
                val isPage = page.role == pageKind
                val centerHorizontally = X.b_2.q
                val modifier = X.n_2.a
                val columnPolicy = s.u_2.a(s.j_2.c, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = X.a.d(composer, modifier)
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = j_2.f
                L.d_2.U(composer, setMeasurePolicy, columnPolicy)
                val setLocals = j_2.e
                L.d_2.U(composer, setLocals, columnLocals)
                val setHash = j_2.g
                val bitmapValueState: S0_2 = bitmapState
                if (composer.O || composer.L() != columnHash) {
                    g0_2.q(columnHash, composer, columnHash, setHash)
                }
                val setModifier = j_2.d
                L.d_2.U(composer, setModifier, columnMaterialized)
                // The card keeps the book's aspect ratio, width over height. Example: 800 by 600
                // gives 1.33, a card wider than tall. A zero height gives an infinite or NaN
                // ratio.
                val ratioModifier = androidx.compose.foundation.layout.a.c(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    book.width.toFloat() / book.height,
                    false
                )
                // A selected card gets a 3-wide AppColors.accent border and a AppColors.highlight
                // label. Others get a 1-wide AppColors.border border and AppColors.dimText. The
                // background is book.paperColor when paperVisible is set, otherwise AppColors.paper.
                val borderWidth = if (selected) 3f else 1f
                val borderColor = if (selected) AppColors.accent else AppColors.border
                val shape = L_2.a_2
                val cardModifier = androidx.compose.foundation.a.b(
                    border(ratioModifier, borderWidth, borderColor, shape),
                    if (book.paperVisible) L_2.c(book.paperColor) else AppColors.paper,
                    shape
                )
                composer.W(133338526)
                var longClickSlot = composer.L()
                if (longClickSlot == empty) {
                    longClickSlot = StateSetter2(3, menuVisible)
                    composer.g0(longClickSlot)
                }
                val onLongClick = longClickSlot as () -> Any?
                composer.p(false)
                composer.W(133337596)
                // The click lambda captures index and onOpen, so it is rebuilt when index's group
                // (0x70) reads 32 or onOpen's group (0xe000) reads 16384, each meaning value 4.
                val clickChanged = ((dirty and 0x70) == 32) or ((0xe000 and dirty) == 16384)
                var clickSlot = composer.L()
                if (clickChanged || clickSlot == empty) {
                    clickSlot = SelectIndexAction(index, 0, onOpen)
                    composer.g0(clickSlot)
                }
                val onClick = clickSlot as () -> Any?
                composer.p(false)
                val clickableModifier = androidx.compose.foundation.a.h(cardModifier, onLongClick, onClick)
                val boxPolicy = s.o_2.e(X.b_2.d, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = X.a.d(composer, clickableModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                L.d_2.U(composer, setMeasurePolicy, boxPolicy)
                L.d_2.U(composer, setLocals, boxLocals)
                if (composer.O || composer.L() != boxHash) {
                    g0_2.q(boxHash, composer, boxHash, setHash)
                }
                L.d_2.U(composer, setModifier, boxMaterialized)
                val bitmap = bitmapValueState.getValue() as Bitmap?
                composer.W(1643962276)
                // Until a bitmap arrives, the card shows only its background. BitmapImage receives
                // the full page label as description, the fit scale and defaults 232, which leaves
                // 0x10 clear so the fit scale is kept.
                if (bitmap != null) {
                    val imageBitmap = e0.g_2(bitmap)
                    val description = pageLabel(book, page, false)
                    val fit = u0.i_2.a
                    BitmapImage(imageBitmap, description, androidx.compose.foundation.layout.c_2.c, fit, composer, 24960, 232)
                }
                composer.p(false)
                val menuShown = menuVisible.getValue() as Boolean
                composer.W(1643967582)
                var menuDismissSlot = composer.L()
                if (menuDismissSlot == empty) {
                    menuDismissSlot = StateSetter2(5, menuVisible)
                    composer.g0(menuDismissSlot)
                }
                val onMenuDismiss = menuDismissSlot as () -> Any?
                composer.p(false)
                // isPage tells PageMenuItems whether the kind is PAGE, and menuVisible lets it
                // change the menu state that decides menuShown.
                val menuContent = PageMenuItems(onOpen, index, page, onInsert, onRemove, isPage, book, onMove, onReroll, menuVisible)
                I.q_2.a(
                    menuShown, onMenuDismiss, null, 0L, null, null, null, AppColors.panel, 0.0f, 0.0f, null,
                    T.f_2.b(645552519, menuContent, composer), composer, 48, 48
                )
                composer.p(true)
                // A spacer of 4 separates the card from the label, which uses 12-size type, a
                // bolder weight when selected and the short form of pageLabel.
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))
                e1_2.b(
                    pageLabel(book, page, true), null, if (selected) AppColors.highlight else AppColors.dimText, G.a.p(12),
                    null, if (selected) z_2.l else z_2.i, null, 0L, null,
                    Q0.i_2(3), 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122322
                )
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ImageRowLambda(book, index, selected, version, onOpen, onInsert, onRemove, onMove, onReroll, changed)
            }
        }

        /**
         * Stores checked in the state as a Boolean, the type that isChecked reads back.
         */
        @JvmStatic
        fun setChecked(state: c0_2, checked: Boolean) {
            state.setValue(checked)
        }

        /**
         * Horizontal pager: orientation and horizontal alignment are fixed. The parameter order is
         * unusual, with pageSpacing, beyondViewportPageCount and both flag words first, so callers
         * must match it exactly. Like LazyGrid, it remembers the item provider, coroutine scope,
         * measure policy, semantics, fling, bring-into-view and beyond-bounds objects, each
         * rebuilt by the shared flag test.
         */
        @JvmStatic
        fun Pager(
            pageSpacing: Float,
            beyondViewportPageCount: Int,
            changed: Int,
            changed1: Int,
            composer: p_2,
            key: ((Any?) -> Any?)?,
            pageContent: T.a,
            verticalAlignment: X.h_2,
            modifier: X.q_2,
            pageNestedScrollConnection: p0.a,
            flingBehavior: q.g_2,
            snapPosition: q.l_2,
            contentPadding: Y_2,
            state: w.d_2,
            pageSize: w.k_2,
            reverseLayout: Boolean,
            userScrollEnabled: Boolean
        ) {
            val orientation = b0_2.Horizontal
            val horizontalAlignment = X.b_2.q
            composer.Y(538371694)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(orientation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.d(beyondViewportPageCount)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.c(pageSpacing)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(pageSize)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(pageNestedScrollConnection)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.h(key)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalAlignment)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.f(verticalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.f(snapPosition)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.h(pageContent)) 131072 else 65536)
            }
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composer.C()) {
                composer.Q()
            } else {
                // A negative beyondViewportPageCount throws IllegalArgumentException. The check
                // runs only when the body runs, so a skipped run never reaches it.
                if (beyondViewportPageCount < 0) {
                    val message = g0_2.i(
                        "beyondViewportPageCount should be greater than or equal to 0, you selected ",
                        beyondViewportPageCount
                    )
                    throw IllegalArgumentException(message.toString())
                }
                val stateFlags = dirty and 0x70
                // Two w.f_2 objects are built from state. The one with 1 feeds the item provider
                // and the one with 0 the measure policy. Both are rebuilt only when state's group
                // reads 32 (value 4).
                val pageCountChanged = stateFlags == 32
                var pageCountSlot = composer.L()
                val empty = l_2.a
                if (pageCountChanged || pageCountSlot == empty) {
                    pageCountSlot = w.f_2(state, 1)
                    composer.g0(pageCountSlot)
                }
                val pageCountProvider = pageCountSlot as () -> Any?
                val shifted3 = dirty shr 3
                val stateBits = shifted3 and 0xe
                val shifted12 = dirty1 shr 12
                // providerFlags puts state's group at bits 1–3, pageContent's at 4–6 and key's at
                // 7–9. latestContent, latestKey and pageCountProvider also enter the test through
                // f.
                val providerFlags = stateBits or (shifted12 and 0x70) or ((dirty1 shl 3) and 0x380)
                val latestContent = L.d_2.Q(pageContent, composer)
                val latestKey = L.d_2.Q(key, composer)
                val providerChanged = (((providerFlags and 0xe) xor 6) > 4 && composer.f(state) || (providerFlags and 6) == 4) or
                    composer.f(latestContent) or composer.f(latestKey) or composer.f(pageCountProvider)
                var providerSlot = composer.L()
                if (providerChanged || providerSlot == empty) {
                    val stateClass = S0_2::class.java
                    val derivedPolicy = W_2.g
                    val intervalState = L.d_2.C(derivedPolicy, h1_2(latestContent, latestKey, pageCountProvider, 4))
                    val providerState = L.d_2.C(derivedPolicy, A.l_2(intervalState, 10, state))
                    providerSlot = I.X_2(0, 4, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.g0(providerSlot)
                }
                val itemProvider = providerSlot as KProperty0<*>
                var scopeSlot = composer.L()
                if (scopeSlot == empty) {
                    val coroutineScope = L.d_2.y(composer)
                    val holder = L.y_2(coroutineScope)
                    composer.g0(holder)
                    scopeSlot = holder
                }
                val coroutineScope = (scopeSlot as L.y_2).d
                val pageCountValueChanged = stateFlags == 32
                var pageCountValueSlot = composer.L()
                if (pageCountValueChanged || pageCountValueSlot == empty) {
                    pageCountValueSlot = w.f_2(state, 0)
                    composer.g0(pageCountValueSlot)
                }
                val pageCount = pageCountValueSlot as () -> Any?
                val reverseFlags = dirty and 0x1c00
                val shifted6 = dirty shr 6
                val shifted18 = dirty1 shl 18
                val policyFlags = (0xfff0 and dirty) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
                    (shifted6 and 0x1c00000) or (shifted18 and 0xe000000) or (shifted18 and 0x70000000)
                val policyStateChanged = ((policyFlags and 0x70) xor 0x30) > 32 && composer.f(state) || (policyFlags and 0x30) == 32
                val layoutChanged = (((policyFlags and 0x380) xor 0x180) > 256 && composer.f(contentPadding) || (policyFlags and 0x180) == 256) or
                    policyStateChanged or
                    (((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout) || (policyFlags and 0xc00) == 2048) or
                    (((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.f(orientation) || (policyFlags and 0x6000) == 16384)
                val alignmentChanged = (((0xe000000 and policyFlags) xor 0x6000000) > 67108864 && composer.f(horizontalAlignment) ||
                    (policyFlags and 0x6000000) == 67108864) or layoutChanged or
                    (((0x70000000 and policyFlags) xor 0x30000000) > 536870912 && composer.f(verticalAlignment) || (policyFlags and 0x30000000) == 536870912) or
                    (((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.c(pageSpacing) || (policyFlags and 0x180000) == 1048576) or
                    (((0x1c00000 and policyFlags) xor 0xc00000) > 8388608 && composer.f(pageSize) || (policyFlags and 0xc00000) == 8388608) or
                    (((shifted12 and 0xe) xor 6) > 4 && composer.f(snapPosition) || (shifted12 and 6) == 4) or
                    composer.f(pageCount)
                val beyondChanged = ((policyFlags and 0x70000) xor 0x30000) > 131072 && composer.d(beyondViewportPageCount) ||
                    (policyFlags and 0x30000) == 131072
                val anyPolicyChanged = alignmentChanged or beyondChanged or composer.f(coroutineScope)
                var policySlot = composer.L()
                if (anyPolicyChanged || policySlot == empty) {
                    val measurePolicy = v_2(
                        state, contentPadding, reverseLayout, pageSpacing, pageSize, itemProvider, pageCount,
                        verticalAlignment, beyondViewportPageCount, snapPosition, coroutineScope
                    )
                    composer.g0(measurePolicy)
                    policySlot = measurePolicy
                }
                val measurePolicy = policySlot as (Any?, Any?) -> Any?
                val semanticChanged = ((stateBits xor 6) > 4 && composer.f(state) || (shifted3 and 6) == 4) or composer.g(false)
                var semanticSlot = composer.L()
                if (semanticChanged || semanticSlot == empty) {
                    semanticSlot = t.d_2(state, false, 1)
                    composer.g0(semanticSlot)
                }
                val semanticState = semanticSlot as O_2
                // The pager fling wraps flingBehavior with state, so it is rebuilt when either
                // group reads 4.
                val flingChanged = (stateFlags == 32) or ((dirty and 0x70000) == 131072)
                var flingSlot = composer.L()
                if (flingChanged || flingSlot == empty) {
                    flingSlot = w.L_2(flingBehavior, state)
                    composer.g0(flingSlot)
                }
                val pagerFling = flingSlot as w.L_2
                val overscroll = composer.k(p.h_2.a) as p.e_2
                // The bring-into-view object captures state and the overscroll value from
                // composition local p.h_2.a, and it is rebuilt when either changes.
                val bringIntoViewChanged = (stateFlags == 32) or composer.f(overscroll)
                var bringIntoViewSlot = composer.L()
                if (bringIntoViewChanged || bringIntoViewSlot == empty) {
                    bringIntoViewSlot = w.m_2(state, overscroll)
                    composer.g0(bringIntoViewSlot)
                }
                val bringIntoView = bringIntoViewSlot as w.m_2
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.e(state.x).e(state.v), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout
                )
                val emptyModifier = X.n_2.a
                // Scroll semantics from w.q_2 are added only when userScrollEnabled is true.
                // Otherwise the empty modifier is appended, so the chain keeps the same length.
                val semanticsModifier = if (userScrollEnabled) {
                    layoutModifier.e(D0.j_2.a(emptyModifier, false, w.q_2(false, state, coroutineScope)))
                } else {
                    layoutModifier.e(emptyModifier)
                }
                val beyondFlags = stateBits or ((dirty shr 18) and 0x70)
                val beyondStateChanged = ((beyondFlags and 0xe) xor 6) > 4 && composer.f(state) || (beyondFlags and 6) == 4
                val beyondCountChanged = ((beyondFlags and 0x70) xor 0x30) > 32 && composer.d(beyondViewportPageCount) ||
                    (beyondFlags and 0x30) == 32
                val beyondBoundsChanged = beyondStateChanged or beyondCountChanged
                var beyondBoundsSlot = composer.L()
                if (beyondBoundsChanged || beyondBoundsSlot == empty) {
                    beyondBoundsSlot = w.l_2(state, beyondViewportPageCount)
                    composer.g0(beyondBoundsSlot)
                }
                val beyondBoundsState = beyondBoundsSlot as w.l_2
                val layoutDirection = composer.k(x0.j0_2.l) as R0.k_2
                // Modifier chain, innermost first: layout and semantics, then S.c_2.R, then T0.a.J
                // with the pager fling and bring-into-view object, then y_2.a with w.i_2, and
                // finally the nested-scroll step with pageNestedScrollConnection.
                S.c_2.g(
                    itemProvider,
                    androidx.compose.ui.input.nestedscroll.a.a(
                        T0.a.J(
                            S.c_2.R(
                                semanticsModifier, beyondBoundsState, state.u, reverseLayout, layoutDirection,
                                orientation, userScrollEnabled, composer,
                                0x200 or reverseFlags or ((dirty shl 3) and 0x70000) or (dirty and 0x380000)
                            ),
                            state, orientation, userScrollEnabled, reverseLayout, pagerFling, state.q, bringIntoView,
                            composer, 0
                        ).e(y_2.a(emptyModifier, state, w.i_2(state, null))),
                        pageNestedScrollConnection,
                        null
                    ),
                    state.t,
                    measurePolicy,
                    composer,
                    0
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = w.e_2(
                    modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                    beyondViewportPageCount, pageSpacing, pageSize, pageNestedScrollConnection, key,
                    verticalAlignment, snapPosition, pageContent, changed, changed1
                )
            }
        }

        /**
         * One grid row: a bordered card holding a row of two slots, each showing a PageThumbnail
         * or left empty. A thumbnail is marked selected when its page id equals selectedId. All
         * callbacks pass through unchanged.
         */
        @JvmStatic
        fun Spread(
            book: Book,
            indices: List<*>,
            isFirst: Boolean,
            selectedId: String?,
            version: Int,
            onOpen: (Any?) -> Any?,
            onInsert: (Any?) -> Any?,
            onRemove: (Any?) -> Any?,
            onMove: (Any?, Any?) -> Any?,
            onReroll: (Any?) -> Any?,
            composer: p_2,
            changed: Int
        ) {
            val original: Iterable<*> = indices
            composer.Y(2043967320)
            var dirty0 = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(book) else composer.h(book)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty0 = dirty0 or (if (composer.h(indices)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty0 = dirty0 or (if (composer.g(isFirst)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty0 = dirty0 or (if (composer.f(selectedId)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty0 = dirty0 or (if (composer.d(version)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty0 = dirty0 or (if (composer.h(onOpen)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty0 = dirty0 or (if (composer.h(onInsert)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty0 = dirty0 or (if (composer.h(onRemove)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty0 = dirty0 or (if (composer.h(onMove)) 67108864 else 33554432)
            }
            val dirty = if ((0x30000000 and changed) == 0) dirty0 or (if (composer.h(onReroll)) 536870912 else 268435456) else dirty0
            if ((dirty and 0x12492493) == 306783378 && composer.C()) {
                composer.Q()
            } else {
                // Orders the two slots by reading direction; a lone page leaves one slot empty
                val ordered: Iterable<*> = if (indices.size == 2) {
                    // Left-to-right examples: [3, 4] stays 3, 4. A first group [0] becomes (empty,
                    // 0), so the cover sits in the second slot, and a later lone page [7] becomes
                    // (7, empty). Right-to-left mirrors each case, so [3, 4] becomes 4, 3.
                    if (book.rtl) B1.m_2.H(indices[1] as Int?, indices[0] as Int?) else original
                } else if (isFirst) {
                    // Any size other than 2 uses only indices[0]. An empty list makes that read
                    // throw.
                    if (book.rtl) B1.m_2.H(indices[0] as Int?, null) else B1.m_2.H(null, indices[0] as Int?)
                } else {
                    if (book.rtl) B1.m_2.H(null, indices[0] as Int?) else B1.m_2.H(indices[0] as Int?, null)
                }
                // The card is clipped and bordered with the same z.e_2.a(14f) shape, filled with
                // AppColors.panel at 0.7 alpha, and given 10 of padding.
                val shape = z.e_2.a(14f)
                val modifier = X.n_2.a
                val cardModifier = androidx.compose.foundation.layout.a.g(
                    border(
                        androidx.compose.foundation.a.b(
                            clip(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), shape),
                            u_2.b(AppColors.panel, 0.7f),
                            L_2.a_2
                        ),
                        1f,
                        AppColors.outline,
                        shape
                    ),
                    10f
                )
                val columnPolicy = s.u_2.a(s.j_2.c, X.b_2.p, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = X.a.d(composer, cardModifier)
                val constructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = j_2.f
                L.d_2.U(composer, setMeasurePolicy, columnPolicy)
                val setLocals = j_2.e
                L.d_2.U(composer, setLocals, columnLocals)
                val setHash = j_2.g
                if (composer.O || composer.L() != columnHash) {
                    g0_2.q(columnHash, composer, columnHash, setHash)
                }
                val setModifier = j_2.d
                L.d_2.U(composer, setModifier, columnMaterialized)
                val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val rowPolicy = s.c0_2.b(s.j_2.a, X.b_2.m, composer, 0)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = X.a.d(composer, rowModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                L.d_2.U(composer, setMeasurePolicy, rowPolicy)
                L.d_2.U(composer, setLocals, rowLocals)
                if (composer.O || composer.L() != rowHash) {
                    g0_2.q(rowHash, composer, rowHash, setHash)
                }
                L.d_2.U(composer, setModifier, rowMaterialized)
                composer.W(-1932005241)
                @Suppress("UNCHECKED_CAST")
                for (pageIndex in ordered as Iterable<Int?>) {
                    // Each slot, filled or empty, gets a box with the same e0_2.a() modifier, so
                    // both slots are laid out alike.
                    val slotModifier = e0_2.a()
                    val slotPolicy = s.o_2.e(X.b_2.d, false)
                    val slotHash = composer.P
                    val slotLocals = composer.m()
                    val slotMaterialized = X.a.d(composer, slotModifier)
                    val slotConstructor = j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(slotConstructor)
                    } else {
                        composer.j0()
                    }
                    L.d_2.U(composer, j_2.f, slotPolicy)
                    L.d_2.U(composer, j_2.e, slotLocals)
                    val setSlotHash = j_2.g
                    if (composer.O || composer.L() != slotHash) {
                        g0_2.q(slotHash, composer, slotHash, setSlotHash)
                    }
                    L.d_2.U(composer, j_2.d, slotMaterialized)
                    composer.W(-607445161)
                    if (pageIndex != null) {
                        val index = pageIndex.toInt()
                        // Selection compares page ids, so a thumbnail stays selected when its page
                        // moves to another index.
                        val isSelected = (book.pages.get(pageIndex) as BookPage).id == selectedId
                        // Shifting by 3 moves version and the five callbacks from Spread's groups
                        // 4–9 into PageThumbnail's groups 3–8. book's group and 8 pass through,
                        // and the index and selected groups stay 0, so PageThumbnail compares them
                        // itself. Example: version's group at bits 13–15 lands at bits 10–12
                        // (0x1c00).
                        val shifted = dirty shr 3
                        PageThumbnail(
                            book, index, isSelected, version, onOpen, onInsert, onRemove, onMove, onReroll, composer,
                            (dirty and 0xe) or 8 or (shifted and 0x1c00) or (0xe000 and shifted) or
                                (0x70000 and shifted) or (0x380000 and shifted) or (0x1c00000 and shifted) or
                                (shifted and 0xe000000)
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ImagePanelLambda(book, indices, isFirst, selectedId, version, onOpen, onInsert, onRemove, onMove, onReroll, changed)
            }
        }

        /**
         * Keeps its own visibility state, which starts false. Each new EditorState.toastCount
         * value creates a NoticeEffect holding that trigger and the visibility state. That value
         * drives androidx.compose.animation.a.c with l.q_2.a(), l.q_2.b() and the fixed
         * NoticeContent.content, and modifier is applied there.
         */
        @JvmStatic
        fun Notice(modifier: X.q_2, composer: p_2, changed: Int) {
            composer.Y(940252601)
            val dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.C()) {
                composer.Q()
            } else {
                composer.W(-1748585338)
                var visibleSlot = composer.L()
                val empty = l_2.a
                if (visibleSlot == empty) {
                    visibleSlot = L.d_2.M(java.lang.Boolean.FALSE, W_2.i)
                    composer.g0(visibleSlot)
                }
                val visible = visibleSlot as c0_2
                composer.p(false)
                val trigger = EditorState.toastCount.h()
                val triggerKey: Int? = trigger
                composer.W(-1748582259)
                // Only a different trigger value rebuilds the effect. L.d_2.f receives it together
                // with the trigger as its key.
                val triggerChanged = composer.d(trigger)
                var effectSlot = composer.L()
                if (triggerChanged || effectSlot == empty) {
                    effectSlot = NoticeEffect(trigger, visible, null)
                    composer.g0(effectSlot)
                }
                val effect = effectSlot as (Any?, Any?) -> Any?
                composer.p(false)
                L.d_2.f(composer, effect, triggerKey)
                androidx.compose.animation.a.c(
                    visible.getValue() as Boolean, modifier, l.q_2.a(), l.q_2.b(), null, NoticeContent.content, composer,
                    ((dirty shl 3) and 0x70) or 0x30d80, 16
                )
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ContentRecomposable(changed, 0, modifier)
            }
        }

        // Binary search for the interval that contains the index
        @JvmStatic
        fun findIntervalIndex(index: Int, intervals: N.d_2): Int {
            // The first f entries of d must be sorted by their a. The result is the last entry
            // whose a is at most index. Example with starts 0, 5 and 12: index 7 gives 1, 12 gives
            // 2, and 5 gives 1 at once. An index below the first start, or an empty list, returns
            // 0, and anything at or past the last start returns the last entry.
            var high = intervals.f - 1
            var low = 0
            while (low < high) {
                val middle = (high - low) / 2 + low
                val items = intervals.d
                val start = (items[middle] as v.h_2).a
                if (start != index) {
                    if (start >= index) {
                        high = middle - 1
                        continue
                    }
                    // After low moves past middle, an index still below that entry's start means
                    // middle was the answer, so the loop stops there. Otherwise the search
                    // continues above middle.
                    low = middle + 1
                    if (index >= (items[low] as v.h_2).a) {
                        continue
                    }
                }
                low = middle
                break
            }
            return low
        }

        /**
         * Feeds one pointer change into the per-axis trackers tracker.a and tracker.b. tracker.c
         * holds the time of the previous change. A press first clears both sample buffers and
         * counts, so a new gesture never mixes with an old one. While the pointer is not released,
         * the historical samples are added in order, followed by the current position at the
         * change's time.
         */
        @JvmStatic
        fun addPointerInputChange(tracker: r0.c_2, change: r_2) {
            val down = q0.p_2.a(change)
            val yTracker = tracker.b
            val xTracker = tracker.a
            if (down) {
                val xSamples = xTracker.d
                xSamples.fill(null, 0, xSamples.size)
                xTracker.e = 0
                val ySamples = yTracker.d
                ySamples.fill(null, 0, ySamples.size)
                yTracker.e = 0
                tracker.c = 0L
            }
            val up = q0.p_2.c(change)
            val uptime = change.b
            if (!up) {
                // A null historical list is replaced by emptyList(), so a change without history
                // adds only its current position.
                val historical = change.k ?: emptyList()
                val size = historical.size
                for (i in 0 until size) {
                    val sample = historical.get(i) as q0.d_2
                    val sampleTime = sample.a
                    val position = sample.c
                    xTracker.a(sampleTime, d0.c_2.d(position))
                    yTracker.a(sampleTime, d0.c_2.e(position))
                }
                val position = change.l
                xTracker.a(uptime, d0.c_2.d(position))
                yTracker.a(uptime, d0.c_2.e(position))
            }
            // Resets after a pause of more than 40 ms before release
            if (q0.p_2.c(change) && uptime - tracker.c > 40L) {
                val xSamples = xTracker.d
                xSamples.fill(null, 0, xSamples.size)
                xTracker.e = 0
                val ySamples = yTracker.d
                ySamples.fill(null, 0, ySamples.size)
                yTracker.e = 0
                tracker.c = 0L
            }
            // tracker.c is updated after the gap test, so the test compares against the previous
            // change. Example: previous change at 100 and release at 150 gives 50 > 40 and clears
            // both buffers, while a release at 130 keeps them.
            tracker.c = uptime
        }

        /**
         * Wraps color in e0.T_2 and appends a BorderModifierNodeElement with width and shape after
         * modifier, so the border follows whatever came before it in the chain.
         */
        @JvmStatic
        fun border(modifier: X.q_2, width: Float, color: Long, shape: Q_2): X.q_2 {
            val brush = e0.T_2(color)
            return modifier.e(BorderModifierNodeElement(width, brush, shape))
        }

        /**
         * Returns 0 for granted and -1 for denied, the PackageManager values. Before API 33,
         * POST_NOTIFICATIONS is answered from whether notifications are enabled. Every other
         * permission, and all of them from API 33 on, goes to Context.checkPermission with this
         * process's pid and uid. A null permission throws NullPointerException with a message.
         */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String?): Int {
            if (permission == null) {
                throw NullPointerException("permission must be non-null")
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                return if (Y0.a(context).a.areNotificationsEnabled()) 0 else -1
            }
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
        }

        /**
         * Calls androidx.compose.ui.graphics.a.b with clipping on and shape. clipToBounds below
         * makes the same call with a null shape and a different final flag value.
         */
        @JvmStatic
        fun clip(modifier: X.q_2, shape: Q_2): X.q_2 {
            return androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, 0.0f, shape, true, 0, 124927)
        }

        @JvmStatic
        fun clipToBounds(modifier: X.q_2): X.q_2 {
            return androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, 0.0f, null, true, 0, 126975)
        }
    }
}
