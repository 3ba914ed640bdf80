/*
 * Runs the product search screen. init fills the field from the "Searched" extra, wires the back
 * icon, the search icon and the keyboard's search action, and sets up a two-column grid fed by
 * searchList. callSearch shows the loader and posts the field text and the theme_id string to the
 * search call inside lifecycleScope. Every reply kind dismisses the loader before acting on the
 * reply. A status 1 reply refills searchList, switches between the grid and the no-data text, and
 * redraws the adapter, and a later tap reads its product from searchList by position.
 */
package com.pelvaza.furniture.ui.option

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.furniture.R
import com.pelvaza.furniture.adapter.FeaturedAdapter
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.base.BaseActivity
import com.pelvaza.furniture.databinding.ActSearchBinding
import com.pelvaza.furniture.model.FeaturedProductsSub
import com.pelvaza.furniture.remote.NetworkResponse
import com.pelvaza.furniture.ui.activity.ActProductDetails
import com.pelvaza.furniture.utils.Constants
import com.pelvaza.furniture.utils.ExtensionFunctions.hide
import com.pelvaza.furniture.utils.ExtensionFunctions.show
import com.pelvaza.furniture.utils.Utils
import kotlinx.coroutines.launch

/**
 * Product search: the text (prefilled with the "Searched" extra) is sent when the user submits it,
 * from the keyboard's search action or the search icon. A product tap opens its details.
 */
class ActSearch : BaseActivity() {
    /**
     * Lateinit, so setLayout can read it only after initView has inflated it; any earlier read
     * throws.
     */
    private lateinit var _binding: ActSearchBinding
    /**
     * Holds the current results. callSearch clears and refills it before notifyDataSetChanged, and
     * the tap handler indexes it by the reported position, so its order must match the cells on
     * screen.
     */
    private val searchList = ArrayList<FeaturedProductsSub>()
    private lateinit var searchAdapter: FeaturedAdapter

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActSearchBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.edSearch.setText(intent.getStringExtra("Searched") ?: "")
        _binding.ivBack.setOnClickListener { finish() }
        _binding.ivSearch.setOnClickListener { callSearch() }
        // Returning true consumes only the search action. Any other editor action returns false,
        // so the field's default handling still runs.
        _binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                callSearch()
                true
            } else {
                false
            }
        }
        _binding.rvSearch.layoutManager = GridLayoutManager(this, 2)
        // Only the card tap is handled here; the heart and add-to-cart live on the home screen.
        searchAdapter = FeaturedAdapter(this, searchList, withActions = false) { position, type ->
            if (type == Constants.itemClick) {
                val intent = Intent(this, ActProductDetails::class.java)
                // The id is sent as a string under Constants.productId, the same key HomeTest
                // reads from the intent a home product tap starts.
                intent.putExtra(Constants.productId, searchList[position].id.toString())
                startActivity(intent)
            }
        }
        _binding.rvSearch.adapter = searchAdapter
    }

    private fun callSearch() {
        // The loader is shown before the coroutine starts, and each of the four reply branches
        // dismisses it; a new branch must do the same or the loader stays up.
        Utils.showLoadingProgress(this)
        val params = HashMap<String, String>()
        // The field text is sent as it is, with no trimming and no check for an empty field.
        params["name"] = _binding.edSearch.text.toString()
        params["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActSearch).search(params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Only statuses 1, 0 and 9 are acted on. With any other status, the loader
                    // closes and the list and screen stay as they were.
                    when (response.body.status) {
                        1 -> {
                            searchList.clear()
                            // Null data at either level leaves the list empty, which shows the
                            // no-data text. For example, three returned products become three grid
                            // cells and the no-data text is hidden.
                            response.body.data?.data?.let { searchList.addAll(it) }
                            if (searchList.isEmpty()) {
                                _binding.tvNoData.show()
                                _binding.rvSearch.hide()
                            } else {
                                _binding.tvNoData.hide()
                                _binding.rvSearch.show()
                            }
                            searchAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(this@ActSearch, response.body.message.toString())
                        }
                        9 -> {
                            // Status 9 is treated as a rejected session: setInvalidToekn removes
                            // the stored session and the welcome screen replaces this one as a new
                            // task.
                            Utils.setInvalidToekn(this@ActSearch)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // A refused reply still carries a parsed body, so status 9 there also ends the
                    // session; other refusals show the server's message.
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActSearch)
                    } else {
                        Utils.errorAlert(this@ActSearch, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
