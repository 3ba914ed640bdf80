package com.pelvaza.furniture.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the last loaded item is on screen, unless a page is loading or the
 * last page has arrived.
 */
abstract class PaginationScrollListener(private val layoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {
    abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()
            && layoutManager.childCount + firstVisibleItemPosition >= layoutManager.itemCount
            && firstVisibleItemPosition >= 0
        ) {
            loadMoreItems()
        }
    }
}
