/*
 * Binds each FeaturedProductsSub to a home product card and sends taps on the heart, add-to-cart
 * button and card to onClick, tagged Constants.favClick, cartClick or itemClick. The file also
 * holds heartTint, which BestsellerAdapter shares; it maps the wishlist flag to a tint where only
 * true counts as in the wishlist and null counts as not. withActions is fixed for the adapter, so
 * every cell of one list shows or hides the actions alike.
 */
package com.pelvaza.furniture.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.furniture.R
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.databinding.CellProductshomeBinding
import com.pelvaza.furniture.model.FeaturedProductsSub
import com.pelvaza.furniture.utils.Constants
import com.pelvaza.furniture.utils.ExtensionFunctions.hide
import com.pelvaza.furniture.utils.SharePreference
import com.pelvaza.furniture.utils.Utils

/**
 * Home category products on cell_productshome. The heart is tinted appcolor when the product is in
 * the wishlist and star grey otherwise. A screen that handles only the card tap passes
 * withActions = false, and its cells show no heart and no add-to-cart.
 */
class FeaturedAdapter(
    private val context: Context,
    private val list: ArrayList<FeaturedProductsSub>,
    private val withActions: Boolean = true,
    private val onClick: (Int, String) -> Unit
) : RecyclerView.Adapter<FeaturedAdapter.ViewHolder>() {

    class ViewHolder(val binding: CellProductshomeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CellProductshomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val data = list[position]
            tvProductName.text = data.name
            // Unlike the bestseller cell, this one always shows categoryName, not tagApi.
            tvCategoryName.text = data.categoryName
            tvProductPrice.text = Utils.getPrice(data.finalPrice.toString())
            tvcurrenytype.text = SharePreference.getStringPref(context, SharePreference.currency_name)
            ivRatting.rating = data.averageRating?.toFloat() ?: 0f
            // A null rating shows the text 0, matching the empty stars above.
            tvRattingNo.text = (data.averageRating ?: 0).toString()
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.coverImagePath).into(ivProduct)
            ivWishlist.imageTintList = heartTint(context, data.inWhishlist)
            ivWishlist.setOnClickListener { onClick(holder.bindingAdapterPosition, Constants.favClick) }
            btnAddtoCart.setOnClickListener { onClick(holder.bindingAdapterPosition, Constants.cartClick) }
            card.setOnClickListener { onClick(holder.bindingAdapterPosition, Constants.itemClick) }
            // Visibility is only ever reduced here; the controls stay visible in a list with
            // actions because withActions holds for every cell.
            if (!withActions) {
                // INVISIBLE keeps the heart's space in the layout, so the card's other views do
                // not shift.
                ivWishlist.visibility = View.INVISIBLE
                btnAddtoCart.hide()
            }
        }
    }
}

/**
 * Filled (appcolor) for a product in the wishlist, grey (star) otherwise.
 */
internal fun heartTint(context: Context, inWhishlist: Boolean?): ColorStateList =
    ColorStateList.valueOf(ContextCompat.getColor(context, if (inWhishlist == true) R.color.appcolor else R.color.star))
