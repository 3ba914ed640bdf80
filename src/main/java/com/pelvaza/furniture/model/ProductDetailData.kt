/*
 * Gson target for a product detail reply: product info plus lists of variants, images and reviews.
 * The review key is product_Review, and SerializedName must match that case exactly.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class ProductDetailData(
    @SerializedName("product_info")
    val productInfo: RandomProductData? = null,
    @SerializedName("variant")
    val variant: ArrayList<VariantItem>? = null,
    @SerializedName("product_image")
    val productImage: ArrayList<ProductImageItem>? = null,
    @SerializedName("product_Review")
    val productReview: ArrayList<ProductReviewItem>? = null
)
