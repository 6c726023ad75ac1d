/*
 * Robolectric tests of AppUtils helpers: template text mapped to a text item, host name
 * canonicalisation, which HTTP methods take a body, saturating demand counters and trimming of
 * repeated stack frames.
 */
package app.utils

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.template.Font
import ixvelio.app.magiccut.data.template.Text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicLong

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun toTextItemMapsTheTemplateText() {
        val text = Text("Hello", 300, Font("Oswald Medium", "bold"), alignment = "right", allCaps = true,
            foregroundColor = "#FF0000")
        val item = AppUtils.toTextItem(text)
        assertEquals("Hello", item.text)
        assertEquals(Gravity.END, item.gravity)
        assertEquals(Typeface.BOLD, item.textStyle)
        assertEquals(R.font.oswald_medium, item.font)
        // The template's 300 must map to a 16f text size, not be copied as is.
        assertEquals(16f, item.textSize)
        assertEquals(Color.RED, item.textColor)
        assertTrue(item.allCaps)
        // An unknown font name falls back to inter_medium.
        assertEquals(R.font.inter_medium, AppUtils.toTextItem(Text("x", 1, Font("Unknown", null))).font)
    }

    @Test
    fun toCanonicalHostLowerCasesNamesAndCompressesIpLiterals() {
        assertEquals("photo.example", AppUtils.toCanonicalHost("Photo.EXAMPLE"))
        // An IPv4-mapped IPv6 literal comes back as plain IPv4; bracketed IPv6 loses its brackets
        // and leading zeros, and the zero run collapses to ::.
        assertEquals("1.2.3.4", AppUtils.toCanonicalHost("::ffff:1.2.3.4"))
        assertEquals("2001:db8::1", AppUtils.toCanonicalHost("[2001:0db8:0:0:0:0:0:1]"))
        // A '#' makes the host invalid, giving null.
        assertNull(AppUtils.toCanonicalHost("photo#example"))
    }

    @Test
    fun onlyGetAndHeadHaveNoRequestBody() {
        assertEquals(listOf(false, false, true), listOf("GET", "HEAD", "POST").map(AppUtils::requiresRequestBody))
    }

    @Test
    fun demandCountersSaturateAtLongMax() {
        val requested = AtomicLong(Long.MAX_VALUE - 1)
        // The old value is returned and the sum is capped at Long.MAX_VALUE instead of wrapping:
        // MAX-1 plus 5 leaves MAX.
        assertEquals(Long.MAX_VALUE - 1, AppUtils.getAndAddSaturated(requested, 5))
        AppUtils.subtractRequested(requested, 3)
        // Once at MAX the counter counts as unbounded, so subtracting 3 leaves it there.
        assertEquals(Long.MAX_VALUE, requested.get())
    }

    @Test
    fun stackTrimmingKeepsTenRepetitionsOfACycle() {
        val first = StackTraceElement("Cycle", "first", "Cycle.kt", 1)
        val second = StackTraceElement("Cycle", "second", "Cycle.kt", 2)
        // Thirty frames alternating first and second form a two-frame cycle repeated fifteen
        // times; keeping ten repetitions gives 20 frames.
        assertEquals(20, AppUtils.INSTANCE.a(Array(30) { if (it % 2 == 0) first else second }).size)
        val unrepeated = arrayOf(first, second)
        // With nothing repeated, the same array instance comes back, not a copy.
        assertSame(unrepeated, AppUtils.INSTANCE.a(unrepeated))
    }
}
