/*
 * Reads and writes go to the one private preferences file named by prefName. Writes use apply,
 * which updates the in-memory values at once and saves them to disk in the background. A missing
 * key reads as null for strings and false for booleans, so Utils.isLogin treats a fresh install as
 * logged out.
 */
package com.pelvaza.furniture.utils

import android.content.Context

/**
 * The app's stored values: the session ("userid", token, "isLogin"), the cart count, the guest
 * cart as JSON, the currency and the return-policy link.
 */
object SharePreference {
    const val cartCount = "cartCount"
    const val guestCartList = "guestCartList"
    const val token = "token"
    const val currency = "currency"
    const val currency_name = "currency_name"
    const val returnPolicy = "returnPolicy"

    private const val prefName = "furniture"

    fun getStringPref(context: Context, key: String): String? =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, null)

    fun setStringPref(context: Context, key: String, value: String) {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun getBooleanPref(context: Context, key: String): Boolean =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean(key, false)

    fun setBooleanPref(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    /**
     * All keys are removed through one editor and a single apply, so they go together. A key that
     * was never stored is ignored.
     */
    fun removePref(context: Context, vararg keys: String) {
        val editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }
}
