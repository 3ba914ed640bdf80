/*
 * Shows the cart lines with a total, taking them from one of two sources chosen by Utils.isLogin.
 * A guest's lines come from parsing the stored JSON array; a logged-in user's come from the
 * server's cartList endpoint. Both sources end in showCart, which refills the single cartList the
 * adapter reads. The adapter's remove callback makes the same choice: for a guest it rewrites the
 * stored JSON and reloads it, and otherwise it calls removeCart and then cartList again. setLayout
 * relies on initView having run first, since it reads the lateinit binding.
 */
package com.pelvaza.furniture.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pelvaza.furniture.R
import com.pelvaza.furniture.adapter.CartAdapter
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.base.BaseActivity
import com.pelvaza.furniture.databinding.ActShoppingCartBinding
import com.pelvaza.furniture.model.ProductListItem
import com.pelvaza.furniture.remote.NetworkResponse
import com.pelvaza.furniture.ui.fragment.HomeGuestCartTypeToken
import com.pelvaza.furniture.utils.ExtensionFunctions.hide
import com.pelvaza.furniture.utils.ExtensionFunctions.show
import com.pelvaza.furniture.utils.SharePreference
import com.pelvaza.furniture.utils.Utils
import kotlinx.coroutines.launch

/**
 * The cart: a guest's comes from the JSON kept in preferences, a logged-in user's from the server.
 * Removing a line removes it there and stores the new cart count.
 */
class ActShoppingCart : BaseActivity() {
    /**
     * Lateinit, assigned in initView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActShoppingCartBinding
    /**
     * The adapter was built with this list instance. It is cleared and refilled in place, never
     * replaced, so the adapter always sees the current lines.
     */
    private val cartList = ArrayList<ProductListItem>()
    private lateinit var cartAdapter: CartAdapter

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActShoppingCartBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivBack.setOnClickListener { finish() }
        _binding.rvCart.layoutManager = LinearLayoutManager(this)
        // The callback passes an adapter position, which indexes cartList. For a guest it also
        // indexes the stored JSON array, because showCart copies that array in the same order.
        cartAdapter = CartAdapter(this, cartList) { position ->
            if (Utils.isLogin(this)) {
                callRemoveCart(cartList[position])
            } else {
                removeGuestLine(position)
            }
        }
        _binding.rvCart.adapter = cartAdapter
        // Login state is read once here to choose the first load. The remove callback checks it
        // again at each click.
        if (Utils.isLogin(this)) {
            callCartList()
        } else {
            loadGuestCart()
        }
    }

    private fun loadGuestCart() {
        val cartListData = SharePreference.getStringPref(this, SharePreference.guestCartList)
        // Nothing stored yet parses to null, an empty cart.
        val guestCart = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, HomeGuestCartTypeToken().type)
        // The guest total is each line's final price times its quantity.
        val total = guestCart?.sumOf { (it.finalPrice?.toDoubleOrNull() ?: 0.0) * (it.qty ?: 0) } ?: 0.0
        // Example: a line priced "120.5" with qty 2 and a line priced "30" with qty 1 give 271.0,
        // passed on as the text "271.0". A price that doesn't parse or a null qty counts as 0.
        showCart(guestCart, total.toString())
    }

    /**
     * Reads the stored JSON afresh instead of using cartList, then removes the entry at the given
     * position. The position matches because both lists hold the stored array in the same order.
     * After writing back the list and the count, it reloads so the list and total come from what
     * was stored.
     */
    private fun removeGuestLine(position: Int) {
        val cartListData = SharePreference.getStringPref(this, SharePreference.guestCartList)
        val guestCart = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, HomeGuestCartTypeToken().type)
        guestCart.removeAt(position)
        // Serialising the remaining list replaces the whole stored cart. An emptied cart is stored
        // as an empty JSON array, which loadGuestCart then shows as empty.
        SharePreference.setStringPref(this, SharePreference.guestCartList, Gson().toJson(guestCart))
        // As elsewhere, a guest's count is the number of entries.
        SharePreference.setStringPref(this, SharePreference.cartCount, guestCart.size.toString())
        loadGuestCart()
    }

    /**
     * A null lines argument counts as an empty cart. An empty cart shows only tvEmpty; otherwise
     * the list and the total row appear. The total is formatted by Utils.getPrice and followed by
     * the stored currency name, or by nothing when no name is stored.
     */
    private fun showCart(lines: ArrayList<ProductListItem>?, total: String?) {
        cartList.clear()
        lines?.let { cartList.addAll(it) }
        if (cartList.isEmpty()) {
            _binding.tvEmpty.show()
            _binding.rvCart.hide()
            _binding.llTotal.hide()
        } else {
            _binding.tvEmpty.hide()
            _binding.rvCart.show()
            _binding.llTotal.show()
            _binding.tvTotal.text = Utils.getPrice(total.toString()) + " " +
                (SharePreference.getStringPref(this, SharePreference.currency_name) ?: "")
        }
        // A full refresh, since a reload can change any number of lines at once.
        cartAdapter.notifyDataSetChanged()
    }

    /**
     * Status 1 hands the reply's product list and final price to showCart. Status 0 shows the
     * server message, and status 9 goes to Utils.setInvalidToekn. The progress dialog shown first
     * is dismissed in each of the four result branches.
     */
    private fun callCartList() {
        Utils.showLoadingProgress(this)
        val params = HashMap<String, String>()
        // The user id is read under the literal key "userid". If nothing is stored, toString()
        // sends the text "null".
        params["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        params["theme_id"] = getString(R.string.theme_id)
        // lifecycleScope cancels the request when the activity is destroyed, so no branch runs
        // against a destroyed screen.
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActShoppingCart).cartList(params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            showCart(response.body.data?.productList, response.body.data?.finalPrice)
                        }
                        0 -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                        9 -> {
                            Utils.setInvalidToekn(this@ActShoppingCart)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    // An ApiError still carries a parsed body. Its status 9 is handled the same
                    // way as in a successful reply.
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActShoppingCart)
                    } else {
                        Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Identifies the line by its product id and variant id, plus the user id. On status 1 the
     * reply's count is stored as the cart count before the reload. Any other outcome leaves the
     * shown list as it was.
     */
    private fun callRemoveCart(line: ProductListItem) {
        Utils.showLoadingProgress(this)
        val params = HashMap<String, String>()
        params["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        params["product_id"] = line.productId.toString()
        params["variant_id"] = line.variantId.toString()
        params["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActShoppingCart).removeCart(params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            SharePreference.setStringPref(
                                this@ActShoppingCart,
                                SharePreference.cartCount,
                                response.body.count.toString()
                            )
                            // Reloading brings the server's lines and total after the removal.
                            callCartList()
                        }
                        0 -> {
                            // Status 0 reads its message from body.data here, while callCartList
                            // reads body.message.
                            Utils.errorAlert(this@ActShoppingCart, response.body.data?.message.toString())
                        }
                        9 -> {
                            Utils.setInvalidToekn(this@ActShoppingCart)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActShoppingCart)
                    } else {
                        Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
