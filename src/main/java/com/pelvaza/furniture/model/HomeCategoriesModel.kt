/*
 * Response envelope that Gson fills from the data, message and status keys; any missing key stays
 * null.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class HomeCategoriesModel(
    @SerializedName("data")
    val data: HomeCategoriesData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
