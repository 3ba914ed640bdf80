/*
 * Shows each ProductListItem of the cart as one line and reports remove taps by position. The
 * adapter itself never removes anything, so the caller must drop the item from the list and notify
 * the adapter after onRemove.
 */
package com.pelvaza.furniture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.furniture.R
import com.pelvaza.furniture.databinding.CellOrderdetailslistBinding
import com.pelvaza.furniture.model.ProductListItem
import com.pelvaza.furniture.utils.SharePreference
import com.pelvaza.furniture.utils.Utils

/**
 * Cart lines on cell_orderdetailslist: name, variant, quantity and price with the stored currency
 * name. The cell's icon (ivWishList) is the remove control and raises onRemove with the position.
 */
class CartAdapter(
    private val context: Context,
    private val list: ArrayList<ProductListItem>,
    private val onRemove: (Int) -> Unit
) : RecyclerView.Adapter<CartAdapter.ViewHolder>() {

    class ViewHolder(val binding: CellOrderdetailslistBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CellOrderdetailslistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val data = list[position]
            tvWishlist.text = data.name
            tvVariantName.text = data.variantName
            // A null quantity is shown as 0 through the cart_qty format string.
            tvQty.text = context.getString(R.string.cart_qty, data.qty ?: 0)
            // With no stored currency name the price ends in a bare space, not the word null.
            tvPrice.text = Utils.getPrice(data.finalPrice.toString()) + " " +
                (SharePreference.getStringPref(context, SharePreference.currency_name) ?: "")
            // The icon is set on every bind, replacing the layout's own image with the platform
            // delete icon.
            ivWishList.setImageResource(android.R.drawable.ic_menu_delete)
            ivWishList.contentDescription = context.getString(R.string.cart_remove)
            ivWishList.setOnClickListener { onRemove(holder.bindingAdapterPosition) }
        }
    }
}
