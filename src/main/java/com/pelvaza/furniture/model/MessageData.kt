/*
 * Gson target for a reply that carries a message and an optional count.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("count")
    val count: Int? = null
)
