/*
 * Drives the home screen: onResume resets paging and list state, then starts separate
 * lifecycleScope requests for currency settings, random products, banner content, categories,
 * reviews and bestsellers. Each request shows the loading dialog and branches on the body's
 * status. The random, category and bestseller lists are ArrayLists held by the fragment and shared
 * with their adapters, so responses and wishlist results edit a list in place and then notify its
 * adapter. Category products and bestsellers load page by page as their horizontal lists scroll.
 * Cart taps go to the server for logged-in users, or into a Gson-serialized guest cart kept in
 * SharePreference.
 */
package com.pelvaza.furniture.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.furniture.R
import com.pelvaza.furniture.adapter.BestsellerAdapter
import com.pelvaza.furniture.adapter.CategoriesAdapter
import com.pelvaza.furniture.adapter.FeatureProductAdapter
import com.pelvaza.furniture.adapter.FeaturedAdapter
import com.pelvaza.furniture.adapter.HomeCategoryAdapter
import com.pelvaza.furniture.adapter.RandomReviewAdapter
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.base.BaseFragment
import com.pelvaza.furniture.databinding.DlgConfirmBinding
import com.pelvaza.furniture.databinding.FragHomeBinding
import com.pelvaza.furniture.model.FeaturedProductsSub
import com.pelvaza.furniture.model.HomeCategoriesItem
import com.pelvaza.furniture.model.ProductListItem
import com.pelvaza.furniture.remote.NetworkResponse
import com.pelvaza.furniture.ui.activity.ActProductDetails
import com.pelvaza.furniture.ui.activity.ActShoppingCart
import com.pelvaza.furniture.ui.authentication.ActWelCome
import com.pelvaza.furniture.ui.option.ActMenu
import com.pelvaza.furniture.ui.option.ActSearch
import com.pelvaza.furniture.utils.Constants
import com.pelvaza.furniture.utils.ExtensionFunctions.hide
import com.pelvaza.furniture.utils.ExtensionFunctions.show
import com.pelvaza.furniture.utils.SharePreference
import com.pelvaza.furniture.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Screen state lives in fields. Each paged list has its own page number, last-page flag and
 * loading flag. The scroll listeners read them and the API callbacks rewrite them, all on the main
 * thread that lifecycleScope and the listeners run on.
 */
class FragHome : BaseFragment<FragHomeBinding>() {
    /**
     * Assigned only in getBinding. Every other method reads it, and lateinit makes any access
     * before that assignment throw.
     */
    private lateinit var _binding: FragHomeBinding
    /**
     * Rebuilt by bestsellerAdapter on every onResume. callBestseller and callWishlist notify it,
     * so they depend on onResume having created it first.
     */
    private lateinit var bestSellersAdapter: BestsellerAdapter
    /**
     * Created only when callCategory succeeds. The category tap handler and callCategorysProduct
     * notify it. categoriesList, and with it any category tap, is filled in that same success
     * branch just before this adapter is built.
     */
    private lateinit var categoriesProductAdapter: FeaturedAdapter
    /**
     * isLastPage and isLoading gate the category product scroll listener. The listener sets
     * isLoading before it asks for a page. The flag is cleared only when a page with items arrives
     * or a category reload starts, so scrolling does not request again while a page is pending.
     */
    internal var isLastPage = false
    /**
     * The same pair for the bestseller list, checked by bestSellerPagination and updated in
     * callBestseller.
     */
    internal var isLastPageBestSeller = false
    internal var isLoading = false
    internal var isLoadingBestSeller = false
    /**
     * Both managers are made in init. The pagination listeners read them through a copy taken when
     * each listener is built, so the managers must exist before pagination and
     * bestSellerPagination run.
     */
    private var manager: GridLayoutManager? = null
    private var managerBestsellers: GridLayoutManager? = null
    /**
     * Recreated over the same randomProductList on every onResume by setupRandomProductAdapter.
     */
    private lateinit var randomProductAdapter: FeatureProductAdapter
    /**
     * Holds the server's lastPage for category products; compared with currentPage to decide
     * isLastPage.
     */
    private var total_pages = 0
    private var total_pagesBestSeller = 0
    /**
     * Page number sent with the category product request. The scroll listener increments it before
     * a call, and each successful response overwrites it with the server's currentPage.
     */
    internal var currentPage = 1
    /**
     * Sent as the page argument of setHomeCategorys; nothing in this class changes it from 1.
     */
    private var currentPageCategorirs = 1
    internal var currentPageBestSeller = 1
    /**
     * Backs CategoriesAdapter. onResume clears it and callCategory appends the response. The entry
     * whose isSelect is true is the category whose products are shown.
     */
    private var categoriesList = ArrayList<HomeCategoriesItem>()
    /**
     * Backing list of FeaturedAdapter: each loaded page is appended, and a category change clears
     * it.
     */
    private var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    /**
     * Backing list of BestsellerAdapter: pages are appended, and onResume clears it.
     */
    private var bestsellersList = ArrayList<FeaturedProductsSub>()
    /**
     * Read into the request parameters when callCategorysProduct is called, so it must be set
     * before that call. The category chips, callCategory and the vertical category list all write
     * it.
     */
    var maincategory_id = ""
    var currency = ""
    var currency_name = ""
    var searched = ""
    /**
     * Shared with FeatureProductAdapter. callRandomProduct replaces its contents, not the object,
     * so the adapter keeps seeing the current items.
     */
    private val randomProductList = ArrayList<FeaturedProductsSub>()


