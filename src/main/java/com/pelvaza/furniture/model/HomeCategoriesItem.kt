/*
 * Gson binds each annotated property to its snake_case JSON key, leaving it null when the key is
 * absent.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

/**
 * isSelect has no annotation, so Gson matches it by its own name; as the only var, it can be
 * toggled after parsing to mark a selection.
 */
data class HomeCategoriesItem(
    var isSelect: Boolean = false,
    @SerializedName("demo_field")
    val demoField: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("image_path")
    val imagePath: String? = null,
    @SerializedName("icon_path")
    val iconPath: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("total_product")
    val total_product: String? = null,
    @SerializedName("theme_id")
    val themeId: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("category_item")
    val categoryItem: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("status")
    val status: Int? = null
)
