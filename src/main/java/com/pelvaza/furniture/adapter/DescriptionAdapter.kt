/*
 * Binds each OtherDescriptionArrayItem to a titled entry that starts expanded. Folding is held
 * only in the view's visibility, not in the item, so it is lost when the cell is recycled.
 */
package com.pelvaza.furniture.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.furniture.databinding.CellDescriptionBinding
import com.pelvaza.furniture.model.OtherDescriptionArrayItem
import com.pelvaza.furniture.utils.ExtensionFunctions.hide
import com.pelvaza.furniture.utils.ExtensionFunctions.show

/**
 * The product's description entries; the plus icon folds an entry's text away and back.
 */
class DescriptionAdapter(private val list: ArrayList<OtherDescriptionArrayItem>) :
    RecyclerView.Adapter<DescriptionAdapter.DescriptionViewHolder>() {

    inner class DescriptionViewHolder(val binding: CellDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        return DescriptionViewHolder(
            CellDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            tvDescTitle.text = item.title
            tvDescription.text = item.description
            // Every bind shows the text, so a recycled cell that was folded for another entry
            // opens again.
            tvDescription.show()
            ivPlus.setOnClickListener {
                // Any state other than VISIBLE counts as folded, so the tap shows the text.
                if (tvDescription.visibility == View.VISIBLE) tvDescription.hide() else tvDescription.show()
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