    /**
     * Posts autoScroll on the main looper, so every step touches the RecyclerView on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds between auto-scroll steps, passed to postDelayed.
     */
    private val scroll = 2000

    // Scrolls the random product list one item further every few seconds, restarting at the end
    private val autoScroll = object : Runnable {
        // Index the carousel last scrolled to. It is kept across onStop and restarts, so scrolling
        // resumes from where it was.
        var count = 0

        // With 3 items and count 0, the steps go to 1, 2 and 3. On the next run count equals
        // itemCount, is reset to -1, and the pre-increment scrolls to 0. Each step reposts itself.
        // With no adapter both checks use their fallbacks, the second test fails, and the runnable
        // stops reposting.
        override fun run() {
            Log.e("count", count.toString())
            if (count == (_binding.rvFeature.adapter?.itemCount ?: 0)) {
                count = -1
            }
            if (count < (_binding.rvFeature.adapter?.itemCount ?: -1)) {
                _binding.rvFeature.smoothScrollToPosition(++count)
                handler.postDelayed(this, scroll.toLong())
            }
        }
    }

    /**
     * All view setup is delegated to init; data loading happens in onResume.
     */
    override fun initView(view: View) {
        init()

    }

    /**
     * Inflates from the fragment's layoutInflater and keeps the result in _binding as well as
     * returning it, so the methods here reach the views through that field.
     */
    override fun getBinding(): FragHomeBinding {
        _binding = FragHomeBinding.inflate(layoutInflater)
        return _binding
    }


    /**
     * Builds the single-row horizontal carousel and routes the adapter's position and click type.
     * A favourite tap toggles the wishlist, or opens the welcome screen for guests. A cart tap
     * uses the guest cart or the add-to-cart API with quantity 1 and the default variant. An item
     * tap opens ActProductDetails with the product id as a string.
     */
    private fun setupRandomProductAdapter() {
        _binding.rvFeature.layoutManager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        randomProductAdapter = FeatureProductAdapter(requireActivity(), randomProductList, { it, type ->
            if (type == Constants.favClick) {
                // Login for favourites is read from the isLogin preference, while the cart branch
                // below asks Utils.isLogin.
                if (SharePreference.getBooleanPref(requireActivity(), "isLogin")
                ) {
                    // Comparing with false sends a null inWhishlist down the remove branch, the
                    // same as true.
                    if (randomProductList[it].inWhishlist == false) {
                        callWishlist("add", randomProductList[it].id, Constants.randomProduct, it)
                    } else {
                        callWishlist("remove", randomProductList[it].id, Constants.randomProduct, it)
                    }
                } else {
                    Utils.openWelcomeScreen(requireActivity())
                }
            } else if (type == Constants.cartClick) {
                val data = randomProductList.get(it)
                if (!Utils.isLogin(requireActivity())) {
                    // The entry and its id come from the same list position; guestUserAddToCart
                    // matches stored entries against that id.
                    guestUserAddToCart(data, randomProductList[it].id)
                } else {
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] = (SharePreference.getStringPref(requireActivity(), "userid").toString())
                    addtocart["product_id"] = (randomProductList[it].id.toString())
                    addtocart["variant_id"] = (randomProductList[it].defaultVariantId.toString())
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = resources.getString(R.string.theme_id)
                    // The ids and position go along with the request so that a status 0 reply can
                    // offer dlgAlreadyCart for this same product.
                    addtocartApi(addtocart, randomProductList[it].id, randomProductList[it].defaultVariantId, it)
                }
            } else if (type == Constants.itemClick) {
                val intent = Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(Constants.productId, randomProductList[it].id.toString())
                startActivity(intent)
            }
        })

