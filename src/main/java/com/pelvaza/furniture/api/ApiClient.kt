package com.pelvaza.furniture.api

import android.content.Context
import com.pelvaza.furniture.R
import com.pelvaza.furniture.remote.NetworkResponseAdapterFactory
import com.pelvaza.furniture.utils.SharePreference
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The shop server's address is the base_url setting. Every request carries the stored token, when
 * there is one.
 */
object ApiClient {
    object ImageURL {
        // Image paths in the replies are relative to the server's address.
        var BASE_URL = ""
    }

    private var service: ApiInterface? = null
    private var serviceContext: Context? = null

    /**
     * One client for the application; its requests read the token stored at the time they are
     * sent.
     */
    fun getClient(context: Context): ApiInterface {
        val appContext = context.applicationContext
        service?.let { if (serviceContext === appContext) return it }
        val baseUrl = appContext.getString(R.string.base_url)
        ImageURL.BASE_URL = baseUrl
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            val token = SharePreference.getStringPref(appContext, SharePreference.token)
            if (!token.isNullOrEmpty()) {
                request.header("Authorization", "Bearer $token")
            }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
            .create(ApiInterface::class.java)
            .also {
                service = it
                serviceContext = appContext
            }
    }
}
