/*
 * Gson target for currency settings: currency, currency_name, a return-policy text and a message,
 * each nullable and defaulting to null.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class CurrencyData(
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("currency_name")
    val currency_name: String? = null,
    @SerializedName("return_policy")
    val returnPolicy: String? = null,
    @SerializedName("message")
    val message: String? = null
)
