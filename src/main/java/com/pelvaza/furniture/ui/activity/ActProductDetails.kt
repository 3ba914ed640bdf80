/*
 * Shows one product, chosen by the product id extra in the launching intent, and lets the user
 * pick a variant, rate the product, ask to be notified, or add it to a cart. initView inflates the
 * binding and init requests the product detail. That reply fills the views, builds the variant
 * list and requests the preselected variant's stock, and the stock reply overwrites the shared
 * price, variant and stock fields that the add-to-cart button later reads. Logged-in users go
 * through server calls. Guests edit a JSON cart list kept in SharePreference. Every request runs
 * in lifecycleScope, dismisses the shared loader and branches on the body's status, where 9 leads
 * to the welcome screen or Utils.setInvalidToekn.
 */
package com.pelvaza.furniture.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.furniture.R
import com.pelvaza.furniture.adapter.DescriptionAdapter
import com.pelvaza.furniture.adapter.RattingAdapter
import com.pelvaza.furniture.adapter.ViewPagerAdapter
import com.pelvaza.furniture.adapter.variant.VariantAdapter
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.base.BaseActivity
import com.pelvaza.furniture.databinding.ActProductDetailsBinding
import com.pelvaza.furniture.databinding.DlgConfirmBinding
import com.pelvaza.furniture.model.ProductDetailData
import com.pelvaza.furniture.model.ProductImageItem
import com.pelvaza.furniture.model.ProductListItem
import com.pelvaza.furniture.model.RandomProductData
import com.pelvaza.furniture.model.RelatedProductDataItem
import com.pelvaza.furniture.model.VariantItem
import com.pelvaza.furniture.remote.NetworkResponse
import com.pelvaza.furniture.remote.NetworkResponse.ApiError
import com.pelvaza.furniture.remote.NetworkResponse.NetworkError
import com.pelvaza.furniture.remote.NetworkResponse.Success
import com.pelvaza.furniture.remote.NetworkResponse.UnknownError
import com.pelvaza.furniture.ui.authentication.ActWelCome
import com.pelvaza.furniture.utils.Constants
import com.pelvaza.furniture.utils.ExtensionFunctions.hide
import com.pelvaza.furniture.utils.ExtensionFunctions.show
import com.pelvaza.furniture.utils.SharePreference
import com.pelvaza.furniture.utils.Utils

import kotlinx.coroutines.launch

/**
 * setLayout returns _binding.root, so initView must inflate _binding before setLayout is called;
 * reading the lateinit earlier throws UninitializedPropertyAccessException.
 */
class ActProductDetails : BaseActivity() {
    /**
     * Assigned once in initView; all view access in this class goes through it.
     */
    private lateinit var _binding: ActProductDetailsBinding
    /**
     * Assigned only in adapterSetup, which runs only when the product has images; setupIndicator
     * reads adapter.count, so it must run after that assignment.
     */
    private lateinit var adapter: ViewPagerAdapter
    /**
     * Rebuilt by each setupVariantAdapter call, so a detail reload replaces the previous adapter
     * and its selection callback.
     */
    private lateinit var variantAdapter: VariantAdapter
    /**
     * Star count from the feedback dialog as text "0" to "5"; "0" means no star was tapped, and
     * Rate Now refuses to send in that state.
     */
    var rattingValue = "0"
    /**
     * Filled from the detail reply. The add-to-cart handler calls toInt on it, so by then it must
     * hold a numeric string, or NumberFormatException is thrown.
     */
    var product_id = ""
    /**
     * Starts as the product's default variant id from the detail reply and is then replaced by the
     * id in each variant stock reply; sent with add-to-cart and used to match guest cart entries.
     */
    var variant_id = ""
    /**
     * Default variant name from the detail reply. VariantAdapter receives it as the current choice
     * and callFirstPositionVariantCheck uses it as the preselected value; each stock reply
     * replaces it.
     */
    var variantName = ""
    /**
     * finalPrice, disCountPrice and originalPrice are price strings first set by the detail reply
     * and then by every variant stock reply; cartData copies them into guest cart entries.
     */
    var finalPrice = ""
    var disCountPrice = ""
    var originalPrice = ""
    /**
     * Empty until the detail reply arrives; cartData reads its cover image path, id and name when
     * building a guest cart entry.
     */
    var productInfo = RandomProductData()
    /**
     * Stock count as text. The add-to-cart handler treats exactly "0" as out of stock; a null
     * stock becomes the text "null" through toString and therefore takes the add-to-cart path.
     */
    var productStock = ""

