/*
 * Extension on FragHome that loads categories by calling callCategory.
 */
package com.pelvaza.furniture.ui.fragment

fun FragHome.loadCategory() {
    callCategory()
}
