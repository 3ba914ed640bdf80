package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a refused (non-2xx) reply.
 */
data class SingleResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
