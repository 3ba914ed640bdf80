/*
 * Wraps a RandomReviewAdapter over the same list and delegates creation, count and binding to it,
 * then adds a tap listener after each bind. The inner adapter is never attached to a RecyclerView;
 * only its methods are used.
 */
package com.pelvaza.furniture.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.furniture.model.ProductReviewItem
import com.pelvaza.furniture.utils.Constants

/**
 * The product's reviews: the home testimonial cards of RandomReviewAdapter, whose tap raises
 * Constants.itemClick with its position.
 */
class RattingAdapter(
    context: Context,
    list: ArrayList<ProductReviewItem>,
    private val callback: (Int, String) -> Unit
) : RecyclerView.Adapter<RandomReviewAdapter.ViewHolder>() {
    private val reviews = RandomReviewAdapter(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RandomReviewAdapter.ViewHolder =
        reviews.onCreateViewHolder(parent, viewType)

    override fun getItemCount(): Int = reviews.itemCount

    override fun onBindViewHolder(holder: RandomReviewAdapter.ViewHolder, position: Int) {
        reviews.onBindViewHolder(holder, position)
        // The position reported is the one given at bind time.
        holder.binding.clRatting.setOnClickListener { callback(position, Constants.itemClick) }
    }
}
