/*
 * Builds three parts from three endpoints: a banner, a horizontal category row and a two-column
 * product grid. maincategory_id holds the shared selection. init reads it from the argument,
 * callCategories fills it with the first category while it is empty, and a category tap replaces
 * it. callCategorysProduct compares its own categoryId against it, so replies for an older
 * selection are dropped. Categories arrive one page per call, while a category's products are
 * fetched by chaining page requests until lastPage.
 */
package com.pelvaza.furniture.ui.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pelvaza.furniture.R
import com.pelvaza.furniture.adapter.CategoriesAdapter
import com.pelvaza.furniture.adapter.FeaturedAdapter
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.base.BaseFragment
import com.pelvaza.furniture.databinding.FragProductBinding
import com.pelvaza.furniture.model.FeaturedProductsSub
import com.pelvaza.furniture.model.HomeCategoriesItem
import com.pelvaza.furniture.remote.NetworkResponse
import com.pelvaza.furniture.ui.activity.ActProductDetails
import com.pelvaza.furniture.ui.activity.ActShoppingCart
import com.pelvaza.furniture.utils.Constants
import com.pelvaza.furniture.utils.ExtensionFunctions.hide
import com.pelvaza.furniture.utils.ExtensionFunctions.show
import com.pelvaza.furniture.utils.SharePreference
import com.pelvaza.furniture.utils.Utils
import kotlinx.coroutines.launch

/**
 * All products: the products-page banner, the shop's categories (paged as the row scrolls to its
 * end) and every product of the selected category. The category handed on in the argument
 * "maincategory_id" is selected, else the first one.
 */
class FragProduct : BaseFragment<FragProductBinding>() {
    /**
     * Lateinit, set in getBinding. init reads it, so getBinding has to run before initView.
     */
    private lateinit var _binding: FragProductBinding
    private lateinit var categoriesAdapter: CategoriesAdapter
    private lateinit var productAdapter: FeaturedAdapter
    /**
     * Paging state of the category row, driven by CategoriesPaginationListener.
     */
    internal var isLoadingCategorirs = false
    /**
     * Set to true once a loaded page reaches the reply's lastPage. Nothing in this class sets it
     * back to false.
     */
    internal var isLastPageCategorirs = false
    /**
     * The page that the next callCategories requests. After a reply it holds that reply's
     * currentPage; callCategories never increments it itself.
     */
    internal var currentPageCategorirs = 1
    /**
     * The list the category adapter was built with, refilled in place. Categories pile up across
     * pages and are never cleared here.
     */
    private var categoriesList = ArrayList<HomeCategoriesItem>()
    /**
     * Piles up across product pages. It is cleared only when another category is tapped.
     */
    private var productList = ArrayList<FeaturedProductsSub>()
    /**
     * Page of the selected category's products; the pages are loaded one after another.
     */
    private var currentPage = 1
    /**
     * The selected category id as text; empty means nothing is selected yet.
     */
    var maincategory_id = ""

    override fun initView(view: View) {
        init()
    }

    override fun getBinding(): FragProductBinding {
        _binding = FragProductBinding.inflate(layoutInflater)
        return _binding
    }

    private fun init() = _binding.run {
        // A missing argument leaves the id empty, so callCategories picks the first category.
        maincategory_id = arguments?.getString("maincategory_id") ?: ""

        // A horizontal grid with one row lays the categories out as a single scrolling line. The
        // same manager is handed to the pagination listener.
        val manager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
        rvAllCategories.layoutManager = manager
        // A tap clears every selection flag, marks the tapped item and restarts the products from
        // page 1 under the new id. maincategory_id is set before the call, which lets replies
        // still arriving for the old category be dropped.
        categoriesAdapter = CategoriesAdapter(requireActivity(), categoriesList) {
            for (i in categoriesList) {
                i.isSelect = false
            }
            categoriesList[it].isSelect = true
            categoriesAdapter.notifyDataSetChanged()
            maincategory_id = categoriesList[it].id.toString()
            productList.clear()
            currentPage = 1
            callCategorysProduct(maincategory_id)
        }
        rvAllCategories.adapter = categoriesAdapter
        rvAllCategories.addOnScrollListener(CategoriesPaginationListener(this@FragProduct, manager))

        rvFeaturedProduct.layoutManager = GridLayoutManager(requireActivity(), 2)
        // Only Constants.itemClick is handled. It opens the details screen with the product's id
        // as a string extra.
        productAdapter = FeaturedAdapter(requireActivity(), productList, withActions = false) { it, type ->
            if (type == Constants.itemClick) {
                val intent = Intent(requireActivity(), ActProductDetails::class.java)
                intent.putExtra(Constants.productId, productList[it].id.toString())
                startActivity(intent)
            }
        }
        rvFeaturedProduct.adapter = productAdapter

        // Replaces this fragment with a new home fragment in mainContainer. There is no
        // addToBackStack, so Back afterwards doesn't return here.
        icBack.setOnClickListener {
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            ft.replace(R.id.mainContainer, FragHome())
            ft.commit()
        }
        clcart.setOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        // The three requests start without waiting for one another. When an id was handed on, its
        // products load now; otherwise callCategories picks a category after its first page.
        callProductBanner()
        callCategories()
        if (maincategory_id.isNotEmpty()) {
            callCategorysProduct(maincategory_id)
        }
    }

