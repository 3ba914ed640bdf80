/*
 * Gson target for one product image, holding only its image_path.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class ProductImageItem(
    @SerializedName("image_path")
    val imagePath: String? = null
)
