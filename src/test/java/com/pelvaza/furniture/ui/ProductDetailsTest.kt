/*
 * Exercises ActProductDetails under Robolectric against the server that TestSupport starts,
 * covering display, variants, guest and server carts, notify-me, ratings and navigation. setUp
 * copies the currency name and the return-policy link from the server's currency reply into
 * SharePreference before any screen opens. Each test goes through open, which builds the screen
 * for a product id and waits for tvCurrency to read USD. Then choose picks a spinner entry and
 * waits for the activity's variant_id. tapAddToCart and yes idle the main looper, so work posted
 * by a click or a dialog button runs before the next assertion. Guest cart state is read back from
 * the guestCartList preference as JSON.
 */
package com.pelvaza.furniture.ui

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pelvaza.furniture.R
import com.pelvaza.furniture.TestSupport
import com.pelvaza.furniture.model.ProductListItem
import com.pelvaza.furniture.ui.activity.ActProductDetails
import com.pelvaza.furniture.ui.activity.ActShoppingCart
import com.pelvaza.furniture.ui.authentication.ActWelCome
import com.pelvaza.furniture.utils.Constants
import com.pelvaza.furniture.utils.SharePreference
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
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

/** Jobs 19-24: the product details screen, against the shop server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestSupport.startServer(app)
        // The currency and return-policy link, as the home screen stores them from the server.
        val shop = TestSupport.post(app, "currency", mapOf("theme_id" to app.getString(R.string.theme_id)))
            .getAsJsonObject("data")
        // open later waits for tvCurrency to read "USD", so this currency_name from the server is
        // assumed to be USD.
        SharePreference.setStringPref(app, SharePreference.currency_name, shop.get("currency_name").asString)
        // The link stored here is what the More button opens in
        // moreOpensTheStoredReturnPolicyLink.
        SharePreference.setStringPref(app, SharePreference.returnPolicy, shop.get("return_policy").asString)
    }

    /** Opens a product and waits until its chosen variant's stock has answered. */
    private fun open(productId: Int): ActProductDetails {
        // The product id goes in as a string extra under Constants.productId.
        val intent = Intent(app, ActProductDetails::class.java).putExtra(Constants.productId, productId.toString())
        val activity = Robolectric.buildActivity(ActProductDetails::class.java, intent).setup().get()
        // tvCurrency is filled in only after the server calls return, so this wait does not end
        // until it reads USD.
        TestSupport.waitFor { activity.text(R.id.tvCurrency) == "USD" }
        return activity
    }

    /**
     * requireViewById throws if the id is missing instead of returning null.
     */
    private fun ActProductDetails.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun ActProductDetails.recycler(id: Int) = requireViewById<RecyclerView>(id)

    private fun ActProductDetails.choose(index: Int, variantId: String) {
        // Only the first variant row's spinner is used, so getChildAt(0) needs that row laid out;
        // index is the spinner position, not the variant id.
        recycler(R.id.rvVariant).getChildAt(0).requireViewById<Spinner>(R.id.spinnerItem).setSelection(index)
        // Waiting on variant_id means price and stock reflect the newly chosen variant before the
        // caller asserts.
        TestSupport.waitFor { variant_id == variantId }
    }

    private fun ActProductDetails.tapAddToCart() {
        requireViewById<View>(R.id.btnAddtoCard).performClick()
        // Idling runs tasks the click posted to the main looper, so a dialog it opens is shown
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null until an AlertDialog has been shown.
     */
    private fun latestAlert(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    private fun yes() {
        // BUTTON_POSITIVE is the confirming button; this throws if no alert was shown.
        latestAlert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The TypeToken keeps the generic list type that Gson needs to build ProductListItem entries.
     */
    private fun guestCart(): List<ProductListItem> = Gson().fromJson(
        SharePreference.getStringPref(app, SharePreference.guestCartList),
        object : TypeToken<ArrayList<ProductListItem>>() {}.type
    )

    @Test
    fun detailsShowProductPricesImagesRatingReviewsAndDescriptions() {
        val activity = open(1)
        assertEquals("Oak Lounge Chair", activity.text(R.id.tvProductName))
        assertEquals("Handmade", activity.text(R.id.tvProductType))
        assertEquals("A low lounge chair in solid oak with a woven paper-cord seat.", activity.text(R.id.tvProductDesc))
        // Prices show two decimals: 120.00 in tvProductPrice and 150.00 in tvDiscountPrice.
        assertEquals("120.00", activity.text(R.id.tvProductPrice))
        assertEquals("150.00", activity.text(R.id.tvDiscountPrice))
        assertEquals("Free returns within 30 days of delivery.", activity.text(R.id.tvReturn))
        // Two images give two pager pages and two indicator dots, and the vieww placeholder stays
        // hidden.
        assertEquals(2, activity.requireViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        assertEquals(2, activity.requireViewById<LinearLayout>(R.id.indicatorContainer).childCount)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.vieww).visibility)
        assertTrue(activity.requireViewById<ScaleRatingBar>(R.id.ivratting).rating >= 4f)
        assertEquals(View.VISIBLE, activity.recycler(R.id.rvReview).visibility)
        assertTrue(activity.recycler(R.id.rvReview).adapter!!.itemCount >= 2)
        assertEquals(2, activity.recycler(R.id.rvDescription).adapter!!.itemCount)
        // A guest sees no feedback button.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.btnFeedback).visibility)
    }

    @Test
    fun emptyPartsAreLeftOut() {
        // Product 2: no reviews, and its empty "Assembly" entry is dropped.
        val linen = open(2)
        assertEquals(View.GONE, linen.recycler(R.id.rvReview).visibility)
        assertEquals(View.GONE, linen.requireViewById<View>(R.id.tvTestimonials).visibility)
        assertEquals(1, linen.recycler(R.id.rvDescription).adapter!!.itemCount)
        // Product 3: no images, so the placeholder view stands in for the pager and no dots are built.
        val rattan = open(3)
        assertEquals(View.GONE, rattan.requireViewById<View>(R.id.viewPager).visibility)
        assertEquals(View.VISIBLE, rattan.requireViewById<View>(R.id.vieww).visibility)
        assertEquals(0, rattan.requireViewById<LinearLayout>(R.id.indicatorContainer).childCount)
    }

    @Test
    fun choosingAVariantShowsItsPricesAndStock() {
        val oak = open(1)
        // Before any choice, the default variant is in stock and the button reads add to cart.
        assertEquals(app.getString(R.string.add_to_cart), oak.text(R.id.btnAddtoCard))
        // Spinner index 1 is variant 102: price 135.00, tvDiscountPrice 160.00 and productStock
        // "5".
        oak.choose(1, "102")
        assertEquals("135.00", oak.text(R.id.tvProductPrice))
        assertEquals("160.00", oak.text(R.id.tvDiscountPrice))
        assertEquals("5", oak.productStock)
        // Out of stock: the button turns into "notify me".
        val linen = open(2)
        // Variant 202 of product 2 is out of stock, which switches the button text to notify me
        // and shows tvOutStock.
        linen.choose(1, "202")
        assertEquals(app.getString(R.string.notify_me), linen.text(R.id.btnAddtoCard))
        assertEquals(View.VISIBLE, linen.requireViewById<View>(R.id.tvOutStock).visibility)
    }

    @Test
    fun addToCartLoggedInUsesTheServerCartAndRaisesTheQuantityOnceThere() {
        TestSupport.signIn(app)
        val activity = open(1)
        // The first tap adds a new server line, and both tvCount and cartCount become 1.
        activity.tapAddToCart()
        TestSupport.waitFor { activity.text(R.id.tvCount) == "1" }
        assertEquals("1", SharePreference.getStringPref(app, SharePreference.cartCount))
        // A second tap on the same product and variant asks through an alert instead of adding a
        // line, and yes confirms raising the quantity.
        activity.tapAddToCart()
        TestSupport.waitFor { latestAlert()?.isShowing == true }
        yes()
        val token = SharePreference.getStringPref(app, SharePreference.token)
        // Polls cart-list until it holds a single line with qty 2, showing the existing line was
        // raised rather than a second one added.
        TestSupport.waitFor {
            val lines = TestSupport.post(app, "cart-list", mapOf("theme_id" to app.getString(R.string.theme_id)), token)
                .getAsJsonObject("data").getAsJsonArray("product_list")
            lines.size() == 1 && (lines[0] as JsonObject).get("qty").asInt == 2
        }
    }

    @Test
    fun addToCartAsGuestKeepsOneEntryPerProductAndVariant() {
        val activity = open(1)
        // Guest taps for variants 101 and 102 each make their own stored entry, in tap order, and
        // tvCount shows 2.
        activity.tapAddToCart()
        activity.choose(1, "102")
        activity.tapAddToCart()
        assertEquals(listOf("101", "102"), guestCart().map { it.variantId })
        assertEquals("2", activity.text(R.id.tvCount))
        // The first variant again: one dialog, and its "yes" raises that entry only.
        activity.choose(0, "101")
        // Counting shown dialogs before the tap checks that exactly one dialog opens for the
        // repeated variant.
        val shown = ShadowDialog.getShownDialogs().size
        activity.tapAddToCart()
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
        yes()
        // Only the 101 entry goes from 1 to 2; cartCount stays "2" because it follows entries, not
        // units.
        assertEquals(listOf(2, 1), guestCart().map { it.qty })
        assertEquals("2", SharePreference.getStringPref(app, SharePreference.cartCount))
    }

    @Test
    fun notifyMeLoggedInIsRecordedOnceOnTheServer() {
        TestSupport.signIn(app)
        val activity = open(2)
        activity.choose(1, "202")
        activity.tapAddToCart()
        // True once the latest dialog is dismissed or none was shown; the first request must then
        // have raised no alert.
        TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
        assertTrue(latestAlert() == null)
        activity.tapAddToCart()
        TestSupport.waitFor { latestAlert()?.isShowing == true }
        // A second request for the same variant gets the server's "Already requested." message in
        // an alert.
        assertEquals("Already requested.", shadowOf(latestAlert()).message.toString())
    }

    @Test
    fun notifyMeAsGuestOpensTheWelcomeScreen() {
        val activity = open(2)
        activity.choose(1, "202")
        activity.tapAddToCart()
        // For a guest the tap starts ActWelCome and finishes the details screen instead of sending
        // a request.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ActWelCome::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ratingNeedsStarNoteAndTitleThenIsStoredAndTheButtonHides() {
        TestSupport.signIn(app)
        // Product 5 is opened while signed in, the case in which btnFeedback shows.
        val activity = open(5)
        val feedback = activity.requireViewById<View>(R.id.btnFeedback)
        assertEquals(View.VISIBLE, feedback.visibility)
        feedback.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val rate = dialog.requireViewById<View>(R.id.btnRateNow)
        val validation = app.getString(R.string.validation_alert)
        // Dialogs shown before this point are left out, so only alerts raised by the three rate
        // taps are compared.
        val alerts = ShadowDialog.getShownDialogs().size
        rate.performClick() // no star
        dialog.requireViewById<View>(R.id.ivStar4).performClick()
        rate.performClick() // no note
        dialog.requireViewById<EditText>(R.id.edNote).setText("Sturdy and light.")
        rate.performClick() // no title
        val shownAlerts = ShadowDialog.getShownDialogs().drop(alerts).filterIsInstance<AlertDialog>()
        // Each missing field, checked in the order star, note, title, raises the same
        // validation_alert text, and the rating dialog stays open.
        assertEquals(listOf(validation, validation, validation), shownAlerts.map { shadowOf(it).message.toString() })
        assertTrue(dialog.isShowing)
        dialog.requireViewById<EditText>(R.id.edTitle).setText("Good chair")
        // With star, note and title all filled, the rating is submitted; the feedback button hides
        // and at least one review is listed.
        rate.performClick()
        TestSupport.waitFor { feedback.visibility == View.GONE }
        TestSupport.waitFor { (activity.recycler(R.id.rvReview).adapter?.itemCount ?: 0) >= 1 }
    }

    @Test
    fun moreOpensTheStoredReturnPolicyLink() {
        val activity = open(1)
        activity.requireViewById<View>(R.id.btnMore).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        // The started intent views the stored returnPolicy link parsed as a Uri.
        assertEquals(Uri.parse(SharePreference.getStringPref(app, SharePreference.returnPolicy)), next.data)
    }

    @Test
    fun cartIconOpensTheCartAndBackFinishes() {
        val activity = open(1)
        // clcart opens ActShoppingCart, and ivBack finishes the details screen.
        activity.requireViewById<View>(R.id.clcart).performClick()
        assertEquals(ActShoppingCart::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.requireViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
