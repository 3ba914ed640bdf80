/*
 * Extension on FragHome that loads best sellers by calling callBestseller.
 */
package com.pelvaza.furniture.ui.fragment

fun FragHome.loadBestSeller() {
    callBestseller()
}
