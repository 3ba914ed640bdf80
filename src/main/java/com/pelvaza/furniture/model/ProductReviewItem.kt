/*
 * Gson target for one review: title, text, a numeric rating read from rating_no, the reviewer's
 * name and a product image path.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class ProductReviewItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("review")
    val review: String? = null,
    @SerializedName("rating_no")
    val ratingNo: Int? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("product_image")
    val productImage: String? = null
)
