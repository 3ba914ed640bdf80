/*
 * Holds the text and background image of a homepage card, read by Gson from hyphenated keys that
 * the Kotlin property names do not match.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class HomePageCard(
    @SerializedName("homepage-card-bg-img")
    val homepageCardBgImg: String? = null,
    @SerializedName("homepage-card-label")
    val homepageCardLabel: String? = null,
    @SerializedName("homepage-card-title-text")
    val homepageCardTitleText: String? = null,
    @SerializedName("homepage-card-btn-text")
    val homepageCardBtnText: String? = null
)
