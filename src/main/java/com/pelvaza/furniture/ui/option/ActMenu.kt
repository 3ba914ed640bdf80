/*
 * Shows the categories in a vertical list and one session button whose label and action are chosen
 * once from Utils.isLogin. callCategory(1) starts a chain of requests. Each successful page
 * appends to categoryList and requests page + 1 while the reply's currentPage is below its
 * lastPage. Tapping a category opens ActCategoryProduct with that category's categoryId as the
 * "maincategory_id" extra.
 */
package com.pelvaza.furniture.ui.option

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.furniture.R
import com.pelvaza.furniture.adapter.HomeCategoryAdapter
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.base.BaseActivity
import com.pelvaza.furniture.databinding.ActMenuBinding
import com.pelvaza.furniture.model.HomeCategoriesItem
import com.pelvaza.furniture.remote.NetworkResponse
import com.pelvaza.furniture.ui.activity.ActCategoryProduct
import com.pelvaza.furniture.utils.Constants
import com.pelvaza.furniture.utils.Utils
import kotlinx.coroutines.launch

/**
 * The menu: the shop's categories, loaded page after page until the last, and one session button,
 * "Log in" for a guest or "Log out" for a logged-in user.
 */
class ActMenu : BaseActivity() {
    /**
     * Lateinit, set in initView before setLayout reads it.
     */
    private lateinit var _binding: ActMenuBinding
    /**
     * The list the adapter was built with. Each page is appended after the previous one, and the
     * list is never cleared.
     */
    private val categoryList = ArrayList<HomeCategoriesItem>()
    private lateinit var categoryAdapter: HomeCategoryAdapter

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActMenuBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivClose.setOnClickListener { finish() }
        // The label and its handler are set here only, so a later change in login state doesn't
        // relabel the button.
        if (Utils.isLogin(this)) {
            _binding.btnSession.text = getString(R.string.menu_log_out)
            // Logging out goes through Utils.setInvalidToekn, the same call used for replies with
            // status 9.
            _binding.btnSession.setOnClickListener { Utils.setInvalidToekn(this) }
        } else {
            _binding.btnSession.text = getString(R.string.menu_log_in)
            _binding.btnSession.setOnClickListener { Utils.openWelcomeScreen(this) }
        }
        _binding.rvCategories.layoutManager = LinearLayoutManager(this)
        // The adapter takes two callbacks, and both lead to openCategory; the second one does so
        // only for Constants.itemClick.
        categoryAdapter = HomeCategoryAdapter(this, categoryList, { position, _ -> openCategory(position) }) { position, type ->
            if (type == Constants.itemClick) {
                openCategory(position)
            }
        }
        _binding.rvCategories.adapter = categoryAdapter
        callCategory(1)
    }

    /**
     * Sends categoryId, not id as FragProduct does. The position indexes categoryList, the same
     * list the adapter shows.
     */
    private fun openCategory(position: Int) {
        startActivity(
            Intent(this, ActCategoryProduct::class.java)
                .putExtra("maincategory_id", categoryList[position].categoryId.toString())
        )
    }

    /**
     * Progress is shown for each page request, and each result branch dismisses it.
     */
    private fun callCategory(page: Int) {
        Utils.showLoadingProgress(this)
        val params = HashMap<String, String>()
        params["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActMenu).setHomeCategorys(page.toString(), params)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            val data = response.body.data
                            data?.data?.let { categoryList.addAll(it) }
                            categoryAdapter.notifyDataSetChanged()
                            // The next page follows until the server's last page has arrived.
                            if ((data?.currentPage ?: 0) < (data?.lastPage ?: 0)) {
                                // Example: lastPage 3 loads pages 1, 2 and 3 in turn. A missing
                                // lastPage counts as 0, so no request follows the first page.
                                callCategory(page + 1)
                            }
                        }
                        0 -> {
                            Utils.errorAlert(this@ActMenu, response.body.message.toString())
                        }
                        9 -> {
                            Utils.setInvalidToekn(this@ActMenu)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToekn(this@ActMenu)
                    } else {
                        Utils.errorAlert(this@ActMenu, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenu, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenu, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
