/*
 * Holds the homepage theme sections parsed by Gson, each hyphenated JSON key mapped to its own
 * typed field.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

/**
 * Every section defaults to null, so a section missing from the JSON stays null and callers must
 * null-check each one.
 */
data class ThemJson(
    @SerializedName("homepage-header") val homepageHeader: HomepageHeader? = null,
    @SerializedName("homepage-newsletter") val homepageNewsletter: HomepageNewsletter? = null,
    @SerializedName("homepage-card") val homePageCard: HomePageCard? = null,
    @SerializedName("homepage-banner") val homepageBanner: HomepageBanner? = null,
    @SerializedName("homepage-plant-instruction") val homepagePlantInstruction: HomepagePlantInstruction? = null,
    @SerializedName("homepage-bestseller") val homepageBestseller: HomepageBestseller? = null
)
