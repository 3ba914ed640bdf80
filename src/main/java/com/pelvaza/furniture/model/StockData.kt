package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

/**
 * One variant's stock and prices.
 */
data class StockData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("variant")
    val variant: String? = null,
    @SerializedName("stock")
    val stock: Int? = null,
    @SerializedName("final_price")
    val finalPrice: String? = null,
    @SerializedName("original_price")
    val originalPrice: String? = null,
    @SerializedName("discount_price")
    val discountPrice: String? = null
)
