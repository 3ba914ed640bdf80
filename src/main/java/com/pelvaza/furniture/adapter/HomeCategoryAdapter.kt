/*
 * Binds each HomeCategoriesItem to a category row with two separate callbacks: the card tap goes
 * to onClick and the arrow tap to onGoto. Both pass Constants.itemClick, so a shared handler
 * cannot tell them apart by the tag, only by which callback ran.
 */
package com.pelvaza.furniture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.databinding.CellCategoriesproductBinding
import com.pelvaza.furniture.model.HomeCategoriesItem
import com.pelvaza.furniture.utils.Constants

/**
 * The home category list on cell_categoriesproduct: a card tap goes to onClick, the arrow
 * (btnGotoCart) to onGoto, both with Constants.itemClick.
 */
class HomeCategoryAdapter(
    private val context: Context,
    private val list: ArrayList<HomeCategoriesItem>,
    private val onGoto: (Int, String) -> Unit = { _, _ -> },
    private val onClick: (Int, String) -> Unit
) : RecyclerView.Adapter<HomeCategoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: CellCategoriesproductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CellCategoriesproductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val data = list[position]
            tvCategoriesName.text = data.name
            // total_product serves as the description line.
            tvProductDesc.text = data.total_product
            // This row uses the item's imagePath, where the categories strip uses iconPath.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.imagePath).into(ivCategories)
            card.setOnClickListener { onClick(holder.bindingAdapterPosition, Constants.itemClick) }
            // onGoto defaults to doing nothing, so a screen that passes only onClick leaves the
            // arrow inert.
            btnGotoCart.setOnClickListener { onGoto(holder.bindingAdapterPosition, Constants.itemClick) }
        }
    }
}
