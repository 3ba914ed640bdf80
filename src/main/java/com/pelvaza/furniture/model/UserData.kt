/*
 * Gson target for a signed-in user: the numeric id and the session token.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("token")
    val token: String? = null
)