        _binding.rvFeature.adapter = randomProductAdapter
    }


    /**
     * Order matters here. The managers are created before pagination and bestSellerPagination copy
     * them, and categoriesAdapter must be assigned before callCategory notifies it. The cart count
     * preference is seeded with 0 when null or empty, so onResume has text to show before any cart
     * call.
     */
    fun init() = _binding.run {
        manager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        managerBestsellers = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)

        pagination()
        bestSellerPagination()
        categoriesAdapter()

        clSearch.setOnClickListener {
            // Both search views open ActSearch with the same Searched extra.
            startActivity(Intent(requireActivity(), ActSearch::class.java).putExtra("Searched", searched))
        }
        edSearch.setOnClickListener {
            startActivity(Intent(requireActivity(), ActSearch::class.java).putExtra("Searched", searched))
        }
        if (SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)
                .isNullOrEmpty()
        ) {
            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, "0")
        }


        ivMenu.setOnClickListener {
            openActivity(ActMenu::class.java)
        }

        clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }


        //*_______________Show More Button______________*
        btnShowMoreProduct.setOnClickListener {
            // Replaces this fragment in mainContainer with a FragProduct that has no arguments,
            // unlike the vertical category list, which passes maincategory_id.
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            ft.replace(R.id.mainContainer, FragProduct())
            ft.commit()
        }


    }


    // Wishlist ______________________________________________________________________________
    private fun callWishlist(type: String, productId: Int?, itemType: String, position: Int) {
        // type is add or remove and goes to the server as is. itemType and position choose which
        // local list gets its inWhishlist flag changed when status is 1, so position must still
        // point at the same item when the response arrives. The loading dialog is dismissed in
        // every response branch.
        Utils.showLoadingProgress(requireActivity())
        val data = HashMap<String, String>()
        data["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
        data["product_id"] = productId.toString()
        data["wishlist_type"] = type
        data["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val result = ApiClient.getClient(requireActivity()).setWishlist(data)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = result.body.data
                    // A success body with a status other than 1, 0 or 9 falls through with no
                    // message; only the dialog dismissal above has happened.
                    when (result.body.status) {
                        1 -> {
                            if (type == "add") {
                                // Only these three item types update a local flag. Any other
                                // itemType leaves every list unchanged after the call.
                                if (itemType == "CategoriesProduct") {
                                    featuredProductsSubList[position].inWhishlist = true
                                    categoriesProductAdapter.notifyItemChanged(position)
                                } else if (itemType == "BestsellersList") {
                                    bestsellersList[position].inWhishlist = true
                                    bestSellersAdapter.notifyItemChanged(position)
                                } else if (itemType == Constants.randomProduct) {
                                    randomProductList[position].inWhishlist = true
                                    randomProductAdapter.notifyItemChanged(position)
                                }
                            } else {
                                if (itemType == "CategoriesProduct") {
                                    featuredProductsSubList[position].inWhishlist = false
                                    categoriesProductAdapter.notifyItemChanged(position)
                                } else if (itemType == "BestsellersList") {
                                    bestsellersList[position].inWhishlist = false
                                    bestSellersAdapter.notifyItemChanged(position)
                                } else if (itemType == Constants.randomProduct) {
                                    randomProductList[position].inWhishlist = false
                                    randomProductAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), wishlistResponse?.message.toString())
                        }
                        // finishAffinity closes this activity along with the activities below it
                        // in the task that share its affinity, leaving ActWelCome in front.
                        9 -> {
                            Utils.errorAlert(requireActivity(), wishlistResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An ApiError with status 9 goes to Utils.setInvalidToekn; any other ApiError
                    // shows the body's message.
                    if (result.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), result.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    // Categories Product  ___________________________________________________________________
    private fun categoriesProductsAdapter(featuredProductsSubList: ArrayList<FeaturedProductsSub>) {
        // Uses the shared horizontal manager that pagination listens through. The parameter
        // shadows the field of the same name. callCategory passes that field, so the click handler
        // and callWishlist index the same list.
        _binding.rvFeaturedProduct.layoutManager = manager

        categoriesProductAdapter = FeaturedAdapter(requireActivity(), featuredProductsSubList) { it, type ->
            if (type == Constants.favClick) {
                if (SharePreference.getBooleanPref(requireActivity(), "isLogin")
                ) {
                    Log.e("FavClick", "FavClick")
                    if (featuredProductsSubList[it].inWhishlist == false) {
                        callWishlist("add", featuredProductsSubList[it].id, "CategoriesProduct", it)
                    } else {
                        callWishlist("remove", featuredProductsSubList[it].id, "CategoriesProduct", it)
                    }
                } else {
                    // Guests tapping favourite here open ActWelCome and finish the activity,
                    // whereas the random carousel calls Utils.openWelcomeScreen.
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }
            } else if (type == Constants.cartClick) {
                val data = featuredProductsSubList.get(it)
                if (!Utils.isLogin(requireActivity())) {
                    guestUserAddToCart(data, featuredProductsSubList[it].id)
                } else {
                    val addtocart = HashMap<String, String>()
                    addtocart.put("user_id", SharePreference.getStringPref(requireActivity(), "userid")
                        .toString())
                    addtocart.put("product_id", featuredProductsSubList[it].id.toString())
                    addtocart.put("variant_id", featuredProductsSubList[it].defaultVariantId.toString())
                    addtocart.put("qty", "1")
                    addtocart.put("theme_id", resources.getString(R.string.theme_id))
                    // Same request shape as the random carousel: quantity 1, the default variant,
                    // and theme_id from resources.
                    addtocartApi(
                        addtocart,
                        featuredProductsSubList[it].id,
                        featuredProductsSubList[it].defaultVariantId,
                        it
                    )
                }
            } else if (type == Constants.itemClick) {
                val intent = Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(Constants.productId, featuredProductsSubList[it].id.toString())
                startActivity(intent)
            }
        }
        _binding.rvFeaturedProduct.adapter = categoriesProductAdapter
    }

    // Guest User Add to cart ________________________________________________________________
    private fun guestUserAddToCart(data: FeaturedProductsSub, productId: Int?) {
        // Reads the guest cart JSON from SharePreference and handles three cases: no stored list,
        // product already present, or new product. Gson returns null for a null or empty string,
        // which is the first case. The shown count is the number of entries, not the total
        // quantity: with 2 entries stored, adding a new product makes it 3.
        Log.e("Position", productId.toString())

        val cartData = cartData(data)

        Log.e("cartData2", Gson().toJson(cartData))

        val cartListData = SharePreference.getStringPref(requireActivity(), SharePreference.guestCartList)

        val cartList = Gson().fromJson<ArrayList<ProductListItem>>(
            cartListData, object : TypeToken<ArrayList<ProductListItem>>() {}.type
        )

        Log.e("cartListBefore2", Gson().toJson(cartList))

        // A first add writes a one-entry list and sets both the preference and tvCount to 1.
        if (cartList == null)
        {
            val cartDataList = ArrayList<ProductListItem>()
            cartDataList.add(cartData)
            SharePreference.setStringPref(
                requireActivity(), SharePreference.guestCartList, Gson()
                    .toJson(cartDataList)
            )
            SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, cartDataList.size.toString())
            _binding.tvCount.text = cartDataList.size.toString()
        }
        else
        {
            // Ids are compared as strings, and the product counts as present only when exactly one
            // stored entry matches.
            if (isProductAlreadyAdded(cartList, data.id.toString()))
            {
                for (index in 0 until cartList.size) {
                    // Each entry with this product id goes to dlgAlreadyCart with its list index.
                    // The stored productId.toInt() throws on a non-numeric id.
                    if (cartList[index].productId?.toInt() == productId) {
                        Log.e("SelectId", cartList[index].toString())
                        dlgAlreadyCart(data.message, data.id, data.defaultVariantId, index)
                    }
                }
            } else
            {
                // The new entry is appended and the whole list is serialized again. The cartCount
                // preference and tvCount both take the new entry count.
                dlgConfirm("${data.name} add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(requireActivity(), SharePreference.guestCartList, Gson().toJson(cartList))
                SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, cartList.size.toString())
                _binding.tvCount.text = cartList.size.toString()
            }
        }
    }

    // add to cart  __________________________________________________________________________
    private fun addtocartApi(addtocart: HashMap<String, String>, productId: Int?, variantId: Int?, position: Int?) {
        // Posts the prepared map and reacts to status. Status 1 shows the server message, then
        // stores and shows the returned count. Status 0 is treated as the product already being in
        // the cart and offers dlgAlreadyCart with the caller's ids and position. A null count is
        // stored and displayed as the text null, because toString is called on a nullable Int.
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when (val result = ApiClient.getClient(requireActivity()).addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addtocartData = result.body.data

                    when (result.body.status) {
                        1 -> {
                            dlgConfirm(addtocartData?.message)
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.cartCount,
                                addtocartData?.count.toString()
                            )
                            setCount(addtocartData?.count)
                        }
                        0 -> {
                            dlgAlreadyCart(addtocartData?.message, productId, variantId, position)
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), addtocartData?.message.toString())
                            openActivity(ActWelCome::class.java)
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (result.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), result.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    private fun setCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    // Bestsellers Product  __________________________________________________________________
    private fun bestsellerAdapter(bestsellersList: ArrayList<FeaturedProductsSub>) {
        // Same routing as the category product list, against bestsellersList with the
        // BestsellersList tag. onResume calls it each time with the freshly cleared list.
        _binding.rvBestsellers.layoutManager = managerBestsellers

        bestSellersAdapter = BestsellerAdapter(requireActivity(), bestsellersList) { it, type ->
            if (type == Constants.favClick) {
                if (SharePreference.getBooleanPref(requireActivity(), "isLogin")
                ) {
                    Log.e("FavClick", "FavClick")
                    if (bestsellersList[it].inWhishlist == false) {
                        callWishlist("add", bestsellersList[it].id, "BestsellersList", it)
                    } else {
                        callWishlist("remove", bestsellersList[it].id, "BestsellersList", it)
                    }
                } else {
                    openActivity(ActWelCome::class.java)
                    activity?.finish()
                }
            } else if (type == Constants.cartClick) {
                val data = bestsellersList[it]

                if (!Utils.isLogin(requireActivity())) {
                    guestUserAddToCart(data, bestsellersList[it].id)
                } else {
                    val addtocart = HashMap<String, String>()
                    addtocart.put("user_id", SharePreference.getStringPref(requireActivity(), "userid")
                        .toString())
                    addtocart.put("product_id", bestsellersList[it].id.toString())
                    addtocart.put("variant_id", bestsellersList[it].defaultVariantId.toString())
                    addtocart.put("qty", "1")
                    addtocart.put("theme_id", resources.getString(R.string.theme_id))
                    addtocartApi(addtocart, bestsellersList[it].id, bestsellersList[it].defaultVariantId, it)
                }
            } else if (type == Constants.itemClick) {
                val intent = Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(Constants.productId, bestsellersList[it].id.toString())
                startActivity(intent)
            }
        }
        _binding.rvBestsellers.adapter = bestSellersAdapter
    }

    // Guest User Cart Data __________________________________________________________________
    private fun cartData(data: FeaturedProductsSub): ProductListItem {
        // Maps a product to a guest cart entry with quantity 1. Each nullable field passes through
        // toString, so a missing value is stored as the text null rather than as a JSON null.
        return ProductListItem(
            data.coverImagePath.toString(),
            data.defaultVariantId.toString(),
            data.finalPrice.toString(),
            data.discountPrice.toString(),
            data.id.toString(),
            1,
            data.name.toString(),
            "",
            "",
            data.variantName.toString(),
            data.originalPrice.toString()
        )
    }

    private fun isProductAlreadyAdded(cartList: ArrayList<ProductListItem>, productId: String): Boolean {
        // Compares string ids, so product 7 matches a stored "7". Only a single match returns
        // true; zero matches, or two or more, return false, which sends the caller to the append
        // branch.
        return cartList.filter { it.productId == productId }.size == 1
    }


    private fun categoriesAdapter() {
        // Two-row horizontal grid of category chips. A tap marks only that chip as selected,
        // points maincategory_id at it, clears the product list and its paging state, and reloads
        // from page 1. The chip notify runs after the reload request starts; products arrive later
        // through callCategorysProduct.
        _binding.rvCategories.layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.HORIZONTAL, false)
        categoriesAdapter = CategoriesAdapter(requireActivity(), categoriesList) {
            for (i in categoriesList) {
                i.isSelect = false
            }

            categoriesList[it].isSelect = true

            maincategory_id = categoriesList[it].id.toString()

            featuredProductsSubList.clear()
            // Emptying and notifying first makes the old products disappear at once. Resetting
            // currentPage and total_pages makes the following request ask for page 1.
            categoriesProductAdapter.notifyDataSetChanged()
            currentPage = 1
            total_pages = 0
            isLastPage = false
            isLoading = false

            callCategorysProduct()
            categoriesAdapter.notifyDataSetChanged()
        }
        _binding.rvCategories.adapter = categoriesAdapter

    }


    /**
     * Assigned in categoriesAdapter during init and notified from callCategory, which relies on
     * init having run first.
     */
    private lateinit var categoriesAdapter: CategoriesAdapter


    /*---------- Home Categories API  ------------*/
    internal fun callCategory() {
        // Fetches the categories and feeds two views from one response. rvCategory gets a vertical
        // HomeCategoryAdapter whose item tap opens FragProduct for that category, and
        // categoriesList gets the chips. It then selects the first chip and starts the product
        // load for it.
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {

            val Params = HashMap<String, String>()
            Params["theme_id"] = resources.getString(R.string.theme_id)

            when (val response = ApiClient.getClient(requireActivity())
                .setHomeCategorys(currentPageCategorirs.toString(), Params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            Log.e("featuredProductCall", "Second Api Call")
                            _binding.rvCategory.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

                            _binding.rvCategory.adapter =
                                response.body.data?.data?.let {
                                    HomeCategoryAdapter(requireActivity(), it, CategoryItemClick(this@FragHome, response)) { position, type ->
                                        if (type == Constants.itemClick) {
                                            // The tapped category id is stored on this fragment
                                            // and handed to FragProduct as its argument.
                                            maincategory_id = response.body.data?.data?.get(position)?.id.toString()
                                            val ft = requireActivity().supportFragmentManager.beginTransaction()
                                            ft.replace(R.id.mainContainer, FragProduct().apply { arguments = Bundle().apply { putString("maincategory_id", this@FragHome.maincategory_id) } })
                                            ft.commit()
                                        }
                                    }
                                }

                            // Results are appended, so the clear in onResume before this call is
                            // what keeps the chips from doubling on each return to the screen.
                            categoriesResponse?.data?.let {
                                categoriesList.addAll(
                                    it
                                )
                            }
                            // With no categories the chips are hidden, and maincategory_id keeps
                            // its earlier value, which the product load below still sends.
                            if (categoriesList.size == 0) {
                                _binding.rvCategories.hide()
                            } else {
                                _binding.rvCategories.show()
                                categoriesList[0].isSelect = true
                                maincategory_id = categoriesList[0].id.toString()
                            }

                            // The paging flags are reset, and the product adapter is created over
                            // the cleared list before callCategorysProduct, whose success branch
                            // notifies it. currentPage is not set here; this relies on onResume
                            // having put it back to 1.
                            featuredProductsSubList.clear()
                            isLastPage = false
                            isLoading = false
                            categoriesProductsAdapter(featuredProductsSubList)
                            callCategorysProduct()
                            categoriesAdapter.notifyDataSetChanged()
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
            }
        }
    }


    /*---------- Category Product API  ------------*/
    internal fun callCategorysProduct() {
        // Parameters are built before the coroutine starts, so the request carries maincategory_id
        // as it is at call time. With no stored token the guest endpoint is used, otherwise the
        // signed-in one; both take currentPage as the page.
        Utils.showLoadingProgress(requireActivity())

        val Params = HashMap<String, String>()
        Params["maincategory_id"] = maincategory_id
        Params["theme_id"] = resources.getString(R.string.theme_id)

        lifecycleScope.launch {

            val response =
                if (SharePreference.getStringPref(requireActivity(), SharePreference.token).isNullOrEmpty())
                {
                    ApiClient.getClient(requireActivity())
                        .setCategorysProductGuest(currentPage.toString(), Params)
                }
                else {
                    ApiClient.getClient(requireActivity()).setCategorysProduct(currentPage.toString(), Params)
                }
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesProductResponse = response.body.data

                    when (response.body.status) {
                        1 -> {
                            // Paging follows the server: currentPage and total_pages come from the
                            // response, or 0 if absent. With currentPage 2 and lastPage 3, more
                            // pages remain; once the scroll listener asks for page 3, 3 >= 3 sets
                            // isLastPage. isLoading is cleared only on a page with items, so after
                            // an empty page or an error it stays set until a category reload
                            // clears it.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                _binding.rvFeaturedProduct.show()
                                currentPage = categoriesProductResponse?.currentPage ?: 0
                                total_pages = categoriesProductResponse?.lastPage ?: 0
                                categoriesProductResponse?.data?.let {
                                    featuredProductsSubList.addAll(
                                        it
                                    )
                                }
                                if (currentPage >= total_pages)
                                    isLastPage = true
                                isLoading = false
                            } else {
                                // An empty page hides the list. The adapter is notified in both
                                // branches, so a list cleared by a category change is redrawn
                                // either way.
                                _binding.rvFeaturedProduct.hide()
                            }
                            categoriesProductAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), categoriesProductResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), categoriesProductResponse?.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
            }
        }
    }


    /*---------- Currency API  ------------*/
    internal fun callCurrencyApi() {
        // Writes currency, currency_name and returnPolicy into SharePreference; no view on this
        // screen changes. toString on a possibly null field stores a missing value as the text
        // null.
        Utils.showLoadingProgress(requireActivity())
        val Params = HashMap<String, String>()
        Params["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity()).setcurrency(Params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val currencyResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.currency,
                                (currencyResponse?.currency).toString()
                            )
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.currency_name,
                                (currencyResponse?.currency_name).toString()
                            )
                            SharePreference.setStringPref(requireActivity(), SharePreference.returnPolicy, (currencyResponse?.returnPolicy).toString())
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), currencyResponse?.message.toString())
                        }
                        9 -> {
                            // Status 9 here opens ActWelCome without showing the server message
                            // first.
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
            }
        }
    }


    /*---------- Home Header Content API ------------*/
    internal fun callHeaderContentApi() {
        // Fills the banner and card from themJson. Each image path is appended to
        // ApiClient.ImageURL.BASE_URL and loaded with Glide, and only the card has a placeholder
        // while it loads. The texts go straight onto their views, and a null leaves a view empty.
        Utils.showLoadingProgress(requireActivity())
        val Params = HashMap<String, String>()
        Params["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(requireActivity()).setLandingPage(Params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            val headerContenResponse = response.body.data
                            Glide.with(requireActivity())
                                .load(ApiClient.ImageURL.BASE_URL + headerContenResponse?.themJson?.homepageBanner?.homepageBannerBgImg)
                                .into(_binding.ivHome)
                            Glide.with(requireActivity())
                                .load(ApiClient.ImageURL.BASE_URL + headerContenResponse?.themJson?.homePageCard?.homepageCardBgImg)
                                .placeholder(R.drawable.chairs)
                                .into(_binding.ivCard)

                            _binding.tvTitle.text = headerContenResponse?.themJson?.homepageBanner?.homepageBannerTitleText
                            _binding.tvBannerDesc.text = headerContenResponse?.themJson?.homepageBanner?.homepageBannerSubText
                            _binding.btnShowMoreProduct.text = headerContenResponse?.themJson?.homepageBanner?.homepageBannerBtnText
                            _binding.tvSubscribeTitle.text = headerContenResponse?.themJson?.homepageNewsletter?.homepageNewsletterTitleText
                            _binding.tvNewsLetterSubText.text = headerContenResponse?.themJson?.homepageNewsletter?.homepageNewsletterSubText
                            _binding.tvEmail.text = headerContenResponse?.themJson?.homepageNewsletter?.homepageNewsletterDescription
                            _binding.tvCardLabel.text = headerContenResponse?.themJson?.homePageCard?.homepageCardLabel
                            _binding.tvCardTitleText.text = headerContenResponse?.themJson?.homePageCard?.homepageCardTitleText
                            _binding.btnShowMore.text = headerContenResponse?.themJson?.homePageCard?.homepageCardBtnText
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
            }
        }
    }


    /*------------ Pagination ----------*/
    private fun pagination() {
        // Takes a local copy of manager when called, so the listener always uses the manager that
        // existed at that moment. If init had not created it yet, the listener returns on every
        // scroll. Example: with 10 items, 3 on screen and the first visible at 7, 3 + 7 >= 10
        // triggers a load. findFirstVisibleItemPosition gives -1 when nothing is laid out, which
        // the last test rejects.
        val manager = this.manager
        val paginationListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = manager ?: return
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Load the next page once the end of the loaded items is reached
                if (!isLoading && !isLastPage
                    && layoutManager.childCount + firstVisibleItemPosition >= layoutManager.itemCount
                    && firstVisibleItemPosition >= 0
                ) {
                    // The flag is raised before the page number moves, so scroll events during the
                    // request skip the call.
                    isLoading = true
                    currentPage++
                    callCategorysProduct()
                }
            }
        }
        _binding.rvFeaturedProduct.addOnScrollListener(paginationListener)
    }


    private fun bestSellerPagination() {
        // Same trigger as pagination, on rvBestsellers with its own manager copy, page counter and
        // flags. callBestseller sends currentPageBestSeller after the increment below.
        val managerBestsellers = this.managerBestsellers
        val paginationListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = managerBestsellers ?: return
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Load the next page once the end of the loaded items is reached
                if (!isLoadingBestSeller && !isLastPageBestSeller
                    && layoutManager.childCount + firstVisibleItemPosition >= layoutManager.itemCount
                    && firstVisibleItemPosition >= 0
                ) {
                    isLoadingBestSeller = true
                    currentPageBestSeller++
                    callBestseller()
                }
            }
        }
        _binding.rvBestsellers.addOnScrollListener(paginationListener)
    }


    /*------------ Cart quantity API ----------*/
    private fun cartQtyApi(cartqty: HashMap<String, String>) {
        // Asks the server to change a cart line's quantity. The count preference is written from
        // body.count before status is checked, so it is saved for every success body, including
        // status 0 and 9. tvCount is not touched here. Status 9 opens ActWelCome without finishing
        // the activity.
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when (val result = ApiClient.getClient(requireActivity()).cartQty(cartqty))
            {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = result.body.data
                    SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, result.body.count.toString())
                    when (result.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), cartQtyResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), cartQtyResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (result.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), result.body.message.toString())
                    }
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.something_went_wrong))
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
            }
        }
    }


    // Dialog _______________________________________________________________________________
    // Dialog Confirm  ________________________________________________________________________
    private fun dlgConfirm(message: String?) {
        // Builds a new Dialog on each call. Check out closes it and opens ActShoppingCart, and
        // Continue shopping only closes it.
        val dialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvProductDesc.text = message
        dialogBinding.tvCheckOut.setOnClickListener {
            dialog.dismiss()
            openActivity(ActShoppingCart::class.java)
        }
        dialogBinding.tvContinueShopping.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    // Dialog Already added to cart  _________________________________________________________
    private fun dlgAlreadyCart(message: String?, productId: Int?, variantId: Int?, index: Int?) {
        // Asks whether to add the product again. setCancelable(false) on the created dialog stops
        // back presses and outside taps from closing it, so only Yes or No do. Yes raises the
        // quantity by one: for logged-in users through cartQtyApi with the product and variant
        // ids, for guests by editing entry index of the stored list.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
            dialogInterface.dismiss()

            val cartqty = HashMap<String, String>()
            if (Utils.isLogin(requireActivity()))
            {
                cartqty["product_id"] = (productId.toString())
                cartqty["user_id"] = (SharePreference.getStringPref(requireActivity(), "userid").toString())
                cartqty["variant_id"] = (variantId.toString())
                cartqty["quantity_type"] = ("increase")
                cartqty["theme_id"] = (resources.getString(R.string.theme_id))


                cartQtyApi(cartqty)
            } else
            {
                // The guest list is parsed again from the preference, so index must match the
                // stored order; an entry with qty 1 becomes 2. manageOfflineData then saves the
                // list. No entry is added, so the stored count stays the number of entries and
                // tvCount is not refreshed.
                val cartListData = SharePreference.getStringPref(requireActivity(), SharePreference.guestCartList)

                val cartList = Gson().fromJson<ArrayList<ProductListItem>>(
                    cartListData, object : TypeToken<ArrayList<ProductListItem>?>() {}.type
                )
                val count = cartList[index!!].qty ?: 0
                Log.e("Count", count.toString())
                cartList[index].qty = count + 1
                manageOfflineData(cartList)
            }
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
            builder.setCancelable(true)

        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    // Best Sellers API call  ______________________________________________________
    internal fun callBestseller() {
        // Loads page currentPageBestSeller, from the guest endpoint when no token is stored. On a
        // non-empty page, the cart count is refreshed from body.count for logged-in users, the
        // page numbers are taken from the response, and the items are appended to bestsellersList.
        // The response must carry currentPage and lastPage, since the !! operators throw when
        // either is null.
        Utils.showLoadingProgress(requireActivity())

        lifecycleScope.launch {

            val Params = HashMap<String, String>()
            Params["theme_id"] = resources.getString(R.string.theme_id)

            val response =
                if (SharePreference.getStringPref(requireActivity(), SharePreference.token).isNullOrEmpty())
                {
                    ApiClient.getClient(requireActivity()).setBestSellerGuest(currentPageBestSeller.toString(), Params)
                } else {
                    ApiClient.getClient(requireActivity()).setBestSeller(currentPageBestSeller.toString(), Params)
                }

            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val bestsellerResponse = response.body.data

                    when (response.body.status) {
                        1 ->
                        {
                            if ((response.body.data?.data?.size ?: 0) > 0)
                            {
                                // Only logged-in users take the count from here; guests keep the
                                // count derived from their stored list.
                                if (Utils.isLogin(requireActivity())) {
                                    SharePreference.setStringPref(
                                        requireActivity(),
                                        SharePreference.cartCount,
                                        response.body.count.toString()
                                    )
                                    _binding.tvCount.text =
                                        response.body.count.toString()
                                }

                                _binding.rvBestsellers.show()
                                currentPageBestSeller = bestsellerResponse?.currentPage!!
                                total_pagesBestSeller = bestsellerResponse.lastPage!!
                                bestsellerResponse.data?.let {
                                    bestsellersList.addAll(
                                        it
                                    )
                                }
                                // Same rule as the category list: page 2 of 2 marks the last page,
                                // and isLoadingBestSeller clears only when items arrived.
                                if (currentPageBestSeller >= total_pagesBestSeller) isLastPageBestSeller = true
                                isLoadingBestSeller = false
                            } else {
                                _binding.rvBestsellers.hide()
                            }
                            bestSellersAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), bestsellerResponse?.message.toString())
                        }
                        9 -> {
                            // Status 9 shows the message of the first returned product before
                            // handing over to Utils.setInvalidToekn, and it does not open
                            // ActWelCome itself.
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.data?.data?.get(0)?.message.toString()
                            )
                            Utils.setInvalidToekn(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
            }
        }
    }

    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>)
    {
        // Saves the guest list as JSON and sets the count to the number of entries, not the
        // quantity total: two entries with quantities 1 and 3 give a count of 2.
        SharePreference.setStringPref(
            requireActivity(), SharePreference.guestCartList, Gson()
                .toJson(cartItemList)
        )
        SharePreference.setStringPref(requireActivity(), SharePreference.cartCount, cartItemList.size.toString())
    }

    internal fun callRandomReview() {
        // Shows reviews in a single-row horizontal list, or hides the list and its heading when
        // the server returns an empty list. A null list fails the size test and goes to the show
        // branch, where the adapter becomes null.
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val request = HashMap<String, String>()
            request["theme_id"] = getString(R.string.theme_id)
            when (val result = ApiClient.getClient(requireActivity()).randomReview(request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                            val data = result.body.data
                            if (data?.size == 0) {
                                _binding.rvRatting.hide()
                                _binding.tvTestimonials.hide()
                            } else {
                                _binding.rvRatting.show()
                                _binding.tvTestimonials.show()
                                _binding.rvRatting.layoutManager =
                                    GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
                                _binding.rvRatting.adapter = data?.let { RandomReviewAdapter(it) }
                                // Setting onFlingListener to null removes any fling listener left
                                // on the RecyclerView from an earlier load.
                                _binding.rvRatting.onFlingListener = null
                                Log.d("success", result.body.message.toString())
                            }
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), result.body.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), result.body.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (result.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), result.body.message.toString())
                    }
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.something_went_wrong))
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }


            }
        }
    }


    /*------------ Random Product API ----------*/
    internal fun callRandomProduct() {
        // Replaces the carousel contents and restarts the auto-scroll. removeCallbacks comes
        // first, so repeated loads keep only one pending step. count is not reset, so scrolling
        // continues from the last index. An empty list only hides the carousel and leaves the old
        // items in the list.
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val request = HashMap<String, String>()
            request["theme_id"] = getString(R.string.theme_id)
            when (val result = ApiClient.getClient(requireActivity()).randomProduct(request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                            val data = result.body.data
                            if (data?.size == 0) {
                                _binding.rvFeature.hide()
                            } else {
                                randomProductList.clear()
                                data?.let { randomProductList.addAll(it) }
                                _binding.rvFeature.show()
                                randomProductAdapter.notifyDataSetChanged()
                                handler.removeCallbacks(autoScroll)
                                handler.postDelayed(autoScroll, scroll.toLong())
                            }
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), result.body.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(requireActivity(), result.body.message.toString())
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (result.body.status == 9) {
                        Utils.setInvalidToekn(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), result.body.message.toString())
                    }
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Every return to the screen rebuilds state. The paging counters go back to 1, the
        // category and bestseller lists are cleared, and the bestseller and random adapters are
        // recreated before any request, so the response callbacks find them. The category flags
        // are reset later, inside callCategory.
        currentPageBestSeller = 1
        isLastPageBestSeller = false
        currentPage = 1
        categoriesList.clear()
        _binding.emptyView.show()
        bestsellersList.clear()
        bestsellerAdapter(bestsellersList)
        setupRandomProductAdapter()

        // Each call method only launches its own coroutine on lifecycleScope and returns, so every
        // await finishes at once. tvCount gets the stored count and emptyView hides before any
        // response arrives. Results then land in whatever order the server answers, and
        // callBestseller later overwrites tvCount for logged-in users.
        CoroutineScope(Dispatchers.Main).launch {
            val currencyCall = async { callCurrencyApi() }
            val randomProductCall = async { callRandomProduct() }
            val headerContentCall = async { callHeaderContentApi() }
            val categoryCall = async { callCategory() }
            val randomReviewCall = async { callRandomReview() }
            val bestSellerCall = async { callBestseller() }

            currencyCall.await()
            randomProductCall.await()
            headerContentCall.await()
            categoryCall.await()
            randomReviewCall.await()
            bestSellerCall.await()

            _binding.tvCount.text = SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)
            _binding.emptyView.hide()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the carousel while the screen is not visible; only callRandomProduct, reached
        // again through onResume, reposts it.
        handler.removeCallbacks(autoScroll)
    }
}
