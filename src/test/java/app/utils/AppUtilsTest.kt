package app.utils

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.template.Font
import ixvelio.app.magiccut.data.template.Text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertEquals(16f, item.textSize)
        assertEquals(Color.RED, item.textColor)
        assertTrue(item.allCaps)
        assertEquals(R.font.inter_medium, AppUtils.toTextItem(Text("x", 1, Font("Unknown", null))).font)
    }
}
