/*
 * Supplies ViewPager pages, each an image view loaded from BASE_URL plus the image's path. The
 * page's root view is itself the key object, which isViewFromObject and destroyItem rely on.
 */
package com.pelvaza.furniture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.pelvaza.furniture.R
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.databinding.CellProductimageBinding
import com.pelvaza.furniture.model.ProductImageItem

/**
 * One page per product image.
 */
class ViewPagerAdapter(
    private val images: ArrayList<ProductImageItem>,
    private val context: Context
) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching so that the root, not the container, is returned; it is added
        // to the container below.
        val binding = CellProductimageBinding.inflate(LayoutInflater.from(context), container, false)
        // The chairs drawable is shown while the image loads.
        Glide.with(context)
            .load(ApiClient.ImageURL.BASE_URL + images[position].imagePath)
            .placeholder(R.drawable.chairs)
            .into(binding.ivProductImage)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
