/*
 * Gson target for one page of home categories, with the current and last page numbers used for
 * paging.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class HomeCategoriesData(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("data")
    val data: ArrayList<HomeCategoriesItem>? = null
)