    /*---------- Products Banner API ------------*/
    private fun callProductBanner() {
        Utils.showLoadingProgress(requireActivity())
        val params = HashMap<String, String>()
        params["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val result = ApiClient.getClient(requireActivity()).productBanner(params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        1 -> {
                            // Status 1 sets the title text and loads the background image. The
                            // image URL is the banner's image path appended to
                            // ApiClient.ImageURL.BASE_URL.
                            val banner = result.body.data?.themJson?.productsHeaderBanner
                            _binding.tvProduct.text = banner?.productsHeaderBannerTitleText
                            Glide.with(requireActivity())
                                .load(ApiClient.ImageURL.BASE_URL + banner?.productsHeaderBannerBgImg)
                                .into(_binding.ivProductBanner)
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), result.body.message.toString())
                        }
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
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
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /*---------- Categories API, one page per call ------------*/
    fun callCategories() {
        Utils.showLoadingProgress(requireActivity())
        val params = HashMap<String, String>()
        params["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val result = ApiClient.getClient(requireActivity())
                .setHomeCategorys(currentPageCategorirs.toString(), params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (result.body.status) {
                        1 -> {
                            val categoriesData = result.body.data
                            // The first page selects the first category when none was handed on,
                            // and loads its products.
                            if (maincategory_id.isEmpty() && !categoriesData?.data.isNullOrEmpty()) {
                                maincategory_id = categoriesData.data[0].id.toString()
                                callCategorysProduct(maincategory_id)
                            }
                            // Runs after the possible first-category choice above, so that item is
                            // flagged when it was just chosen.
                            categoriesData?.data?.forEach { it.isSelect = it.id.toString() == maincategory_id }
                            categoriesData?.data?.let { categoriesList.addAll(it) }
                            // A reply without currentPage sets 0 here.
                            currentPageCategorirs = categoriesData?.currentPage ?: 0
                            if (currentPageCategorirs >= (categoriesData?.lastPage ?: 0)) isLastPageCategorirs = true
                            isLoadingCategorirs = false
                            categoriesAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), result.body.message.toString())
                        }
                        9 -> {
                            Utils.setInvalidToekn(requireActivity())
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
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /*---------- Category Product API: page after page until the last ------------*/
    private fun callCategorysProduct(categoryId: String) {
        Utils.showLoadingProgress(requireActivity())
        val params = HashMap<String, String>()
        params["maincategory_id"] = categoryId
        params["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            val response =
                if (SharePreference.getStringPref(requireActivity(), SharePreference.token).isNullOrEmpty()) {
                    ApiClient.getClient(requireActivity()).setCategorysProductGuest(currentPage.toString(), params)
                } else {
                    ApiClient.getClient(requireActivity()).setCategorysProduct(currentPage.toString(), params)
                }
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // A reply for a category that is no longer selected is dropped.
                    if (categoryId != maincategory_id) return@launch
                    val productsData = response.body.data
                    when (response.body.status) {
                        1 -> {
                            productsData?.data?.let { productList.addAll(it) }
                            productAdapter.notifyDataSetChanged()
                            if (productList.isEmpty()) _binding.rvFeaturedProduct.hide() else _binding.rvFeaturedProduct.show()
                            // getQuantityString uses the size both to pick the plural form and as
                            // the number shown in the text.
                            _binding.tvFoundproduct.text = resources.getQuantityString(R.plurals.products_found, productList.size, productList.size)
                            // Missing page numbers count as 0, which ends the chain.
                            if ((productsData?.currentPage ?: 0) < (productsData?.lastPage ?: 0)) {
                                currentPage = productsData?.currentPage!! + 1
                                callCategorysProduct(categoryId)
                            }
                        }
                        0 -> {
                            // Status 0 reads its message from the page data rather than from the
                            // body.
                            Utils.errorAlert(requireActivity(), productsData?.message.toString())
                        }
                        9 -> {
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
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume, so a count changed on the cart screen shows on return. A missing
        // count sets null text.
        _binding.tvCount.text = SharePreference.getStringPref(requireActivity(), SharePreference.cartCount)
    }
}
