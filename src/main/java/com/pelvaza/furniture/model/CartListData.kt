/*
 * Gson target for a cart reply: its lines under product_list, plus a final_price kept as a string.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class CartListData(
    @SerializedName("product_list")
    val productList: ArrayList<ProductListItem>? = null,
    @SerializedName("final_price")
    val finalPrice: String? = null
)
