/*
 * Binds each FeaturedProductsSub to one product cell and routes the cell's three tappable parts to
 * the single onClick callback, tagged Constants.favClick, cartClick or itemClick so the caller can
 * tell them apart. The adapter never changes the list; a caller that edits a product, such as its
 * wishlist flag, must update the list and notify the adapter. FeatureProductAdapter reuses it
 * unchanged.
 */
package com.pelvaza.furniture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.databinding.CellProductsBinding
import com.pelvaza.furniture.model.FeaturedProductsSub
import com.pelvaza.furniture.utils.Constants
import com.pelvaza.furniture.utils.SharePreference
import com.pelvaza.furniture.utils.Utils

/**
 * Product row on cell_products: heart -> favClick, add to cart -> cartClick, card -> itemClick.
 */
open class BestsellerAdapter(
    private val context: Context,
    private val list: ArrayList<FeaturedProductsSub>,
    private val onClick: (Int, String) -> Unit
) : RecyclerView.Adapter<BestsellerAdapter.ViewHolder>() {

    class ViewHolder(val binding: CellProductsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CellProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val data = list[position]
            tvProductName.text = data.name
            // A product without tagApi shows its category name here instead.
            tvProductType.text = data.tagApi ?: data.categoryName
            tvProductPrice.text = Utils.getPrice(data.finalPrice.toString())
            tvcurrenytype.text = SharePreference.getStringPref(context, SharePreference.currency_name)
            // A null rating draws zero stars.
            ivRatting.rating = data.averageRating?.toFloat() ?: 0f
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.coverImagePath).into(ivfeaturedProduct)
            ivWishList.imageTintList = heartTint(context, data.inWhishlist)
            // The position is read at tap time, so it follows later moves; it can be NO_POSITION
            // (-1) after the item is removed.
            ivWishList.setOnClickListener { onClick(holder.bindingAdapterPosition, Constants.favClick) }
            btnAddtoCart.setOnClickListener { onClick(holder.bindingAdapterPosition, Constants.cartClick) }
            card.setOnClickListener { onClick(holder.bindingAdapterPosition, Constants.itemClick) }
        }
    }
}
