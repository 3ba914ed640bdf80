/*
 * Extension on FragHome that hands header content loading to callHeaderContentApi.
 */
package com.pelvaza.furniture.ui.fragment

fun FragHome.loadHeaderContent() {
    callHeaderContentApi()
}
