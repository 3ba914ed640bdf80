package com.pelvaza.furniture.utils

/**
 * Click types that adapters raise, and intent extra keys.
 */
object Constants {
    const val favClick = "favClick"
    const val cartClick = "cartClick"
    const val itemClick = "itemClick"
    const val randomProduct = "RandomProduct"
    const val productId = "product_id"
}
