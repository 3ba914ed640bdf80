/*
 * Gson target for the products header banner's title text and background image, both under
 * hyphenated keys.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class ProductsHeaderBanners(
    @SerializedName("products-header-banner-title-text")
    val productsHeaderBannerTitleText: String? = null,
    @SerializedName("products-header-banner-bg-img")
    val productsHeaderBannerBgImg: String? = null
)
