package com.pelvaza.furniture.adapter

import android.content.Context
import com.pelvaza.furniture.model.FeaturedProductsSub

/**
 * The random products row: the same cell and clicks as the bestsellers.
 */
class FeatureProductAdapter(context: Context, list: ArrayList<FeaturedProductsSub>, onClick: (Int, String) -> Unit) :
    BestsellerAdapter(context, list, onClick)
