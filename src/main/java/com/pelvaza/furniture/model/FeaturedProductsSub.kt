package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

/**
 * A product cell's data. inWhishlist is a var so the heart can follow the server's answer.
 */
data class FeaturedProductsSub(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("tag_api") val tagApi: String? = null,
    @SerializedName("cover_image_path") val coverImagePath: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("original_price") val originalPrice: String? = null,
    @SerializedName("discount_price") val discountPrice: String? = null,
    @SerializedName("default_variant_id") val defaultVariantId: Int? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("average_rating") val averageRating: Int? = null,
    @SerializedName("in_whishlist") var inWhishlist: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
