/*
 * Pages FragProduct's category grid on scroll, reading and updating the loading flag, last-page
 * flag and page counter that FragProduct holds.
 */
package com.pelvaza.furniture.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.furniture.utils.PaginationScrollListener

class CategoriesPaginationListener(
    private val fragProduct: FragProduct,
    layoutManager: GridLayoutManager
) : PaginationScrollListener(layoutManager) {
    override fun loadMoreItems() {
        // Set first, so isLoading reports true while callCategories runs.
        fragProduct.isLoadingCategorirs = true

        fragProduct.currentPageCategorirs += 1

        fragProduct.callCategories()
    }

    override fun isLastPage(): Boolean {
        return fragProduct.isLastPageCategorirs
    }

    override fun isLoading(): Boolean {
        return fragProduct.isLoadingCategorirs
    }
}
