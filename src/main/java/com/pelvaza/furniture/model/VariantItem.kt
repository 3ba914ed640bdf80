/*
 * Product variant parsed by Gson, with its name, type and list of raw option strings.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class VariantItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: ArrayList<String>? = null,

    var dataItem: ArrayList<VariantDataItem>? = null
)
