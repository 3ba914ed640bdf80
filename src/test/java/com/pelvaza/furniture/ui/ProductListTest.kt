/*
 * Robolectric tests of the all-products fragment and the category-products activity, each checked
 * against data fetched straight from the server before the screen is opened. The helper pages
 * walks a paged endpoint through TestSupport.post to build the expected lists. The screen is then
 * started, and TestSupport.waitFor holds each check until the views, which load asynchronously,
 * show the same values. startAllProducts hosts FragProduct in MainActivity, and tapItem waits for
 * a row to be bound before clicking its card. Taps are checked through the next intent that
 * Robolectric recorded for the host activity.
 */
package com.pelvaza.furniture.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonObject
import com.pelvaza.furniture.R
import com.pelvaza.furniture.TestSupport
import com.pelvaza.furniture.ui.activity.ActCategoryProduct
import com.pelvaza.furniture.ui.activity.ActProductDetails
import com.pelvaza.furniture.ui.activity.MainActivity
import com.pelvaza.furniture.ui.fragment.FragHome
import com.pelvaza.furniture.ui.fragment.FragProduct
import com.pelvaza.furniture.utils.Constants
import com.pelvaza.furniture.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 17 and 18: all products (FragProduct) and a category's products (ActCategoryProduct). */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {
    private val app = RuntimeEnvironment.getApplication()
    private val themeId get() = app.getString(R.string.theme_id)

    @Before
    fun setUp() {
        // Runs before every test, since both the expected data below and the screens under test
        // come from server calls.
        TestSupport.startServer(app)
    }

    /** Every item of a paged call, as the server computes it, and its last page. */
    private fun pages(path: String, body: Map<String, String>): Pair<List<JsonObject>, Int> {
        val items = ArrayList<JsonObject>()
        var page = 1
        // Starts at page 1 and stops once page reaches the reply's last_page. A last_page of 3
        // gives three posts (page=1, 2, 3) and returns all their items with 3, while a last_page
        // of 1 or less ends after the first post.
        while (true) {
            val data = TestSupport.post(app, "$path?page=$page", body).getAsJsonObject("data")
            data.getAsJsonArray("data").forEach { items.add(it.asJsonObject) }
            if (page >= data.get("last_page").asInt) return Pair(items, page)
            page++
        }
    }

    /**
     * Only the item list is kept; the page count that pages returns is dropped.
     */
    private fun categoryProducts(categoryId: String) =
        pages("category-product-guest", mapOf("maincategory_id" to categoryId, "theme_id" to themeId)).first

    private fun startAllProducts(categoryId: String?): Pair<MainActivity, FragProduct> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val frag = FragProduct()
        // With null no arguments are set at all, which is the case the second test uses for a
        // fragment that was handed no category.
        if (categoryId != null) frag.arguments = Bundle().apply { putString("maincategory_id", categoryId) }
        main.supportFragmentManager.beginTransaction().replace(R.id.mainContainer, frag).commit()
        // commit() is asynchronous, so the fragment has no view until the main looper runs the
        // transaction; callers use requireView only after this wait.
        TestSupport.waitFor { frag.isResumed }
        return Pair(main, frag)
    }

    private fun RecyclerView.tapItem(position: Int) {
        // A view holder exists only once the RecyclerView has laid that position out, which can
        // lag behind the data arriving.
        TestSupport.waitFor { findViewHolderForAdapterPosition(position) != null }
        // The click goes to the card inside the item, not to the item view itself.
        findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<MaterialCardView>(R.id.card).performClick()
    }

    @Test
    fun allProductsShowBannerTheHandedOnCategorysProductsAndTheirCount() {
        // tvCount is later expected to show exactly this stored value.
        SharePreference.setStringPref(app, SharePreference.cartCount, "3")
        val (categories, _) = pages("home-category", mapOf("theme_id" to themeId))
        // Index 1 rather than 0, so the marked cell shows that the handed-on id was used and not
        // the first category, which is the default when no id is given; the server must return at
        // least two categories.
        val chosen = categories[1].get("id").asString
        val products = categoryProducts(chosen)
        // The expected heading is the title text nested under data, them_json and
        // products-header-banner.
        val banner = TestSupport.post(app, "products-banner", mapOf("theme_id" to themeId)).getAsJsonObject("data")
            .getAsJsonObject("them_json").getAsJsonObject("products-header-banner")
            .get("products-header-banner-title-text").asString
        val (main, frag) = startAllProducts(chosen)
        val view = frag.requireView()
        // products.size is both the plural's quantity and its format argument, so the plural form
        // and the printed number both follow the count.
        val found = app.resources.getQuantityString(R.plurals.products_found, products.size, products.size)

        // Both texts are set only after server replies arrive, hence the waits rather than direct
        // asserts.
        TestSupport.waitFor { view.requireViewById<TextView>(R.id.tvFoundproduct).text.toString() == found }
        TestSupport.waitFor { view.requireViewById<TextView>(R.id.tvProduct).text.toString() == banner }
        assertEquals("3", view.requireViewById<TextView>(R.id.tvCount).text.toString())
        val rvProducts = view.requireViewById<RecyclerView>(R.id.rvFeatured_product)
        // The adapter must hold every product that pages collected across all pages, not only the
        // first page's.
        assertEquals(products.size, rvProducts.adapter!!.itemCount)
        // Beside the count, not the category cells' arrow of the same id.
        val showMore = (view.requireViewById<View>(R.id.tvFoundproduct).parent as View).requireViewById<View>(R.id.tvshowmore)
        assertEquals(View.GONE, showMore.visibility)
        // The handed-on category is the one marked in the row.
        val rvCategories = view.requireViewById<RecyclerView>(R.id.rvAllCategories)
        TestSupport.waitFor { rvCategories.findViewHolderForAdapterPosition(1) != null }
        val selected = app.getColor(R.color.appcolor)
        // Positions whose holder is not bound give null and count as unmarked; a marked card is
        // one whose default background color equals appcolor.
        val marked = (0 until rvCategories.adapter!!.itemCount).filter {
            rvCategories.findViewHolderForAdapterPosition(it)?.itemView
                ?.requireViewById<MaterialCardView>(R.id.card)?.cardBackgroundColor?.defaultColor == selected
        }
        // Exactly one cell, the second, may carry the selected color.
        assertEquals(listOf(1), marked)

        rvProducts.tapItem(0)
        assertEquals(listOf(View.INVISIBLE, View.GONE), TestSupport.actionVisibility(rvProducts.findViewHolderForAdapterPosition(0)!!.itemView))
        assertTrue(TestSupport.labelBetweenPictureAndName(rvProducts.findViewHolderForAdapterPosition(0)!!.itemView))
        // The intent is read from MainActivity's shadow, because a fragment's startActivity goes
        // through its host activity.
        val details = shadowOf(main).nextStartedActivity
        assertEquals(ActProductDetails::class.java.name, details.component?.className)
        assertEquals(products[0].get("id").asString, details.getStringExtra(Constants.productId))

        // Back is expected to put FragHome into the same container.
        view.requireViewById<View>(R.id.icBack).performClick()
        TestSupport.waitFor { main.supportFragmentManager.findFragmentById(R.id.mainContainer) is FragHome }
    }

    @Test
    fun withNoCategoryHandedOnTheFirstIsShownTheRowPagesToTheLastPageAndATapSelectsAnother() {
        // lastPage is the category endpoint's page count, which the fragment's own paging must end
        // on.
        val (categories, lastPage) = pages("home-category", mapOf("theme_id" to themeId))
        // Each call makes a fresh server request for that category's products and turns their
        // count into the expected found text.
        fun found(category: JsonObject) = categoryProducts(category.get("id").asString).size
            .let { app.resources.getQuantityString(R.plurals.products_found, it, it) }
        val (_, frag) = startAllProducts(null)
        val rvCategories = frag.requireView().requireViewById<RecyclerView>(R.id.rvAllCategories)
        val tvFound = frag.requireView().requireViewById<TextView>(R.id.tvFoundproduct)
        // With no argument, the first category's products are expected.
        TestSupport.waitFor { tvFound.text.toString() == found(categories[0]) }

        // Each scroll to the row's end lets CategoriesPaginationListener ask for the next page.
        TestSupport.waitFor {
            // The scroll is skipped while a load is running or the row is empty, and the block
            // repeats until the fragment reports its last page.
            rvCategories.adapter!!.itemCount.let { if (it > 0 && !frag.isLoadingCategorirs) rvCategories.scrollToPosition(it - 1) }
            frag.isLastPageCategorirs
        }
        // Waits not only for the last-page flag but also for loading to end and for every category
        // from pages to be present.
        TestSupport.waitFor { !frag.isLoadingCategorirs && rvCategories.adapter!!.itemCount == categories.size }
        assertEquals(lastPage, frag.currentPageCategorirs)
        // A further scroll after the last page must start no load. idle runs any pending
        // main-looper work, and then the page, the loading flag and the item count must be
        // unchanged.
        rvCategories.scrollBy(1000, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(frag.isLoadingCategorirs)
        assertEquals(lastPage, frag.currentPageCategorirs)
        assertEquals(categories.size, rvCategories.adapter!!.itemCount)

        // The last category's expected text is fetched from the server before its cell is tapped.
        val lastFound = found(categories.last())
        rvCategories.tapItem(categories.size - 1)
        TestSupport.waitFor { tvFound.text.toString() == lastFound }
    }

    @Test
    fun categoryProductsShowThatCategoryAndATapOpensDetails() {
        val (categories, _) = pages("home-category", mapOf("theme_id" to themeId))
        val categoryId = categories[0].get("id").asString
        val products = categoryProducts(categoryId)
        // The category reaches ActCategoryProduct as the maincategory_id extra.
        val intent = Intent(app, ActCategoryProduct::class.java).putExtra("maincategory_id", categoryId)
        val screen = Robolectric.buildActivity(ActCategoryProduct::class.java, intent).setup().get()
        val rv = screen.requireViewById<RecyclerView>(R.id.rvCategoryProduct)

        // The adapter must end with every product of the category, across all pages.
        TestSupport.waitFor { rv.adapter!!.itemCount == products.size }
        rv.tapItem(0)
        assertEquals(listOf(View.INVISIBLE, View.GONE), TestSupport.actionVisibility(rv.findViewHolderForAdapterPosition(0)!!.itemView))
        assertTrue(TestSupport.labelBetweenPictureAndName(rv.findViewHolderForAdapterPosition(0)!!.itemView))
        // Here the activity itself starts the details screen, so its own shadow holds the intent.
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(ActProductDetails::class.java.name, details.component?.className)
        assertEquals(products[0].get("id").asString, details.getStringExtra(Constants.productId))
        // The last product came with the last page.
        val last = products.size - 1
        // Each try scrolls again, so the last position gets bound even if items are still
        // arriving.
        TestSupport.waitFor { rv.scrollToPosition(last); rv.findViewHolderForAdapterPosition(last) != null }
        assertEquals(products[last].get("name").asString,
            rv.findViewHolderForAdapterPosition(last)!!.itemView.requireViewById<TextView>(R.id.tvProductName).text.toString())
        screen.requireViewById<View>(R.id.ivBack).performClick()
        // The back icon must finish this activity.
        assertTrue(screen.isFinishing)
    }
}
