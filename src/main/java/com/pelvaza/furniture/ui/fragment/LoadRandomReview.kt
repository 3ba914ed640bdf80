/*
 * Extension on FragHome that loads random reviews through callRandomReview.
 */
package com.pelvaza.furniture.ui.fragment

fun FragHome.loadRandomReview() {
    callRandomReview()
}
