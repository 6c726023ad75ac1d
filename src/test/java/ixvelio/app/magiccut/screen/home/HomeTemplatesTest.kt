/*
 * Robolectric tests for the home template listings, served by one local backend shared by the
 * whole class. They cover category titles and carousels, the category screen and its layout
 * managers, template clicks leading to the editor or the photo picker, live preview drawing, cell
 * rebinding and the concept bitmap pool. home() grants permissions, launches HomeActivity and
 * waits for categories from its view model. list() opens the category screen for one category.
 * all() and find() walk a view tree so tests can assert on views that were actually inflated.
 */
package ixvelio.app.magiccut.screen.home

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.CarouselModel_
import homebase.HomeViewModel
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.HomeTemplateCategory
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Center
import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.data.template.Image
import ixvelio.app.magiccut.data.template.Position
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.data.template.Text
import ixvelio.app.magiccut.screen.home.list.TemplateListActivity
import ixvelio.app.magiccut.screen.home.main.HomeActivity
import ixvelio.app.magiccut.screen.home.view.HomeTemplateItemView
import ixvelio.app.magiccut.screen.home.view.HomeTemplateItemViewModel
import ixvelio.app.magiccut.screen.home.view.HomeTemplatePreview
import ixvelio.app.magiccut.screen.home.view.HomeTemplateTitleItemModel
import ixvelio.app.magiccut.screen.home.view.HomeTemplateTitleView
import ixvelio.app.magiccut.screen.home.view.ImageTemplateItemViewModel
import ixvelio.app.magiccut.screen.picker.ImagePickerActivity
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import templatedata.LayerData
import testing.LocalBackendRule
import testing.runMainLooperUntil

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
class HomeTemplatesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backendRule = LocalBackendRule()
        private val backend get() = backendRule.server
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs every task already queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun home(): HomeActivity {
        // Granting both permissions before launch keeps these tests off the permission-request
        // paths.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Categories arrive asynchronously. After they do, idle() lets the list built from them
        // bind its views.
        assertTrue(runMainLooperUntil { categories(home).isNotEmpty() })
        idle()
        return home
    }

    /**
     * The cast to BaseActivity reaches the shared viewModel property. categories.value is the
     * currently loaded list.
     */
    private fun categories(home: HomeActivity) = ((home as app.dialog2.BaseActivity).viewModel as HomeViewModel).categories.value

    /**
     * single fails when the id is missing or appears more than once.
     */
    private fun category(home: HomeActivity, id: String) = categories(home).single { it.id == id }

    private fun list(category: HomeTemplateCategory) = Robolectric.buildActivity(
        TemplateListActivity::class.java, Intent(app, TemplateListActivity::class.java).putExtra("data", category),
    ).setup().get().also { idle() }

    /**
     * Depth-first, parent first. A view that is not a ViewGroup contributes only itself.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * reified keeps T at run time, so filterIsInstance can test each view against it.
     */
    private inline fun <reified T : View> View.find(): List<T> = all().filterIsInstance<T>()

    @Test
    fun homeListsTheCategoriesAndTheirTemplates() {
        val home = home()
        val models = home.getBinding().homeService.homeServiceEpoxyController.adapter.copyOfModels
        val titles = models.filterIsInstance<HomeTemplateTitleItemModel>().map { it.item.title }
        assertEquals(listOf("White", "Popular", "Social"), titles)
        val rows = models.filterIsInstance<CarouselModel_>().map { row -> row.models().map { (it as HomeTemplateItemViewModel).template.id } }
        // Each category must yield exactly one carousel, in category order, whose template ids
        // match its items. items!! fails for a category with no item list.
        assertEquals(categories(home).map { c -> c.items!!.map { it.id } }, rows)
        // The models alone do not prove inflation, so this also looks for a title view in the
        // window.
        assertTrue(home.window.decorView.find<HomeTemplateTitleView>().any { it.binding.title.text == "Popular" })
    }

    @Test
    fun moreOpensTheCategoryScreenWithItsTemplates() {
        val home = home()
        val popular = home.window.decorView.find<HomeTemplateTitleView>().single { it.item.id == "popular" }
        assertEquals(View.VISIBLE, popular.binding.ivMore.visibility)
        popular.binding.ivMore.performClick()

        val started = shadowOf(home).nextStartedActivity
        assertEquals(TemplateListActivity::class.java.name, started.component!!.className)
        // The category parcelled into the started intent is what the list screen gets, just as the
        // real launch would deliver it.
        val screen = list(started.getParcelableExtra("data")!!)
        assertEquals("Popular", screen.getBinding().title.text.toString())
        assertTrue(screen.getBinding().recyclerView.layoutManager is GridLayoutManager)
        // Only cells the RecyclerView has laid out are in the view tree, so matching the full item
        // list depends on the tall screen set in @Config.
        val cells = screen.window.decorView.find<HomeTemplateItemView>().map { it.item.id }
        assertEquals(category(home, "popular").items!!.map { it.id }, cells)
    }

    @Test
    fun whiteCategoryUsesTheStaggeredGrid() {
        val screen = list(category(home(), "template_white"))
        assertTrue(screen.getBinding().recyclerView.layoutManager is StaggeredGridLayoutManager)
        val models = screen.getBinding().recyclerView.adapter!!.let { (it as com.airbnb.epoxy.EpoxyControllerAdapter).copyOfModels }
        // Four image-template models are expected for the white category from the local backend's
        // data.
        assertEquals(4, models.filterIsInstance<ImageTemplateItemViewModel>().size)
    }

    @Test
    fun templateClickOpensTheEditorWithIt() {
        val popular = category(home(), "popular")
        val screen = list(popular)
        screen.window.decorView.find<HomeTemplateItemView>().first().performClick()

        val started = shadowOf(screen).nextStartedActivity
        assertEquals("ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity", started.component!!.className)
        // The comparison uses Template equality between the unparcelled extra and the category's
        // first item.
        assertEquals(popular.items!!.first(), started.getParcelableExtra<Template>("data"))
    }

    @Test
    fun templateNeedingAPhotoAsksThePermissionThenOpensThePicker() {
        val home = home()
        // single requires exactly one such cell. home() already granted READ_MEDIA_IMAGES, so the
        // click goes straight to the picker.
        val cell = home.window.decorView.find<HomeTemplateItemView>().single { it.item.shouldPickImage == true }
        cell.performClick()

        assertEquals(ImagePickerActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(cell.item, home.pendingTemplate)
    }

    @Test
    fun livePreviewDrawsItsTextAndImageConcepts() {
        val home = home()
        val square = "http://localhost:8765/images/concept_square.png"
        // A white square canvas with text centred at a quarter of its height and an image at three
        // quarters, so each lands in its own half of a 400px bitmap.
        val template = Template(
            "preview", AspectRatio(1000, 1000), LayerData(null, "#ffffff"),
            concepts = listOf(
                Concept(text = Text("Hi", 400, fontSize = 40f, foregroundColor = "#000000"), position = Position(0f, 1f, Center(0.5f, 0.25f))),
                Concept(image = Image(square, 400, 400), position = Position(0f, 1f, Center(0.5f, 0.75f))),
            ),
        )
        val preview = HomeTemplatePreview(home, null).apply { setTemplate(template) }
        home.addContentView(preview, ViewGroup.LayoutParams(400, 400))
        // Each poll lays the preview out at 400x400 again and stops once home's bitmap pool holds
        // a loaded bitmap.
        assertTrue(runMainLooperUntil { preview.layout(0, 0, 400, 400); home.bitmaps.isNotEmpty() })

        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        preview.draw(Canvas(bitmap))

        // Samples every fourth pixel of a 400 by 200 band starting at top. It is true if any
        // sampled pixel is not white: rows 0 to 199 hold the text, rows 200 to 399 hold the image.
        fun drawn(top: Int) = (0 until 400 step 4).any { x -> (top until top + 200 step 4).any { y -> bitmap.getPixel(x, y) != Color.WHITE } }
        assertTrue("text concept", drawn(0))
        assertTrue("image concept", drawn(200))
    }

    @Test
    fun aCellBoundAgainKeepsNoPictureOfItsEarlierTemplate() {
        val cell = HomeTemplateItemView(home(), null)
        // Sets the item, applies it with useProps(), and returns the visibility of the thumbnail
        // and template views.
        fun bind(template: Template) = cell.apply { item = template; useProps() }.let { it.findViewById<View>(R.id.view_thumbnail)!!.isVisible to it.findViewById<View>(R.id.view_template)!!.isVisible }
        assertEquals(true to false, bind(Template("a", AspectRatio(1, 1), LayerData(null, "#ffffff"), thumbnail = "http://localhost:8765/images/concept_square.png")))
        // The second template has no thumbnail, so both views must be hidden and nothing left over
        // from template "a" shows.
        assertEquals(false to false, bind(Template("b", AspectRatio(1, 1), LayerData(null, "#ffffff"))))
    }

    @Test
    fun bitmapPoolLoadsAPathOnceAndForgetsAFailure() {
        val home = home()
        val circle = "http://localhost:8765/images/concept_circle.png?w=7"
        val results = arrayOfNulls<Bitmap>(2)
        // Starts non-null, so assertNull below proves the failing load really returned null.
        var failed: Bitmap? = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        var done = 0
        // Cleared so the count below covers only this test's requests.
        backend.imageRequests.clear()
        // Two coroutines ask for the same path at once. They run on the activity's lifecycleScope,
        // so done is counted without races.
        repeat(2) { i -> home.lifecycleScope.launch { results[i] = home.loadConceptBitmap(circle); done++ } }
        val missing = "http://localhost:8765/images/missing.png"
        home.lifecycleScope.launch { failed = home.loadConceptBitmap(missing); done++ }
        assertTrue(runMainLooperUntil { done == 3 })

        // Both loads got the same Bitmap instance, and the backend saw a single request for the
        // file.
        assertSame(results[0], results[1])
        assertTrue(results[0] != null)
        assertEquals(1, backend.imageRequests.count { it == "concept_circle.png" })
        assertNull(failed)
        // Home's own previews may still be loading other paths.
        assertTrue(circle !in home.pendingRequests && missing !in home.pendingRequests)
    }
}
