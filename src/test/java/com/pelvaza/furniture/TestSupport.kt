package com.pelvaza.furniture

import android.content.Context
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelvaza.furniture.utils.SharePreference
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Starts the shop-server stand-in on the app's base_url port, and runs the main looper until the
 * screen shows what a test waits for.
 */
object TestSupport {
    fun startServer(context: Context) {
        ShopServer.start(URL(context.getString(R.string.base_url)).port)
    }

    fun waitFor(timeoutMs: Long = 10000, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** The visibility of a product cell's heart and add-to-cart. */
    fun actionVisibility(cell: View) = listOf(R.id.ivWishlist, R.id.btnAddtoCart).map { cell.requireViewById<View>(it).visibility }

    /** Whether a product cell's category label starts below its picture and is centred above its name's top. */
    fun labelBetweenPictureAndName(cell: View): Boolean {
        val (card, label, name) = listOf(R.id.card, R.id.tvCategoryName, R.id.tvProductName).map { cell.requireViewById<View>(it) }
        return card.bottom <= label.top && (label.top + label.bottom) / 2 < name.top
    }

    /** Calls the server directly, as the test's own client. */
    fun post(context: Context, path: String, body: Map<String, String>, token: String? = null): JsonObject {
        val connection = URL(context.getString(R.string.base_url) + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    /** Registers a new account on the server and stores its session as the app does. */
    fun signIn(context: Context): String {
        val email = "user-${UUID.randomUUID()}@example.com"
        val reply = post(context, "register", mapOf("first_name" to "Test", "last_name" to "User",
            "email" to email, "mobile" to "5550100", "password" to "secret1"))
        val data = reply.getAsJsonObject("data")
        SharePreference.setStringPref(context, "userid", data.get("id").asString)
        SharePreference.setStringPref(context, SharePreference.token, data.get("token").asString)
        SharePreference.setBooleanPref(context, "isLogin", true)
        return email
    }
}
