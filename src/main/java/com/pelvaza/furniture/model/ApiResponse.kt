package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

/**
 * The server's reply: status 1 ok, 0 refused with a message, 9 session rejected. count is the
 * user's cart count where a call reports it.
 */
data class ApiResponse<T>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
