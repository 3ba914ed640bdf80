/*
 * Shows one spinner per VariantItem and keeps each one's current choice in selected, indexed by
 * adapter position, so choices survive view recycling. Initial choices come from parsing
 * variantName; after that, only the user's changes update selected and call onSku with the joined
 * value.
 */
package com.pelvaza.furniture.adapter.variant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.furniture.databinding.CellDropDownBinding
import com.pelvaza.furniture.model.VariantItem

/**
 * One chooser per variant attribute. The default variant's values (variantName, e.g. "Oak-Large")
 * are chosen first; a user's change sends every chooser's value joined by "-" to onSku.
 */
class VariantAdapter(
    private val variants: ArrayList<VariantItem>,
    private val context: Context,
    variantName: String,
    private val onSku: (String) -> Unit
) : RecyclerView.Adapter<VariantAdapter.VariantViewHolder>() {

    /**
     * For each attribute, the first part of variantName found among its values wins, else its
     * first value, else an empty string. For example, "Oak - Large" gives the parts Oak and Large,
     * so the values [Walnut, Oak] pick Oak, and values holding neither part pick their first
     * entry.
     */
    private val selected: Array<String> = variantName.split("-").map { it.trim() }.let { parts ->
        Array(variants.size) { p ->
            val values = variants[p].value ?: arrayListOf()
            parts.firstOrNull { it in values } ?: values.firstOrNull() ?: ""
        }
    }

    inner class VariantViewHolder(val binding: CellDropDownBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        return VariantViewHolder(
            CellDropDownBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
        val values = variants[position].value ?: arrayListOf()
        with(holder.binding) {
            tvTitle.text = variants[position].name
            tvSelectedItem.text = selected[position]
            // The old listener is removed before the adapter and selection change, so the setup is
            // not taken for a user's pick.
            spinnerItem.onItemSelectedListener = null
            spinnerItem.adapter =
                ArrayAdapter(context, android.R.layout.simple_spinner_item, values).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            // indexOf gives -1 for a choice not in values; it is clamped to the first entry.
            spinnerItem.setSelection(values.indexOf(selected[position]).coerceAtLeast(0), false)
            spinnerItem.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                    // The spinner also reports the selection set above; only a change is the user's.
                    if (values[i] == selected[position]) return
                    selected[position] = values[i]
                    tvSelectedItem.text = values[i]
                    // Empty choices are dropped so that they leave no double dash; for example,
                    // the choices Oak and Large send "Oak-Large".
                    onSku(selected.filter { it.isNotEmpty() }.joinToString("-"))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    override fun getItemCount(): Int = variants.size
}
