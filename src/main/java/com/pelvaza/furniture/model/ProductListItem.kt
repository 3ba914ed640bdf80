package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

/**
 * A cart line: an entry of the guest cart kept as JSON in preferences, or a line of the server's
 * cart.
 */
data class ProductListItem(
    @SerializedName("cover_image_path") val coverImagePath: String? = null,
    @SerializedName("variant_id") val variantId: String? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("discount_price") val discountPrice: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("qty") var qty: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("discount_type") val discountType: String? = null,
    @SerializedName("discount_amount") val discountAmount: String? = null,
    @SerializedName("variant_name") val variantName: String? = null,
    @SerializedName("original_price") val originalPrice: String? = null
)
