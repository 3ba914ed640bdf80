/*
 * Gson response wrapper pairing stock data with a message and numeric status; any missing key
 * stays null.
 */
package com.pelvaza.furniture.model

import com.google.gson.annotations.SerializedName

data class VariantStockResponse(
    @SerializedName("data")
	val data: StockData? = null,
    @SerializedName("message")
	val message: String? = null,
    @SerializedName("status")
	val status: Int? = null
)
