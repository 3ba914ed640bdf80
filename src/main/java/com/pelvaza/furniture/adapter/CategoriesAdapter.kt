/*
 * Binds each HomeCategoriesItem to a category card and colours it from its isSelect flag. The
 * adapter never changes isSelect; after onClick reports a tap, the caller must move the flag to
 * the new item and notify the adapter for the highlight to follow.
 */
package com.pelvaza.furniture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.furniture.R
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.databinding.CellCategoriesBinding
import com.pelvaza.furniture.model.HomeCategoriesItem

/**
 * The home categories row on cell_categories. The selected category's card is filled with appcolor
 * and its texts turn white; a tap reports the position.
 */
class CategoriesAdapter(
    private val context: Context,
    private val list: ArrayList<HomeCategoriesItem>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    class ViewHolder(val binding: CellCategoriesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CellCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val data = list[position]
            tvCategoriesName.text = data.name
            // total_product is shown as given, in the line under the name.
            tvCategoriesType.text = data.total_product
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.iconPath).into(ivCatImg)
            // Both branches set a colour on every bind, so a recycled card never keeps the
            // previous item's highlight; for example, the selected item gets appcolor with white
            // text and every other item gets white with black text.
            card.setCardBackgroundColor(ContextCompat.getColor(context, if (data.isSelect) R.color.appcolor else R.color.white))
            val textColor = ContextCompat.getColor(context, if (data.isSelect) R.color.white else R.color.black)
            tvCategoriesName.setTextColor(textColor)
            tvCategoriesType.setTextColor(textColor)
            card.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }
    }
}
