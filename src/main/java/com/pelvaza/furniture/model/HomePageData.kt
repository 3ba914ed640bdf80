/*
 * Gson maps the them_json key to a ThemJson object, else null.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class HomePageData(
    @SerializedName("them_json")
    val themJson: ThemJson? = null
)
