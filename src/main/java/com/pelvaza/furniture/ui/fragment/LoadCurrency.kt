/*
 * Extension on FragHome that hands currency loading to callCurrencyApi.
 */
package com.pelvaza.furniture.ui.fragment

fun FragHome.loadCurrency() {
    callCurrencyApi()
}
