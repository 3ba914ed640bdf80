/*
 * Extension on FragHome that loads random products through callRandomProduct.
 */
package com.pelvaza.furniture.ui.fragment

fun FragHome.loadRandomProduct() {
    callRandomProduct()
}
