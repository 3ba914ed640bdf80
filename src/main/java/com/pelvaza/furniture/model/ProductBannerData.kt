/*
 * Gson target that wraps the them_json object, parsed as ThemJsons.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class ProductBannerData(
    @SerializedName("them_json")
    val themJson: ThemJsons? = null
)
