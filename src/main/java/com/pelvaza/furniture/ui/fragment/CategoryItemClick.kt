/*
 * Opens the category-product screen when a home category item is clicked, passing that category's
 * id as the maincategory_id extra.
 */
package com.pelvaza.furniture.ui.fragment

import android.content.Intent
import com.pelvaza.furniture.model.HomeCategoriesModel
import com.pelvaza.furniture.model.SingleResponse
import com.pelvaza.furniture.remote.NetworkResponse
import com.pelvaza.furniture.ui.activity.ActCategoryProduct
import com.pelvaza.furniture.utils.Constants

class CategoryItemClick(val home: FragHome, val response: NetworkResponse<HomeCategoriesModel, SingleResponse>): (Int, String) -> Unit {
    override fun invoke(itemPosition: Int, type: String) {
        if (type == Constants.itemClick) {
            // Looks up the item by its position in the response's data list; a null anywhere in
            // that chain becomes the text "null" through toString.
            home.startActivity(
                Intent(home.requireActivity(), ActCategoryProduct::class.java).putExtra(
                    "maincategory_id", (response as NetworkResponse.Success).body.data?.data?.get(itemPosition)?.categoryId.toString()
                )
            )
        }
    }
}
