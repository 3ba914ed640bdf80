/*
 * Gson fills the homepage banner's heading, title, sub-text, button label and background image
 * from hyphenated keys.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so absent keys simply leave fields null.
 */
data class HomepageBanner(
    @SerializedName("homepage-banner-title-text")
    val homepageBannerTitleText: String? = null,
    @SerializedName("homepage-banner-btn-text")
    val homepageBannerBtnText: String? = null,
    @SerializedName("homepage-banner-bg-img")
    val homepageBannerBgImg: String? = null,
    @SerializedName("homepage-banner-heading")
    val homepageBannerHeading: String? = null,
    @SerializedName("homepage-banner-sub-text")
    val homepageBannerSubText: String? = null
)
