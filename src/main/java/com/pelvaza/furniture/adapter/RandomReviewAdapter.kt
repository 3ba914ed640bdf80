/*
 * Binds each ProductReviewItem to a review card. It sets no listeners, so its cards are not
 * tappable; RattingAdapter adds that on top of this binding.
 */
package com.pelvaza.furniture.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.databinding.CellRattingBinding
import com.pelvaza.furniture.model.ProductReviewItem

/**
 * Home testimonials on cell_ratting: title, text, stars, reviewer and the product's image.
 */
class RandomReviewAdapter(private val list: ArrayList<ProductReviewItem>) :
    RecyclerView.Adapter<RandomReviewAdapter.ViewHolder>() {

    class ViewHolder(val binding: CellRattingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CellRattingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val data = list[position]
            tvTitle.text = data.title
            tvSubTitle.text = data.review
            tvUserName.text = data.userName
            // A review without ratingNo shows 0 as text and zero stars on the next line.
            tvRattingNo.text = (data.ratingNo ?: 0).toString()
            ivRatting.rating = data.ratingNo?.toFloat() ?: 0f
            // The adapter takes no Context, so Glide is tied to the cell's own context; the image
            // path is appended to ApiClient.ImageURL.BASE_URL, which getClient must have set
            // first.
            Glide.with(root.context).load(ApiClient.ImageURL.BASE_URL + data.productImage).into(ivProduct)
        }
    }
}
