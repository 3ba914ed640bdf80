/*
 * Gson target for one related-product cell: id, name, cover image, default variant id and three
 * prices kept as strings. Every field is nullable with a null default, so any key absent from the
 * JSON stays null.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class RelatedProductDataItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("cover_image_path") val coverImagePath: String? = null,
    @SerializedName("default_variant_id") val defaultVariantId: Int? = null,
    @SerializedName("final_price") val finalPrice: String? = null,
    @SerializedName("original_price") val originalPrice: String? = null,
    @SerializedName("discount_price") val discountPrice: String? = null
)
