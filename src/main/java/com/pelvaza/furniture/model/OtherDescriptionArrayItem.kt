/*
 * Gson target for one titled description block: a title and its text.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class OtherDescriptionArrayItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
)
