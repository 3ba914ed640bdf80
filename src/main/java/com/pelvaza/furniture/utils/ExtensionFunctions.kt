/*
 * Sets view visibility in shorthand; hide uses GONE, so the view also gives up its layout space.
 */
package com.pelvaza.furniture.utils

import android.view.View

object ExtensionFunctions {
    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.hide() {
        visibility = View.GONE
    }
}
