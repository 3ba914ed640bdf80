/*
 * Shows one category's products in a two-column grid and opens a product's detail screen when one
 * is tapped. initView must set _binding before setLayout reads it, or the lateinit access throws.
 * init reads the category id, wires the list and starts loading. callCategorysProduct fetches page
 * currentPage and appends it to productList. It then calls itself for the next page until the
 * server reports the last one, so the grid fills in as pages arrive.
 */
package com.pelvaza.furniture.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.furniture.R
import com.pelvaza.furniture.adapter.FeaturedAdapter
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.base.BaseActivity
import com.pelvaza.furniture.databinding.ActCategoryProductBinding
import com.pelvaza.furniture.model.FeaturedProductsSub
import com.pelvaza.furniture.remote.NetworkResponse
import com.pelvaza.furniture.utils.Constants
import com.pelvaza.furniture.utils.SharePreference
import com.pelvaza.furniture.utils.Utils
import kotlinx.coroutines.launch

/**
 * The products of the category in the extra "maincategory_id", loaded page after page.
 */
class ActCategoryProduct : BaseActivity() {
    private lateinit var _binding: ActCategoryProductBinding
    private lateinit var productAdapter: FeaturedAdapter
    /**
     * Grows by one page on each successful call. Taps look up products here by position.
     */
    private var productList = ArrayList<FeaturedProductsSub>()
    /**
     * The page to request next. It starts at 1 and is set from the server's current_page after
     * each page.
     */
    private var currentPage = 1
    var maincategory_id = ""

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActCategoryProductBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // A missing extra becomes an empty id, which is still sent to the server as
        // maincategory_id.
        maincategory_id = intent.getStringExtra("maincategory_id") ?: ""

        _binding.ivBack.setOnClickListener {
            finish()
        }

        _binding.rvCategoryProduct.layoutManager = GridLayoutManager(this, 2)
        // Only Constants.itemClick is handled. The position passed back indexes productList to get
        // the product id.
        productAdapter = FeaturedAdapter(this, productList, withActions = false) { it, type ->
            if (type == Constants.itemClick) {
                val intent = Intent(this, ActProductDetails::class.java)
                // The id is sent as a string, so a null id becomes the text "null".
                intent.putExtra(Constants.productId, productList[it].id.toString())
                startActivity(intent)
            }
        }
        _binding.rvCategoryProduct.adapter = productAdapter

        // Loading starts from page 1, because currentPage has not advanced yet.
        callCategorysProduct()
    }

    /*---------- Category Product API: page after page until the last ------------*/
    private fun callCategorysProduct() {
        // Each page request shows the loader, and every response branch below dismisses it.
        Utils.showLoadingProgress(this)
        val params = HashMap<String, String>()
        params["maincategory_id"] = maincategory_id
        params["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response =
                if (SharePreference.getStringPref(this@ActCategoryProduct, SharePreference.token).isNullOrEmpty()) {
                    ApiClient.getClient(this@ActCategoryProduct).setCategorysProductGuest(currentPage.toString(), params)
                } else {
                    ApiClient.getClient(this@ActCategoryProduct).setCategorysProduct(currentPage.toString(), params)
                }
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val productsData = response.body.data
                    // Statuses other than 1, 0 and 9 do nothing further, and the loader is already
                    // dismissed.
                    when (response.body.status) {
                        1 -> {
                            // A status-1 page without a data list adds nothing but still refreshes
                            // the grid.
                            productsData?.data?.let { productList.addAll(it) }
                            productAdapter.notifyDataSetChanged()
                            // Null page numbers count as 0. For example, page 2 of 3 requests page
                            // 3 next, while page 3 of 3 stops.
                            if ((productsData?.currentPage ?: 0) < (productsData?.lastPage ?: 0)) {
                                // The recursive call reads this field, so it must be updated
                                // before the next request starts.
                                currentPage = productsData?.currentPage!! + 1
                                callCategorysProduct()
                            }
                        }
                        0 -> {
                            // Status 0 shows the message carried inside data, not the top-level
                            // message.
                            Utils.errorAlert(this@ActCategoryProduct, productsData?.message.toString())
                        }
                        9 -> {
                            Utils.setInvalidToekn(this@ActCategoryProduct)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Even in a non-2xx body, status 9 means the session was rejected. Any other
                    // status shows the server's message.
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActCategoryProduct)
                    } else {
                        Utils.errorAlert(this@ActCategoryProduct, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    // An IOException from the call lands here, shown as a connection error.
                    Utils.errorAlert(this@ActCategoryProduct, getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    // Covers empty bodies, unreadable error bodies and parse failures alike, all
                    // shown with one generic message.
                    Utils.errorAlert(this@ActCategoryProduct, getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
