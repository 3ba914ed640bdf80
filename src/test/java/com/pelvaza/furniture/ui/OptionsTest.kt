/*
 * Drives the search, menu and shopping-cart screens under Robolectric against the server that
 * TestSupport starts before each test. The currency preference is set to USD, so prices read like
 * "120.00 USD". Expected values come either from the same server through TestSupport.post or from
 * guest cart lines written straight into SharePreference as Gson JSON, so the assertions follow
 * the data rather than fixed counts. Each test builds its activity with setup(). It then uses row
 * to wait until a RecyclerView reaches the expected item count and lays out a row, reads that
 * row's TextViews through the text extension, and clicks views to check the next started intent or
 * the stored preferences.
 */
package com.pelvaza.furniture.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelvaza.furniture.R
import com.pelvaza.furniture.TestSupport
import com.pelvaza.furniture.model.ProductListItem
import com.pelvaza.furniture.ui.activity.ActCategoryProduct
import com.pelvaza.furniture.ui.activity.ActProductDetails
import com.pelvaza.furniture.ui.activity.ActShoppingCart
import com.pelvaza.furniture.ui.authentication.ActWelCome
import com.pelvaza.furniture.ui.option.ActMenu
import com.pelvaza.furniture.ui.option.ActSearch
import com.pelvaza.furniture.utils.Constants
import com.pelvaza.furniture.utils.SharePreference
import com.pelvaza.furniture.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 14-16: search, menu and cart against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OptionsTest {
    /**
     * The test application; SharePreference and every TestSupport call read and write through it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the theme id string is read from resources on each use; it is sent as theme_id
     * with every request.
     */
    private val themeId get() = app.getString(R.string.theme_id)

    @Before
    fun setUp() {
        TestSupport.startServer(app)
        // Price assertions such as "120.00 USD" and "369.50 USD" depend on this currency name
        // being set before any screen opens.
        SharePreference.setStringPref(app, SharePreference.currency_name, "USD")
    }

    private fun started(activity: Activity): Intent {
        // nextStartedActivity removes the intent it returns from the shadow's queue, so the loop
        // keeps the first non-null one, and polling covers starts that happen after the click
        // returns.
        var next: Intent? = null
        TestSupport.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    private fun Activity.list(id: Int): RecyclerView = findViewById(id)

    /** The laid-out row at position, once the list holds count rows. */
    private fun row(list: RecyclerView, position: Int, count: Int): View {
        // Both conditions are needed: the adapter can hold the count before a holder is laid out
        // for the position, and findViewHolderForAdapterPosition returns null until then.
        TestSupport.waitFor { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Builds a guest cart entry whose variant name is the product name plus " variant", which the
     * cart test reads back from tvVariant_name.
     */
    private fun guestLine(productId: String, variantId: String, name: String, price: String, qty: Int) =
        ProductListItem(variantId = variantId, finalPrice = price, productId = productId, qty = qty, name = name,
            variantName = "$name variant")

    @Test
    fun searchShowsMatchingProductsAndTapOpensDetails() {
        // The same query goes to the server first, so the row count and the first product's name
        // and id come from its reply; the size check keeps an empty reply from passing unnoticed.
        val reply = TestSupport.post(app, "search", mapOf("name" to "chair", "theme_id" to themeId))
        val expected = reply.getAsJsonObject("data").getAsJsonArray("data")
        assertTrue(expected.size() > 0)

        val screen = Robolectric.buildActivity(ActSearch::class.java,
            Intent(app, ActSearch::class.java).putExtra("Searched", "chair")).setup().get()
        val field = screen.findViewById<EditText>(R.id.edSearch)
        assertEquals("chair", field.text.toString())
        // The field is prefilled from the Searched extra, but the list is only requested once the
        // keyboard search action fires.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val first = row(screen.list(R.id.rvSearch), 0, expected.size())
        val product = expected[0].asJsonObject
        assertEquals(product.get("name").asString, first.text(R.id.tvProductName))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvNoData).visibility)
        // TestSupport.actionVisibility reports the row's two action views, and a search row is
        // expected to show them as INVISIBLE and GONE.
        assertEquals(listOf(View.INVISIBLE, View.GONE), TestSupport.actionVisibility(first))
        assertTrue(TestSupport.labelBetweenPictureAndName(first))
        first.findViewById<View>(R.id.card).performClick()
        // Read without waiting, since the card click is expected to start ActProductDetails at
        // once, carrying the product id under Constants.productId.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ActProductDetails::class.java.name, next.component?.className)
        assertEquals(product.get("id").asString, next.getStringExtra(Constants.productId))
    }

    @Test
    fun searchWithoutMatchesShowsNoProductsText() {
        val screen = Robolectric.buildActivity(ActSearch::class.java).setup().get()
        // Here the search is started through the ivSearch icon rather than the keyboard action.
        screen.findViewById<EditText>(R.id.edSearch).setText("no such furniture")
        screen.findViewById<View>(R.id.ivSearch).performClick()
        // The empty state appears only after the server answers, so the test waits for tvNoData
        // before checking that the list is hidden and its adapter empty.
        TestSupport.waitFor { screen.findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.list(R.id.rvSearch).visibility)
        assertEquals(0, screen.list(R.id.rvSearch).adapter?.itemCount)
    }

    @Test
    fun menuListsEveryCategoryPageAndTapOpensItsProducts() {
        val categories = ArrayList<JsonObject>()
        var page = 0
        var lastPage: Int
        // The do-while fetches page 1 before last_page is known, then repeats while page <
        // lastPage; with last_page 3 it posts for pages 1, 2 and 3 and gathers every category in
        // order.
        do {
            page++
            val data = TestSupport.post(app, "home-category?page=$page", mapOf("theme_id" to themeId)).getAsJsonObject("data")
            data.getAsJsonArray("data").forEach { categories.add(it.asJsonObject) }
            lastPage = data.get("last_page").asInt
        } while (page < lastPage)
        // With a single page the menu would not have to join pages, so the test requires more than
        // one.
        assertTrue("the categories span more than one page", lastPage > 1)

        val menu = Robolectric.buildActivity(ActMenu::class.java).setup().get()
        // The menu must end up with as many rows as all pages together.
        val first = row(menu.list(R.id.rvCategories), 0, categories.size)
        assertEquals(categories[0].get("name").asString, first.text(R.id.tvCategoriesName))
        first.findViewById<View>(R.id.card).performClick()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(ActCategoryProduct::class.java.name, next.component?.className)
        // The menu passes the category_id field, not id, under the maincategory_id extra.
        assertEquals(categories[0].get("category_id").asString, next.getStringExtra("maincategory_id"))
    }

    @Test
    fun menuOffersLogInToAGuest() {
        val menu = Robolectric.buildActivity(ActMenu::class.java).setup().get()
        val button = menu.findViewById<TextView>(R.id.btnSession)
        assertEquals(app.getString(R.string.menu_log_in), button.text.toString())
        button.performClick()
        assertEquals(ActWelCome::class.java.name, started(menu).component?.className)
    }

    @Test
    fun menuLogOutClearsTheSession() {
        // Signing in first turns the same button into the log-out label.
        TestSupport.signIn(app)
        val menu = Robolectric.buildActivity(ActMenu::class.java).setup().get()
        val button = menu.findViewById<TextView>(R.id.btnSession)
        assertEquals(app.getString(R.string.menu_log_out), button.text.toString())
        button.performClick()
        assertEquals(ActWelCome::class.java.name, started(menu).component?.className)
        // After log-out the login flag is false, the token preference reads null and the menu is
        // finishing.
        assertFalse(Utils.isLogin(app))
        assertNull(SharePreference.getStringPref(app, SharePreference.token))
        assertTrue(menu.isFinishing)
    }

    @Test
    fun guestCartShowsLinesAndTotalAndRemovesALine() {
        // Worked total: 120 × 2 + 129.5 × 1 = 369.5, shown as "369.50 USD"; the row price is the
        // unit price, "120.00 USD", not the line total.
        val lines = arrayListOf(guestLine("1", "101", "Oak Lounge Chair", "120", 2),
            guestLine("12", "1201", "Ladder Bookshelf", "129.5", 1))
        SharePreference.setStringPref(app, SharePreference.guestCartList, Gson().toJson(lines))
        // cartCount is stored apart from the list and must match its two entries for the removal
        // check below.
        SharePreference.setStringPref(app, SharePreference.cartCount, "2")

        val cart = Robolectric.buildActivity(ActShoppingCart::class.java).setup().get()
        val first = row(cart.list(R.id.rvCart), 0, 2)
        assertEquals("Oak Lounge Chair", first.text(R.id.tvWishlist))
        assertEquals("Oak Lounge Chair variant", first.text(R.id.tvVariant_name))
        assertEquals(app.getString(R.string.cart_qty, 2), first.text(R.id.tvQty))
        assertEquals("120.00 USD", first.text(R.id.tvPrice))
        assertEquals("369.50 USD", cart.findViewById<TextView>(R.id.tvTotal).text.toString())

        // ivWishList on a cart row removes that line; afterwards the remaining row, the total
        // (129.50), cartCount ("1") and the stored JSON must all agree, leaving only product 12.
        first.findViewById<View>(R.id.ivWishList).performClick()
        val left = row(cart.list(R.id.rvCart), 0, 1)
        assertEquals("Ladder Bookshelf", left.text(R.id.tvWishlist))
        assertEquals("129.50 USD", cart.findViewById<TextView>(R.id.tvTotal).text.toString())
        assertEquals("1", SharePreference.getStringPref(app, SharePreference.cartCount))
        val stored = SharePreference.getStringPref(app, SharePreference.guestCartList)
        assertEquals(listOf("12"), Gson().fromJson(stored, Array<ProductListItem>::class.java).map { it.productId })
    }

    @Test
    fun loggedInCartShowsTheServerCartAndRemovesALine() {
        TestSupport.signIn(app)
        val token = SharePreference.getStringPref(app, SharePreference.token)
        val userId = SharePreference.getStringPref(app, "userid")!!
        // Adds two lines to the server cart for this user with the stored token, so the screen has
        // to load them from cart-list rather than from the guest preference.
        for ((product, variant) in listOf("1" to "102", "6" to "601")) {
            TestSupport.post(app, "addtocart", mapOf("user_id" to userId, "product_id" to product, "variant_id" to variant,
                "qty" to "1", "theme_id" to themeId), token)
        }
        val serverCart = TestSupport.post(app, "cart-list", mapOf("user_id" to userId, "theme_id" to themeId), token)
            .getAsJsonObject("data")
        // The first server line is compared against row 0, so the screen is expected to keep the
        // server's order.
        val firstLine = serverCart.getAsJsonArray("product_list")[0].asJsonObject

        val cart = Robolectric.buildActivity(ActShoppingCart::class.java).setup().get()
        val first = row(cart.list(R.id.rvCart), 0, 2)
        assertEquals(firstLine.get("name").asString, first.text(R.id.tvWishlist))
        assertEquals(firstLine.get("variant_name").asString, first.text(R.id.tvVariant_name))
        // The total is the server's final_price run through Utils.getPrice, plus the currency
        // name.
        assertEquals(Utils.getPrice(serverCart.get("final_price").asString) + " USD",
            cart.findViewById<TextView>(R.id.tvTotal).text.toString())

        first.findViewById<View>(R.id.ivWishList).performClick()
        // Waiting for one row confirms the removal reached the list; cartCount then drops from 2
        // to 1.
        row(cart.list(R.id.rvCart), 0, 1)
        assertEquals("1", SharePreference.getStringPref(app, SharePreference.cartCount))
    }

    @Test
    fun emptyCartShowsTheEmptyText() {
        // With no guest list stored and no sign-in, the cart shows tvEmpty, hides the llTotal
        // block and has an empty adapter.
        val cart = Robolectric.buildActivity(ActShoppingCart::class.java).setup().get()
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.tvEmpty).visibility)
        assertEquals(View.GONE, cart.findViewById<View>(R.id.llTotal).visibility)
        assertEquals(0, cart.list(R.id.rvCart).adapter?.itemCount)
    }
}