    /**
     * Returns the root of the binding that initView inflated.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // Inflate first, because init and setLayout both read _binding.
        _binding = ActProductDetailsBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // First guess at the feedback button's visibility from login state alone; the detail reply
        // later shows it only when the user is logged in and the product's isReview is 0.
        if (Utils.isLogin(this)) {
            _binding.btnFeedback.show()
        } else {
            _binding.btnFeedback.hide()
        }
        // Shows the cached cart count at once, before any request returns; onResume and the cart
        // calls update it later.
        _binding.tvCount.text =
            SharePreference.getStringPref(this, SharePreference.cartCount).toString()
        // Listeners are attached before the detail request starts. The request fills product_id,
        // variant_id and productStock asynchronously.
        initClickListeners()
        callProductDetailApi()
    }

    private fun initClickListeners() {
        // The dialog builds its own views each time it opens, so repeated taps start with a fresh
        // rating.
        _binding.btnFeedback.setOnClickListener {
            openFeedbackDialog()
        }

        // Opens the return-policy text stored in SharePreference as a URI with ACTION_VIEW and the
        // BROWSABLE category. If no installed app handles that URI, startActivity throws
        // ActivityNotFoundException.
        _binding.btnMore.setOnClickListener {
            val returnPolicy = SharePreference.getStringPref(this, SharePreference.returnPolicy).toString()
            val uri: Uri = Uri.parse(returnPolicy)
            val intent =
                Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        }

        _binding.ivBack.setOnClickListener {
            finish()
        }

        // The cart screen reads the cart on its own; onResume here re-reads the count when the
        // user comes back.
        _binding.clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        // Decides by productStock, which the last detail or variant reply set: "0" requests a
        // back-in-stock notice, any other value adds one unit of the current variant to the cart.
        _binding.btnAddtoCard.setOnClickListener {

            Log.e(
                "Stock",
                productStock
            )
            if (productStock == "0") {
                // Notify requests need a user id, so guests are sent to the welcome screen
                // instead.
                if (Utils.isLogin(this)) {
                    val notifyUserParams = HashMap<String, String?>()
                    notifyUserParams["user_id"] =
                        SharePreference.getStringPref(this, "userid").toString()
                    notifyUserParams["product_id"] = product_id
                    notifyUserParams["theme_id"] = getString(R.string.theme_id)
                    notifyUser(notifyUserParams)
                } else {
                    val intent = Intent(this, ActWelCome::class.java)
                    // NEW_TASK together with CLEAR_TASK empties the task, leaving the welcome
                    // screen as its only activity; finish then ends this one as well.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            } else {
                if (Utils.isLogin(this)) {
                    // Quantity is fixed at "1"; adding the same product and variant again goes
                    // through the server's status-0 reply and dlgAlreadyCart instead.
                    val addtocart = HashMap<String, String?>()
                    addtocart["user_id"] =
                        SharePreference.getStringPref(this, "userid").toString()
                    addtocart["product_id"] = product_id
                    addtocart["variant_id"] = variant_id
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)
                    // Index 0 is passed so that the status-0 branch of addtocartApi, which applies
                    // !! to the index, receives a non-null value.
                    addtocartApi(addtocart, product_id.toInt(), variant_id.toInt(), 0)
                } else {
                    // An empty RelatedProductDataItem with fromRelatedItem false makes cartData
                    // build the entry from this screen's productInfo and current variant fields
                    // instead of from the item.
                    guestUserAddToCart(RelatedProductDataItem(), product_id.toInt(), false, variant_id)
                }
            }
        }
    }

    /**
     * Builds a full-screen dialog with a transparent background that back presses cannot close;
     * only Cancel or a Rate Now that passes validation dismisses it. Any exception during setup is
     * printed, and the dialog is then not shown.
     */
    private fun openFeedbackDialog() {
        try {
            val dialog = Dialog(this, R.style.AppCompatAlertDialogStyleBig)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Both dimensions MATCH_PARENT, so the layout's own background and margins decide how
            // the card looks over the screen.
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            // Inflated with a null parent because the dialog becomes its parent through
            // setContentView further down.
            val mView = LayoutInflater.from(this)
                .inflate(R.layout.dlg_feedback, null, false)

            // Each lookup is cast to a non-null type, so a missing id or a view of another class
            // throws here, which the catch below absorbs.
            val btnCancel = mView.findViewById<View>(R.id.btnCancel) as AppCompatButton
            val btnRateNow = mView.findViewById<View>(R.id.btnRateNow) as AppCompatButton
            val ivStar1 = mView.findViewById<View>(R.id.ivStar1) as ImageView
            val ivStar2 = mView.findViewById<View>(R.id.ivStar2) as ImageView
            val ivStar3 = mView.findViewById<View>(R.id.ivStar3) as ImageView
            val ivStar4 = mView.findViewById<View>(R.id.ivStar4) as ImageView
            val ivStar5 = mView.findViewById<View>(R.id.ivStar5) as ImageView
            val title = mView.findViewById<View>(R.id.edTitle) as EditText
            val edNote = mView.findViewById<View>(R.id.edNote) as AppCompatEditText

            // All five stars start in the idle colour and the rating resets to "0". rattingValue
            // is a field, so without this reset a rating from an earlier opening would carry over.
            ivStar1.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.star)
            ivStar2.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.star)
            ivStar3.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.star)
            ivStar4.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.star)
            ivStar5.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.star)
            rattingValue = "0"

            // Each star's listener colours stars 1 to n with appcolor, the rest with star, and
            // stores n. Tapping ivStar3, for example, colours three stars and sets "3".
            ivStar1.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.star)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.star)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.star)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.star)
                rattingValue = "1"
            }
            ivStar2.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.star)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.star)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.star)
                rattingValue = "2"
            }
            ivStar3.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.star)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.star)
                rattingValue = "3"
            }
            ivStar4.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.star)
                rattingValue = "4"
            }
            ivStar5.setOnClickListener {
                ivStar1.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar2.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar3.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar4.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                ivStar5.imageTintList =
                    AppCompatResources.getColorStateList(this, R.color.appcolor)
                rattingValue = "5"
            }

            // Checks the rating, then the note, then the title, and shows the same validation
            // message for any of them. A text that is null skips its length check, because null
            // compared with 0 is false.
            btnRateNow.setOnClickListener {
                if (rattingValue == "0") {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else if (edNote.text?.length == 0) {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else if (title.text?.length == 0) {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else {
                    // The product id comes from the intent extra rather than from product_id; a
                    // missing extra sends "".
                    val ratting = HashMap<String?, String?>()
                    ratting["id"] = intent.getStringExtra(Constants.productId) ?: ""
                    ratting["user_id"] =
                        SharePreference.getStringPref(this, "userid").toString()
                    ratting["rating_no"] = rattingValue
                    ratting["title"] = title.text.toString()
                    ratting["description"] = edNote.text.toString()
                    ratting["theme_id"] = getString(R.string.theme_id)
                    // The dialog closes as soon as the request is started, without waiting for the
                    // reply; the reply's alert then shows over the activity.
                    callProductRatting(ratting)
                    dialog.dismiss()
                }
            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setContentView(mView)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the rating. Status 1 reloads the whole detail, which refreshes the average rating and
     * reviews and hides the feedback button once the server reports the product as reviewed.
     * Statuses other than 0, 1 and 9 dismiss the loader and show nothing.
     */
    private fun callProductRatting(ratting: HashMap<String?, String?>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActProductDetails).productRating(ratting)) {
                is Success -> {
                    Utils.dismissLoadingProgress()
                    val ratingResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            callProductDetailApi()
                            Utils.successAlert(this@ActProductDetails, ratingResponse?.message.toString())
                        }
                        0 -> {
                            Utils.errorAlert(this@ActProductDetails, ratingResponse?.message.toString())
                        }
                        // Inside a successful reply, status 9 shows the message and opens the
                        // welcome screen but leaves this activity open; an ApiError with status 9
                        // goes to Utils.setInvalidToekn instead.
                        9 -> {
                            Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                    }
                }
                is NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, resources.getString(R.string.internet_connection_error))
                }
                is UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * The adapter's callback receives a variant_sku and requests that variant's stock with the
     * loader visible, which updates prices, stock and variant_id.
     */
    private fun setupVariantAdapter(
        variantList: ArrayList<VariantItem>
    ) {
        variantAdapter = VariantAdapter(variantList, this, variantName,
            { variant_sku ->
                callVariantApi(variant_sku, true)
            })
        with(_binding.rvVariant) {
            // A vertical LinearLayoutManager, one row per variant group.
            layoutManager = LinearLayoutManager(this@ActProductDetails)
            adapter = variantAdapter
            isNestedScrollingEnabled = true
        }
    }

    /**
     * Picks the value to request first: the first group whose value list is not empty contributes
     * variantName if that is set, otherwise its own first value, and the loop stops there. A null
     * value list is not skipped, because null isEmpty() == true is false, and it contributes "".
     * With variantName "" and groups [[], ["Red", "Blue"]], filterValue is "Red". If every group
     * is empty, filterValue is "" and the request is still sent.
     */
    private fun callFirstPositionVariantCheck(variantList: ArrayList<VariantItem>) {
        if (variantList.isNotEmpty()) {
            var finalVariantName = ""
            val selectedVarient = ArrayList<String>()
            for (i in 0 until variantList.size) {
                if (variantList[i].value?.isEmpty() == true) {
                    continue
                }
                if (variantName.isNotEmpty()) {

                    finalVariantName = variantName.trim()
                } else {
                    finalVariantName =
                        variantList[i].value?.get(0)?.trim() ?: ""
                }
                selectedVarient.add(finalVariantName)
                break
            }
            // selectedVarient holds at most one entry because of the break, so joining with "-"
            // returns that single value unchanged.
            val filterValue = selectedVarient.joinToString(
                separator = "-",
                transform = { it })
            // false: this automatic request shows no loader; its reply still calls
            // dismissLoadingProgress.
            callVariantApi(filterValue, false)
        }
    }

    /**
     * Asks the server to notify the user about this out-of-stock product. Status 1 only dismisses
     * the loader. Status 9 opens the welcome screen, and finishAffinity closes this activity and
     * those beneath it in the same task.
     */
    private fun notifyUser(notifyUser: HashMap<String, String?>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActProductDetails).notifyUser(notifyUser)) {
                is Success -> {
                    Utils.dismissLoadingProgress()
                    val notifyResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                notifyResponse?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                notifyResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }
                }
                is ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(
                            this@ActProductDetails
                        )
                    } else {
                        Utils.errorAlert(
                            this@ActProductDetails,
                            response.body.message.toString()
                        )
                    }
                }
                is NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Logged-in users get a server-side quantity increase. Guests have the entry at index
     * increased in the stored JSON list.
     */
    private fun dlgAlreadyCart(product_id: String, index: Int, variant_id: String) {
        val alertDialog: AlertDialog
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes))
        { _, _ ->
            val cartqty = HashMap<String, String?>()
            // Login state is checked when Yes is tapped, not when the dialog opened.
            if (Utils.isLogin(this)) {
                cartqty["product_id"] = product_id
                cartqty["user_id"] =
                    SharePreference.getStringPref(this, "userid").toString()
                cartqty["variant_id"] = variant_id
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = resources.getString(R.string.theme_id)
                cartQtyApi(cartqty, "increase")
            } else {
                // The guest list is read and parsed again, so any change stored since the dialog
                // opened is kept when the list is written back.
                val cartListData =
                    SharePreference.getStringPref(this, SharePreference.guestCartList)
                val typeToken = object : TypeToken<ArrayList<ProductListItem?>?>() {}.type
                val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, typeToken)
                // index must point into the stored guest list, and that entry's qty must be non-null
                // or !! throws. For example, qty 2 becomes 3.
                val count = cartList[index].qty!!
                Log.e("Count", count.toString())
                cartList[index].qty = count + 1
                // Writes the updated list back; the stored count stays the number of entries,
                // because only a quantity changed.
                manageOfflineData(cartList)
            }
        }
        // No closes the dialog and leaves the cart unchanged.
        builder.setNegativeButton(getString(R.string.no))
        { _, _ ->
            builder.setCancelable(true)
        }
        alertDialog = builder.create()
        // setCancelable(false) on the created dialog means back presses and outside taps do not
        // close it; only Yes or No do.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Sends a quantity change. The server's count is written to the cartCount preference before
     * the status is checked, so replies with status 0 or 9 also overwrite it. tvCount is not set
     * here; it updates in onResume.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String?>?, type: String) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActProductDetails).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    SharePreference.setStringPref(
                        this@ActProductDetails,
                        SharePreference.cartCount,
                        response.body.count.toString()
                    )
                    when (response.body.status) {
                        1 -> {
                            // The loader was already dismissed above; dismissing again leaves
                            // nothing to hide.
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                cartQtyResponse?.message.toString(),
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                cartQtyResponse?.message.toString(),
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(
                            this@ActProductDetails
                        )
                    } else {
                        Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Persists the guest cart as JSON and stores its count as the number of entries, not the sum
     * of quantities. Entries with quantities 3 and 1 store a count of "2".
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(
            this,
            SharePreference.guestCartList,
            Gson().toJson(cartItemList)
        )
        SharePreference.setStringPref(
            this,
            SharePreference.cartCount,
            cartItemList.size.toString()
        )
    }

    /**
     * Shows the result message in a plain Dialog. Check-out opens the cart screen;
     * continue-shopping dismisses the dialog.
     */
    private fun dlgConfirm(message: String?) {
        val confirmDialogBinding =
            DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.text = message
        confirmDialogBinding.tvCheckOut.setOnClickListener {
            openActivity(
                ActShoppingCart::class.java
            )
        }
        confirmDialogBinding.tvContinueShopping.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Adds the current product to the guest cart kept in SharePreference. When nothing is stored,
     * Gson returns null and a new one-entry list is saved. If an entry with the same product id
     * and variant id exists, the quantity dialog opens for each matching index. Otherwise the
     * entry is appended. Both adding paths update the stored count and tvCount to the list size.
     */
    private fun guestUserAddToCart(data: RelatedProductDataItem, id: Int?,fromRelatedItem: Boolean,variant_id:String) {
        Log.e("Position", id.toString())
        val cartData = cartData(data, fromRelatedItem)
        Log.e(
            "cartData2",
            Gson().toJson(cartData)
        )
        val cartListData =
            SharePreference.getStringPref(this, SharePreference.guestCartList)
        val typeToken = object : TypeToken<ArrayList<ProductListItem?>?>() {}.type
        // The TypeToken preserves the generic element type, so Gson builds ProductListItem objects
        // instead of plain maps.
        val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, typeToken)
        Log.e(
            "cartListBefore2",
            Gson().toJson(cartList)
        )
        if (cartList == null) {
            // The confirmation opens before the list is saved; the save itself does not wait for
            // it.
            dlgConfirm(cartData.name + " " + getString(R.string.add_success))
            val cartDataList = arrayListOf<ProductListItem>()
            cartDataList.add(cartData)
            SharePreference.setStringPref(
                this,
                SharePreference.guestCartList,
                Gson().toJson(cartDataList)
            )
            SharePreference.setStringPref(
                this,
                SharePreference.cartCount,
                cartDataList.size.toString()
            )
            _binding.tvCount.text = cartDataList.size.toString()
        } else {
            // Matching uses both productId and variantId, so the same product with another variant
            // becomes a separate entry.
            if (isProductAlreadyAdded(cartList, id.toString(), variant_id)) {
                for (i in 0 until cartList.size) {
                    // productId is converted to Int here and compared with id, so a stored
                    // productId that is not numeric throws NumberFormatException.
                    if (cartList[i].productId?.toInt() == id && cartList[i].variantId == variant_id) {
                        Log.e("SelectId", cartList[i].toString())
                        dlgAlreadyCart(data.id.toString(), i, data.defaultVariantId.toString())
                    }
                }
            } else {
                // cartList is the parsed copy; it only reaches storage through the setStringPref
                // call that follows.
                dlgConfirm(cartData.name + " add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(
                    this,
                    SharePreference.guestCartList,
                    Gson().toJson(cartList)
                )
                SharePreference.setStringPref(
                    this,
                    SharePreference.cartCount,
                    cartList.size.toString()
                )
                _binding.tvCount.text = cartList.size.toString()
            }
        }
    }

    /**
     * Builds one cart entry. Both branches pass the same argument order. The related-item branch
     * takes ids, prices and the default variant from data and leaves the variant-name slot empty.
     * The other branch uses productInfo together with this screen's current variant_id, prices and
     * variantName.
     */
    private fun cartData(
        data: RelatedProductDataItem,
        fromRelatedItem: Boolean
    ): ProductListItem {

        val cartData: ProductListItem


        if (fromRelatedItem) {
            // toString on a null property yields the text "null", which is then stored in the
            // entry.
            cartData = ProductListItem(
                data.coverImagePath.toString(),
                data.defaultVariantId.toString(),
                data.finalPrice.toString(),
                data.discountPrice.toString(),
                data.id.toString(),
                1,
                data.name.toString(),
                "",
                "",
                "",
                data.originalPrice.toString(),
            )
        } else {
            cartData = ProductListItem(
                productInfo.coverImagePath.toString(),
                variant_id,
                finalPrice,
                disCountPrice,
                productInfo.id.toString(),
                1,
                productInfo.name.toString(),
                "",
                "",
                variantName,
                originalPrice,
            )
        }


        return cartData
    }

    /**
     * Returns true only when exactly one entry matches both ids, so two matching entries give
     * false. The comparison is on strings: "12" and "012" do not match.
     */
    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        id: String,
        variant_id: String
    ): Boolean {
        return cartList.filter { it.productId == id && it.variantId == variant_id }.size == 1
    }

    /**
     * Same entry as the non-related branch of the overload above, built from this screen's product
     * and current variant fields.
     */
    private fun cartData(): ProductListItem {
        val cartData = ProductListItem(
            productInfo.coverImagePath.toString(),
            variant_id,
            finalPrice,
            disCountPrice,
            productInfo.id.toString(),
            1,
            productInfo.name.toString(),
            "",
            "",
            variantName,
            originalPrice,
        )
        return cartData
    }

    /**
     * Status 1 stores the server's cart count and shows it. Status 0 is treated as "already in
     * cart" and asks whether to raise the quantity; index must be non-null there because of !!.
     * Status 9 opens the welcome screen and closes this task's stack.
     */
    private fun addtocartApi(
        addtocart: HashMap<String, String?>,
        id: Int?,
        defaultVariantId: Int?,
        index: Int?,
    ) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActProductDetails).addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addtocartData = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // The reply's own message is shown in the confirmation dialog.
                            dlgConfirm(response.body.data?.message)
                            // A null count is stored and shown as the text "null".
                            SharePreference.setStringPref(
                                this@ActProductDetails,
                                SharePreference.cartCount,
                                addtocartData?.count.toString()
                            )
                            setCount(addtocartData?.count)
                        }
                        0 -> {
                            // This passes the id and variant id received as arguments, not the
                            // current fields.
                            dlgAlreadyCart(id.toString(), index!!, defaultVariantId.toString())
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                addtocartData?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }
                }
                is ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(
                            this@ActProductDetails
                        )
                    } else {
                        Utils.errorAlert(
                            this@ActProductDetails,
                            response.body.message.toString()
                        )
                    }
                }
                is NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Writes the count as text; a null count shows "null".
     */
    private fun setCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    /**
     * Fills the screen from one detail reply. Text and prices come from productInfo, formatted by
     * Utils.getPrice; the original price goes into tvDiscountPrice. The variant adapter is set up
     * before the first variant is requested. Images switch between the pager and the vieww
     * placeholder. Reviews and extra descriptions are shown only when present.
     */
    private fun setupDetailData(productDetailData: ProductDetailData) {
        with(_binding) {
            tvProductName.text = productDetailData.productInfo?.name
            tvProductType.text = productDetailData.productInfo?.tagApi
            tvProductDesc.text = productDetailData.productInfo?.description.toString()
            tvProductPrice.text =
                (Utils.getPrice(productDetailData.productInfo?.finalPrice.toString()))
            tvDiscountPrice.text =
                (Utils.getPrice(productDetailData.productInfo?.originalPrice.toString()))
            val variantList: ArrayList<VariantItem> = arrayListOf()

            // A null variant list leaves variantList empty, so the adapter shows nothing and
            // callFirstPositionVariantCheck sends no request.
            productDetailData.variant?.let {
                variantList.addAll(it)
            }

            setupVariantAdapter(variantList)
            Log.e("gson", Gson().toJson(variantList))
            callFirstPositionVariantCheck(variantList)

            val pImageList: ArrayList<ProductImageItem> = arrayListOf()

            productDetailData.productImage?.let {
                pImageList.addAll(it)
            }

            // With no images the pager hides and vieww is shown; adapterSetup and the indicators
            // are skipped, which leaves the adapter field unset.
            if (pImageList.size == 0) {
                viewPager.hide()
                vieww.show()
            } else {
                viewPager.show()
                vieww.hide()
                adapterSetup(pImageList)
                // Must follow adapterSetup, which creates the dots; index 0 marks the first page's
                // dot as selected.
                setCurrentIndicator(0)
            }

            // A missing average rating shows zero stars.
            ivratting.rating = productDetailData.productInfo?.averageRating?.toFloat() ?: 0f

            val reviewList = productDetailData.productReview

            // Only an empty list hides the reviews; a null list fails this test (null == 0 is
            // false), so the views are shown with a null adapter.
            if (reviewList?.size == 0) {
                rvReview.hide()
                tvTestimonials.hide()
            } else {
                rvReview.show()
                tvTestimonials.show()
                with(rvReview) {
                    // A one-span horizontal grid gives a single row of reviews that scrolls
                    // sideways.
                    layoutManager = GridLayoutManager(this@ActProductDetails, 1, GridLayoutManager.HORIZONTAL, false)
                    adapter = reviewList?.let { RattingAdapter(
                        this@ActProductDetails, it, { _, _ -> }
                    ) }
                }
            }

            val descriptionList = productDetailData.productInfo?.otherDescriptionArray
            // Drops entries that lack a title or a description from the reply's own list, in
            // place, before deciding visibility; for example, three entries with one blank title
            // leave two rows.
            descriptionList?.removeAll {
                it.title.isNullOrEmpty() || it.description.isNullOrEmpty()
            }
            // A null list fails this test and reaches the else branch, where the adapter ends up
            // null.
            if (descriptionList?.isEmpty() == true) {
                rvDescription.hide()
            } else {
                rvDescription.show()
                with(rvDescription) {
                    layoutManager = LinearLayoutManager(this@ActProductDetails)
                    adapter = descriptionList?.let { DescriptionAdapter(it) }
                }
            }
        }
    }

    /**
     * Requests stock and prices for one variant sku of the product named by the intent extra.
     * Status 1 overwrites the price views, currency label and the shared fields that cartData and
     * the add-to-cart handler read; other statuses leave the screen as it is. It is internal so
     * code outside this class, such as the variant adapter callback, can reach it.
     */
    internal fun callVariantApi(variant_sku: String, showLoader: Boolean) {
        // showLoader only controls showing the loader. Every response dismisses it, whether or not
        // it was shown.
        if (showLoader) {
            Utils.showLoadingProgress(this)
        }
        val variantStockRequest = HashMap<String?, String?>()
        variantStockRequest["product_id"] = intent.getStringExtra(Constants.productId) ?: ""
        variantStockRequest["variant_sku"] = variant_sku
        variantStockRequest["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActProductDetails).variantStock(variantStockRequest)) {
                is Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            val data = response.body.data
                            _binding.tvProductPrice.text = Utils.getPrice(data?.finalPrice.toString())
                            // The currency label is refreshed from the preference on every variant
                            // reply.
                            _binding.tvCurrency.text = SharePreference.getStringPref(
                                        this@ActProductDetails,
                                        SharePreference.currency_name).toString()
                            _binding.tvDiscountPrice.text = Utils.getPrice(data?.originalPrice.toString())
                            // A null data object turns each of these fields into the text "null".
                            variant_id = data?.id.toString()
                            disCountPrice = data?.discountPrice.toString()
                            originalPrice = data?.originalPrice.toString()
                            finalPrice = data?.finalPrice.toString()
                            variantName = data?.variant.toString()
                            productStock = data?.stock.toString()
                            // Stock exactly 0 switches the button to Notify me and shows the
                            // out-of-stock label; a null data object or any other stock restores
                            // Add to cart.
                            if (data != null && data.stock == 0) {
                                _binding.btnAddtoCard.text = this@ActProductDetails.getString(R.string.notify_me)
                                _binding.tvOutStock.show()
                            } else {
                                _binding.tvOutStock.hide()
                                _binding.btnAddtoCard.text = this@ActProductDetails.getString(R.string.add_to_cart)
                            }
                        }
                    }
                }
                is ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                    }
                }
                is NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, resources.getString(R.string.internet_connection_error))
                }
                is UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }



    /**
     * Loads the product named by the intent extra. The guest endpoint is used when no token is
     * stored, the logged-in one otherwise. It runs from init and again after a rating succeeds;
     * each run rebuilds the variant list, images, reviews and descriptions and requests the
     * default variant's stock again.
     */
    private fun callProductDetailApi() {
        Utils.showLoadingProgress(this)
        val productDetailRequest = HashMap<String?, String?>()
        productDetailRequest["id"] = intent.getStringExtra(Constants.productId) ?: ""
        productDetailRequest["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            val response = if (
                SharePreference.getStringPref(
                    this@ActProductDetails,
                    SharePreference.token
                ).isNullOrEmpty()
            ) {
                // Both branches yield the same NetworkResponse shape, so one when block handles
                // either.
                ApiClient.getClient(this@ActProductDetails).productDetailGuest(productDetailRequest)
            } else {
                ApiClient.getClient(this@ActProductDetails).productDetail(productDetailRequest)
            }
            when (response) {
                is Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            val data = response.body.data
                            // variant_id and variantName take the default variant before
                            // setupDetailData runs, which preselects and requests that variant.
                            // setupDetailData starts callVariantApi, whose coroutine answers later
                            // and overwrites variant_id, variantName, the three prices and
                            // productStock with the chosen variant's values.
                            variant_id = data?.productInfo?.defaultVariantId.toString()
                            variantName =
                                response.body.data?.productInfo?.defaultVariantName.toString()
                            data?.let { setupDetailData(it) }
                            // The reply must carry productInfo here, or the !! throws after
                            // setupDetailData has already filled the views.
                            productInfo = data?.productInfo!!
                            product_id = response.body.data?.productInfo?.id.toString()
                            disCountPrice = data.productInfo?.discountPrice.toString()
                            originalPrice = data.productInfo?.originalPrice.toString()
                            finalPrice = data.productInfo?.finalPrice.toString()
                            _binding.tvReturn.text = data.productInfo?.retuenText.toString()
                            // The feedback button shows only for a logged-in user while the server
                            // reports isReview as 0; after a rating is accepted the reload hides
                            // it.
                            if (data.productInfo?.isReview == 0 && Utils.isLogin(this@ActProductDetails)) {
                                _binding.btnFeedback.show()
                            } else {
                                _binding.btnFeedback.hide()
                            }
                            // Provisional; when variants exist, the variant stock reply replaces
                            // this value.
                            productStock = data.productInfo?.productStock.toString()
                            Log.e("productStock", productStock)
                            // Only a product with an empty variant list sets the stock label and
                            // button here; with variants, callVariantApi sets them. A null variant
                            // list fails this test, so neither path changes the button.
                            if (response.body.data?.variant?.size == 0) {
                                if (data.productInfo?.productStock == 0) {
                                    _binding.btnAddtoCard.text = getString(R.string.notify_me)
                                    _binding.tvOutStock.show()
                                } else {
                                    _binding.tvOutStock.hide()
                                    _binding.btnAddtoCard.text = getString(R.string.add_to_cart)
                                }
                            }
                        }
                    }
                }
                is ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                    }
                }
                is NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Binds the image pager. The page listener keeps the dots in step with the visible page.
     * setupIndicator runs last because it sizes the dots from adapter.count.
     */
    private fun adapterSetup(pImageList: ArrayList<ProductImageItem>) {
        adapter = ViewPagerAdapter(pImageList, this)
        _binding.viewPager.adapter = adapter
        // Each call adds another listener to the same ViewPager; every registered listener runs
        // setCurrentIndicator for the page selected.
        _binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                setCurrentIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        setupIndicator()
    }


    /**
     * Clears indicatorContainer and adds one dot per pager page, all in the default drawable. A
     * single LayoutParams with 8-pixel side margins is shared by every dot.
     */
    private fun setupIndicator() {
        _binding.indicatorContainer.removeAllViews()
        val indicators = arrayOfNulls<ImageView>(adapter.count)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(applicationContext)
            indicators[i]?.apply {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ActProductDetails,
                        R.drawable.tab_indicator_default
                    )
                )
                this.layoutParams = layoutParams
            }
            _binding.indicatorContainer.addView(indicators[i])
        }
    }


    /**
     * Marks the dot at index as selected and every other dot as default; with 3 dots and index 1,
     * dot 1 is selected and dots 0 and 2 are default. An index outside the range leaves all dots
     * default.
     */
    private fun setCurrentIndicator(index: Int) {
        val childCount = _binding.indicatorContainer.childCount
        for (i in 0 until childCount) {
            // Relies on indicatorContainer holding only the ImageViews that setupIndicator added;
            // any other child type makes this cast throw.
            val imageview = _binding.indicatorContainer[i] as ImageView
            if (i == index) {
                imageview.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_indicator_selected
                    )
                )
            } else {
                imageview.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_indicator_default
                    )
                )
            }
        }
    }


    /**
     * Sends a wishlist change for a product id with type as wishlist_type. Status 1 leaves the
     * screen as it is; status 0 shows the message; status 9 opens the welcome screen and closes
     * the task's activities.
     */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(this)
        val wishlist = HashMap<String?, String?>()
        wishlist["user_id"] =
            SharePreference.getStringPref(this, "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(this@ActProductDetails).setWishlist(wishlist)) {
                is Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            if (type == "add") {
                                if (itemType == "RelatedItemProduct") {
                                } else {
                                }
                            } else {
                                if (itemType == "RelatedItemProduct") {
                                } else {
                                }
                            }
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                wishlistResponse?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                wishlistResponse?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }
                }
                is ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActProductDetails)
                    } else {
                        Utils.errorAlert(
                            this@ActProductDetails,
                            response.body.message.toString()
                        )
                    }
                }
                is NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Re-reads the stored cart count each time the screen returns to the front, so changes made on
     * the cart screen or stored by cartQtyApi appear in tvCount.
     */
    override fun onResume() {
        super.onResume()
        _binding.tvCount.text =
            SharePreference.getStringPref(this, SharePreference.cartCount).toString()
    }


}
