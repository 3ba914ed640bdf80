/*
 * Pages FragHome's category-product grid on scroll, using the fragment's general loading flag,
 * last-page flag and page counter rather than the best-seller ones.
 */
package com.pelvaza.furniture.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.furniture.utils.PaginationScrollListener

class HomePaginationListener(
    private val fragHome: FragHome,
    layoutManager: GridLayoutManager
) : PaginationScrollListener(layoutManager) {
    override fun loadMoreItems() {
        fragHome.isLoading = true

        fragHome.currentPage += 1

        fragHome.callCategorysProduct()
    }

    override fun isLastPage(): Boolean {
        return fragHome.isLastPage
    }

    override fun isLoading(): Boolean {
        return fragHome.isLoading
    }
}
