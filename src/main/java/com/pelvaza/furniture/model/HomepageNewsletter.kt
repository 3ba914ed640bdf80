/*
 * Gson target for the newsletter section's texts. The hyphenated JSON keys are not valid Kotlin
 * names, so SerializedName maps them.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class HomepageNewsletter(
    @SerializedName("homepage-newsletter-title-text")
    val homepageNewsletterTitleText: String? = null,
    @SerializedName("homepage-newsletter-sub-text")
    val homepageNewsletterSubText: String? = null,
    @SerializedName("homepage-newsletter-description")
    val homepageNewsletterDescription: String? = null
)
