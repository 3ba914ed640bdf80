package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

/**
 * One page of products.
 */
data class FeaturedProductsData(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("data")
    val data: ArrayList<FeaturedProductsSub>? = null,
    @SerializedName("message")
    val message: String? = null
)
