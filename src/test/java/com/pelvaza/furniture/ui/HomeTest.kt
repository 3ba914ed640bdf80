/*
 * Tests the home screen, MainActivity holding FragHome, against the local shop server. Each test
 * usually asks the server for the data it expects, with serverData or items, then builds the
 * screen and waits until a laid-out row or text matches. The helpers hide Robolectric's polling.
 * row waits for a list to reach a size and lay out one position, and started takes the next
 * launched intent. scrollAsksForMore detects a page request by whether a new loader dialog
 * appeared. Signed-in tests register first through TestSupport.signIn, so the screen sends the
 * stored token, and guest tests leave the session empty.
 */
package com.pelvaza.furniture.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelvaza.furniture.R
import com.pelvaza.furniture.TestSupport
import com.pelvaza.furniture.model.ProductListItem
import com.pelvaza.furniture.ui.activity.ActCategoryProduct
import com.pelvaza.furniture.ui.activity.ActProductDetails
import com.pelvaza.furniture.ui.activity.ActShoppingCart
import com.pelvaza.furniture.ui.activity.MainActivity
import com.pelvaza.furniture.ui.authentication.ActWelCome
import com.pelvaza.furniture.ui.fragment.BestSellerPaginationListener
import com.pelvaza.furniture.ui.fragment.FragHome
import com.pelvaza.furniture.ui.fragment.FragProduct
import com.pelvaza.furniture.ui.fragment.HomePaginationListener
import com.pelvaza.furniture.ui.fragment.loadCurrency
import com.pelvaza.furniture.ui.fragment.loadHeaderContent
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Jobs 4-13 and 26: the home screen (MainActivity + FragHome) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every direct server call in these tests carries this theme_id, the same value the app sends
     * from its theme_id string.
     */
    private val theme get() = mapOf("theme_id" to app.getString(R.string.theme_id))

    @Before
    fun setUp() {
        TestSupport.startServer(app)
    }

    /**
     * setup() runs the activity through resume, so FragHome is attached and its server calls have
     * started when this returns.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.list(id: Int): RecyclerView = requireViewById(id)

    private fun MainActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** The laid-out row at position, once the list holds count rows. */
    private fun row(list: RecyclerView, position: Int, count: Int): View {
        // findViewHolderForAdapterPosition is null until the row is laid out, so the helper waits
        // for both the full count and a laid-out holder. For example, row(list, 0, 4) returns only
        // once four items are loaded and the first one is on screen.
        TestSupport.waitFor { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.tap(id: Int) = requireViewById<View>(id).performClick()

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * The maps are joined theme first, so a key passed in body replaces theme_id if the two clash.
     * The helper returns the reply's data object.
     */
    private fun serverData(path: String, token: String? = null, body: Map<String, String> = emptyMap()): JsonObject =
        TestSupport.post(app, path, theme + body, token).getAsJsonObject("data")

    /**
     * Reads the paged list the server puts under data.data, one JsonObject per product or
     * category.
     */
    private fun items(path: String, token: String? = null, body: Map<String, String> = emptyMap()) =
        serverData(path, token, body).getAsJsonArray("data").map { it.asJsonObject }

    private fun JsonObject.str(key: String): String = get(key).asString

    /**
     * The heart counts as filled only when its tint equals appcolor; a view with no tint list
     * counts as empty.
     */
    private fun heartFilled(cell: View) =
        cell.requireViewById<ImageView>(R.id.ivWishList).imageTintList?.defaultColor == ContextCompat.getColor(app, R.color.appcolor)

    private fun started(activity: MainActivity): Intent {
        var next: Intent? = null
        TestSupport.waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    private fun guestCart(): List<ProductListItem> =
        Gson().fromJson(SharePreference.getStringPref(app, SharePreference.guestCartList), Array<ProductListItem>::class.java).toList()

    /**
     * The cast fails if mainContainer holds any other fragment, for example after a tap has
     * switched to FragProduct.
     */
    private fun MainActivity.frag(): FragHome = supportFragmentManager.findFragmentById(R.id.mainContainer) as FragHome

    /** Scrolls a row to its end; returns whether that asked the server for another page (a loader showed). */
    private fun scrollAsksForMore(list: RecyclerView): Boolean {
        TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
        val before = ShadowDialog.getLatestDialog()
        list.scrollBy(-100000, 0)
        list.scrollBy(100000, 0)
        val loader = ShadowDialog.getLatestDialog()
        TestSupport.waitFor { !loader.isShowing }
        return loader !== before
    }

    @Test
    fun headerShowsTheLandingPageTexts() {
        // The landing page texts sit under "them_json", keyed by the names used below as the
        // server sends them.
        val page = serverData("landing-page").getAsJsonObject("them_json")
        val banner = page.getAsJsonObject("homepage-banner")
        val card = page.getAsJsonObject("homepage-card")
        val newsletter = page.getAsJsonObject("homepage-newsletter")
        val screen = home()
        // The helper waits on the title alone and reads the other texts straight after, so they
        // are expected to be filled in the same pass as the title.
        TestSupport.waitFor { screen.text(R.id.tvTitle) == banner.str("homepage-banner-title-text") }
        assertEquals(banner.str("homepage-banner-sub-text"), screen.text(R.id.tvBannerDesc))
        assertEquals(banner.str("homepage-banner-btn-text"), screen.text(R.id.btnShowMoreProduct))
        assertEquals(card.str("homepage-card-label"), screen.text(R.id.tvCardLabel))
        assertEquals(card.str("homepage-card-title-text"), screen.text(R.id.tvCardTitleText))
        assertEquals(card.str("homepage-card-btn-text"), screen.text(R.id.btnShowMore))
        assertEquals(newsletter.str("homepage-newsletter-title-text"), screen.text(R.id.tvSubscribeTitle))
        assertEquals(newsletter.str("homepage-newsletter-sub-text"), screen.text(R.id.tvNewsLetterSubText))
        assertEquals(newsletter.str("homepage-newsletter-description"), screen.text(R.id.tvEmail))
        // The header picture loads apart from the texts, so the test waits for it separately.
        TestSupport.waitFor { screen.requireViewById<ImageView>(R.id.ivHome).drawable != null }
    }

    @Test
    fun currencyAndReturnPolicyAreStoredAndShownBesidePrices() {
        val currency = serverData("currency")
        home()
        // The currency call is asynchronous, so the test waits until the stored symbol matches the
        // server before checking the other two stored values.
        TestSupport.waitFor { SharePreference.getStringPref(app, SharePreference.currency) == currency.str("currency") }
        assertEquals(currency.str("currency_name"), SharePreference.getStringPref(app, SharePreference.currency_name))
        assertEquals(currency.str("return_policy"), SharePreference.getStringPref(app, SharePreference.returnPolicy))

        val product = items("bestseller-guest")[0]
        // A second MainActivity is built after the preferences are filled. With no session, the
        // best sellers come from bestseller-guest, whose first page has four items.
        val cell = row(home().list(R.id.rvBestsellers), 0, 4)
        assertEquals(currency.str("currency_name"), cell.text(R.id.tvcurrenytype))
        // The cell shows the price through Utils.getPrice, so a final_price of "12.5" appears as
        // "12.50".
        assertEquals(Utils.getPrice(product.str("final_price")), cell.text(R.id.tvProductPrice))
    }

    @Test
    fun firstCategoryIsSelectedAndTappingAnotherLoadsItsProducts() {
        val categories = items("home-category")
        val screen = home()
        val selected = ContextCompat.getColor(app, R.color.appcolor)
        // A category card counts as selected when its background equals appcolor.
        fun MaterialCardView.filled() = cardBackgroundColor.defaultColor == selected
        // The name and count stand on the card, in a colour other than the card's, selected or not.
        fun View.readable() = requireViewById<MaterialCardView>(R.id.card).let { card ->
            listOf(R.id.tvCategoriesName, R.id.tvCategoriesType)
                .all { card.requireViewById<TextView>(it).currentTextColor != card.cardBackgroundColor.defaultColor }
        }
        val row = screen.list(R.id.rvCategories)
        // The first category is selected as soon as the row loads, before any tap.
        val first = row(row, 0, categories.size)
        assertTrue(first.requireViewById<MaterialCardView>(R.id.card).filled())
        assertTrue(first.readable())
        // The product row first shows the first category's products, with the heart and
        // add-to-cart visible, unlike the search grid.
        val firstProducts = items("category-product-guest", body = mapOf("maincategory_id" to categories[0].str("id")))
        val product = row(screen.list(R.id.rvFeatured_product), 0, firstProducts.size)
        assertEquals(firstProducts[0].str("name"), product.text(R.id.tvProductName))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), TestSupport.actionVisibility(product))

        val second = row(row, 1, categories.size)
        assertEquals(categories[1].str("name"), second.text(R.id.tvCategoriesName))
        second.tap(R.id.card)
        // The product row scrolled before the new category's products arrive.
        screen.list(R.id.rvFeatured_product).scrollBy(100000, 0)
        val products = items("category-product-guest", body = mapOf("maincategory_id" to categories[1].str("id")))
        // The new category's products arrive asynchronously, so the test waits until the second
        // card is filled and the product row's first name matches that category.
        TestSupport.waitFor {
            row.findViewHolderForAdapterPosition(1)?.itemView?.requireViewById<MaterialCardView>(R.id.card)?.filled() == true &&
                screen.list(R.id.rvFeatured_product).findViewHolderForAdapterPosition(0)?.itemView
                    ?.text(R.id.tvProductName) == products[0].str("name")
        }
        // Selecting the second card clears the first, so only one card is filled at a time.
        assertFalse(row.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<MaterialCardView>(R.id.card).filled())
        assertTrue(row.findViewHolderForAdapterPosition(0)!!.itemView.readable())
        assertTrue(row.findViewHolderForAdapterPosition(1)!!.itemView.readable())
        // The product count equals the new category's list size, so the old category's products
        // were replaced and not kept alongside the new ones.
        assertEquals(products.size, screen.list(R.id.rvFeatured_product).adapter?.itemCount)
    }

    @Test
    fun categoryListTapShowsFragProductForThatCategory() {
        val categories = items("home-category")
        val screen = home()
        // rvCategory is a different list from the rvCategories selector checked in the previous
        // test.
        val cell = row(screen.list(R.id.rvCategory), 1, categories.size)
        assertEquals(categories[1].str("name"), cell.text(R.id.tvCategoriesName))
        cell.tap(R.id.btnGotoCart)
        val next = started(screen)
        assertEquals(ActCategoryProduct::class.java.name, next.component?.className)
        // The cart button opens ActCategoryProduct with the category's "category_id" field as the
        // extra. The card tap below passes the "id" field instead.
        assertEquals(categories[1].str("category_id"), next.getStringExtra("maincategory_id"))

        cell.tap(R.id.card)
        // A card tap swaps the fragment in mainContainer rather than starting an activity, so the
        // test waits on the fragment manager.
        TestSupport.waitFor { screen.supportFragmentManager.findFragmentById(R.id.mainContainer) is FragProduct }
        val shown = screen.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        assertEquals(categories[1].str("id"), shown.arguments?.getString("maincategory_id"))
    }

    @Test
    fun bestsellersShowAndCarryTheLoggedInCartCount() {
        TestSupport.signIn(app)
        val token = SharePreference.getStringPref(app, SharePreference.token)
        val products = items("bestseller", token)
        // One product is added to the server cart before the screen opens, so the count must be 1
        // as soon as home loads.
        TestSupport.post(app, "addtocart", theme + mapOf("product_id" to products[1].str("id"),
            "variant_id" to products[1].str("default_variant_id"), "qty" to "1"), token)
        val screen = home()
        assertEquals(products[0].str("name"), row(screen.list(R.id.rvBestsellers), 0, products.size).text(R.id.tvProductName))
        TestSupport.waitFor { screen.text(R.id.tvCount) == "1" }
        // The screen both shows the count and stores it under cartCount.
        assertEquals("1", SharePreference.getStringPref(app, SharePreference.cartCount))
    }

    @Test
    fun randomProductsShowAndScrollThemselvesEveryTwoSeconds() {
        val screen = home()
        val list = screen.list(R.id.rvFeature)
        // The random-product row holds five items.
        row(list, 0, 5)
        assertEquals(View.VISIBLE, list.visibility)
        ShadowLog.clear()
        // Two steps of 2000 ms move the main looper clock on by four seconds. The "count" log tag
        // must then hold "0" and "1", one entry per two-second tick.
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000)) }
        assertEquals(listOf("0", "1"), ShadowLog.getLogsForTag("count").map { it.msg })
    }

    @Test
    fun testimonialsShowRandomReviews() {
        val screen = home()
        // The expected size is read from the random-review reply's top-level data array, not from
        // a paged data.data.
        val cell = row(screen.list(R.id.rvRatting), 0, TestSupport.post(app, "random-review", theme).getAsJsonArray("data").size())
        assertTrue(cell.text(R.id.tvTitle).isNotEmpty() && cell.text(R.id.tvUserName).isNotEmpty())
        assertEquals(View.VISIBLE, screen.list(R.id.rvRatting).visibility)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.tvTestimonials).visibility)
    }

    @Test
    fun heartAddsAndRemovesOnTheServerAndFollows() {
        TestSupport.signIn(app)
        val token = SharePreference.getStringPref(app, SharePreference.token)
        val screen = home()
        val list = screen.list(R.id.rvFeature)
        val cell = row(list, 0, 5)
        // The cell shows only a name, so the product id is found by searching the server for that
        // name and taking the first hit.
        val productId = items("search", body = mapOf("name" to cell.text(R.id.tvProductName)))[0].str("id")
        fun onServer() = serverData("product-detail", token, mapOf("id" to productId))
            .getAsJsonObject("product_info").get("in_whishlist").asBoolean
        assertFalse(heartFilled(cell))
        cell.tap(R.id.ivWishList)
        // The holder is looked up again after each tap, because the row may be rebound when the
        // heart changes.
        TestSupport.waitFor { heartFilled(list.findViewHolderForAdapterPosition(0)!!.itemView) }
        assertTrue(onServer())
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap(R.id.ivWishList)
        TestSupport.waitFor { !heartFilled(list.findViewHolderForAdapterPosition(0)!!.itemView) }
        assertFalse(onServer())
    }

    @Test
    fun heartAsGuestOpensTheWelcomeScreen() {
        val screen = home()
        row(screen.list(R.id.rvBestsellers), 0, 4).tap(R.id.ivWishList)
        // With no session, the heart opens the welcome screen instead of calling the server.
        assertEquals(ActWelCome::class.java.name, started(screen).component?.className)
    }

    @Test
    fun addToCartLoggedInUsesTheServerCartAndAgainRaisesTheQuantity() {
        TestSupport.signIn(app)
        val token = SharePreference.getStringPref(app, SharePreference.token)
        val screen = home()
        val list = screen.list(R.id.rvBestsellers)
        row(list, 0, 4).tap(R.id.btnAddtoCart)
        // The first add shows a confirmation dialog naming the product, and the count becomes 1.
        TestSupport.waitFor { screen.text(R.id.tvCount) == "1" }
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        assertEquals("${row(list, 0, 4).text(R.id.tvProductName)} added to cart.", confirm.requireViewById<TextView>(R.id.tvProductDesc).text.toString())
        assertEquals("1", SharePreference.getStringPref(app, SharePreference.cartCount))

        row(list, 0, 4).tap(R.id.btnAddtoCart)
        var again: AlertDialog? = null
        // Adding the same product again shows an alert. Pressing its positive button must raise
        // the server quantity to 2.
        TestSupport.waitFor { again = ShadowAlertDialog.getLatestAlertDialog(); again?.isShowing == true }
        again!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor { serverData("cart-list", token).getAsJsonArray("product_list")[0].asJsonObject.get("qty").asInt == 2 }
        // cartCount stays "1" after the quantity rises, so the count follows cart lines rather
        // than quantities.
        assertEquals("1", SharePreference.getStringPref(app, SharePreference.cartCount))
    }

    @Test
    fun addToCartAsGuestKeepsTheCartInPreferences() {
        val screen = home()
        val list = screen.list(R.id.rvBestsellers)
        row(list, 0, 4).tap(R.id.btnAddtoCart)
        row(list, 1, 4).tap(R.id.btnAddtoCart)
        // The guest cart is kept in preferences, so no waiting is needed. Two different products
        // give a count of 2, each with quantity 1.
        assertEquals("2", screen.text(R.id.tvCount))
        assertEquals("2", SharePreference.getStringPref(app, SharePreference.cartCount))
        assertEquals(listOf(1, 1), guestCart().map { it.qty })

        row(list, 0, 4).tap(R.id.btnAddtoCart)
        val again = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(again.isShowing)
        // Confirming a repeat add for the first product raises its quantity to 2. A single idle
        // runs the posted work, and the count stays 2 because no new line was added.
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2, 1), guestCart().map { it.qty })
        assertEquals("2", SharePreference.getStringPref(app, SharePreference.cartCount))
    }

    @Test
    fun productTapOpensDetails() {
        val product = items("bestseller-guest")[0]
        val screen = home()
        row(screen.list(R.id.rvBestsellers), 0, 4).tap(R.id.card)
        val next = started(screen)
        assertEquals(ActProductDetails::class.java.name, next.component?.className)
        // The details screen receives the product's server id under Constants.productId.
        assertEquals(product.str("id"), next.getStringExtra(Constants.productId))
    }

    @Test
    fun toolbarIconsAndShowMoreOpenTheirScreens() {
        val screen = home()
        screen.requireViewById<View>(R.id.clSearch).performClick()
        // Each started() call takes one intent, so the three toolbar screens are checked in the
        // order they were clicked. The search intent must carry the "Searched" extra that
        // ActSearch prefills from.
        val search = started(screen)
        assertEquals(ActSearch::class.java.name, search.component?.className)
        assertTrue(search.hasExtra("Searched"))
        screen.requireViewById<View>(R.id.ivMenu).performClick()
        assertEquals(ActMenu::class.java.name, started(screen).component?.className)
        screen.requireViewById<View>(R.id.clcart).performClick()
        assertEquals(ActShoppingCart::class.java.name, started(screen).component?.className)

        screen.requireViewById<View>(R.id.btnShowMoreProduct).performClick()
        TestSupport.waitFor { screen.supportFragmentManager.findFragmentById(R.id.mainContainer) is FragProduct }
        // Show more opens FragProduct with no arguments at all, unlike a category tap, which sets
        // maincategory_id.
        assertNull(screen.supportFragmentManager.findFragmentById(R.id.mainContainer)!!.arguments)
    }

    @Test
    fun pagingStopsAtTheLastPage() {
        val first = serverData("bestseller-guest")
        val lastPage = first.get("last_page").asInt
        assertTrue(lastPage > 1)
        // The expected total sums every page, fetched with ?page=N from 1 to last_page.
        val all = (1..lastPage).sumOf { items("bestseller-guest?page=$it").size }
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = screen.get().list(R.id.rvBestsellers)
        row(list, 0, first.getAsJsonArray("data").size())
        // Each of the last_page - 1 scrolls must load one more page. For example, with last_page
        // 3, two scrolls load pages 2 and 3, the third scroll asks for nothing, and the count
        // stays at the sum.
        repeat(lastPage - 1) { assertTrue(scrollAsksForMore(list)) }
        assertEquals(all, list.adapter?.itemCount)
        assertFalse(scrollAsksForMore(list))
        assertEquals(all, list.adapter?.itemCount)
        // Leaving the screen and coming back starts again at page 1, and the next pages load again.
        screen.pause().stop().restart().start().resume()
        row(list, 0, first.getAsJsonArray("data").size())
        assertTrue(scrollAsksForMore(list))
    }

    @Test
    fun publicLoadersAndPaginationListenersWork() {
        val screen = home()
        val frag = screen.frag()
        val category = mapOf("maincategory_id" to items("home-category")[0].str("id"))
        val firstPage = items("category-product-guest", body = category)
        val products = screen.list(R.id.rvFeatured_product)
        val bestsellers = screen.list(R.id.rvBestsellers)
        row(products, 0, firstPage.size)
        row(bestsellers, 0, 4)
        products.clearOnScrollListeners()
        // The fragment's own listeners are replaced with freshly built public ones, so the test
        // covers HomePaginationListener and BestSellerPaginationListener on their own.
        products.addOnScrollListener(HomePaginationListener(frag, products.layoutManager as GridLayoutManager))
        bestsellers.clearOnScrollListeners()
        bestsellers.addOnScrollListener(BestSellerPaginationListener(frag, bestsellers.layoutManager as GridLayoutManager))
        assertTrue(scrollAsksForMore(products))
        assertEquals(firstPage.size + items("category-product-guest?page=2", body = category).size, products.adapter?.itemCount)
        // After page 2 the category row asks for nothing more, so the server's first category has
        // exactly two pages.
        assertFalse(scrollAsksForMore(products))
        assertTrue(scrollAsksForMore(bestsellers))
        assertEquals(4 + items("bestseller-guest?page=2").size, bestsellers.adapter?.itemCount)

        // The stored currency and the header title are cleared so the direct calls to loadCurrency
        // and loadHeaderContent can be seen refilling them.
        SharePreference.removePref(app, SharePreference.currency)
        screen.requireViewById<TextView>(R.id.tvTitle).text = ""
        frag.loadCurrency()
        frag.loadHeaderContent()
        TestSupport.waitFor { SharePreference.getStringPref(app, SharePreference.currency) != null && screen.text(R.id.tvTitle).isNotEmpty() }
    }

    @Test
    fun rejectedSessionClearsItAndOpensWelcome() {
        // A token the server does not know is stored, so the home screen's first signed-in call is
        // refused.
        SharePreference.setStringPref(app, "userid", "1")
        SharePreference.setStringPref(app, SharePreference.token, "no-such-token")
        SharePreference.setBooleanPref(app, "isLogin", true)
        val screen = home()
        assertEquals(ActWelCome::class.java.name, started(screen).component?.className)
        assertTrue(screen.isFinishing)
        assertFalse(Utils.isLogin(app))
        // A refused session sends the user to the welcome screen, finishes home, and clears both
        // the login flag and the token.
        assertNull(SharePreference.getStringPref(app, SharePreference.token))
    }
}
