/*
 * Pages the best-seller grid on scroll. All paging state (loading flag, last-page flag, page
 * number) lives in FragHome's fields, which this listener reads and updates.
 */
package com.pelvaza.furniture.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.furniture.utils.PaginationScrollListener

class BestSellerPaginationListener(private val fragHome: FragHome, layoutManager: GridLayoutManager) :
    PaginationScrollListener(layoutManager) {
    override fun loadMoreItems() {
        fragHome.isLoadingBestSeller = true

        // The page advances before the request is made, so 1 becomes 2.
        fragHome.currentPageBestSeller += 1

        fragHome.callBestseller()
    }

    override fun isLastPage(): Boolean {
        return fragHome.isLastPageBestSeller
    }

    override fun isLoading(): Boolean {
        return fragHome.isLoadingBestSeller
    }
}
