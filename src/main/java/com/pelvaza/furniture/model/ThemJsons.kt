/*
 * Gson target for the products-page header banner, null when its key is absent.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class ThemJsons(@SerializedName("products-header-banner") val productsHeaderBanner: ProductsHeaderBanners?=null)
