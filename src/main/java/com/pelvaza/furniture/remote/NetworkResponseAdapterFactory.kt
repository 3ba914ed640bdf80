/*
 * Adapts Retrofit calls so that every outcome arrives as a NetworkResponse value instead of an
 * exception. get recognises Call<NetworkResponse<T, E>> return types, tells Retrofit to parse the
 * body as T, and wraps the raw call in NetworkResponseCall with a converter for E. That wrapper
 * forwards enqueue to the delegate. It maps each reply or failure to Success, ApiError,
 * NetworkError or UnknownError and delivers it through onResponse.
 */
package com.pelvaza.furniture.remote

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a suspend service method return NetworkResponse<T, E>: the body is parsed as T, a non-2xx
 * reply's body as E.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Retrofit presents suspend methods to call adapters as Call<...>. Returning null for any
        // other raw type leaves that method to other factories.
        if (getRawType(returnType) != Call::class.java) return null
        // The cast assumes the Call type is parameterized. Index 0 is its single type argument.
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        // Index 0 of NetworkResponse is the success type T, and index 1 is the error type E.
        val successType = getParameterUpperBound(0, responseType as ParameterizedType)
        val errorType = getParameterUpperBound(1, responseType)
        // Passing null as the skipped factory picks the first registered converter that can read
        // E. This converter parses only non-2xx bodies.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            // Retrofit parses a successful body as T, not as NetworkResponse, and the wrapper adds
            // the NetworkResponse layer afterwards.
            override fun responseType(): Type = successType
            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, errorConverter)
        }
    }
}

/**
 * Call wrapper that turns the delegate's replies and failures into NetworkResponse values. Apart
 * from enqueue, clone and execute, it forwards to the delegate.
 */
internal class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body = response.body()
                val result = if (response.isSuccessful) {
                    // A 2xx reply with no body, such as 204, becomes UnknownError(null), because
                    // Success needs a non-null body.
                    if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
                } else {
                    val error = try {
                        // A missing error body, or one the converter cannot parse, leaves error
                        // null and falls through to UnknownError(null).
                        response.errorBody()?.let { errorConverter.convert(it) }
                    } catch (e: Exception) {
                        null
                    }
                    if (error != null) NetworkResponse.ApiError(error, response.code()) else NetworkResponse.UnknownError(null)
                }
                // Each outcome, including errors, is wrapped as a successful Response, so the
                // caller's onFailure is never invoked by this wrapper.
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // IOException covers connection and timeout failures. Any other throwable,
                // including a failure to convert a 2xx body, becomes UnknownError carrying it.
                val result = if (throwable is IOException) NetworkResponse.NetworkError(throwable) else NetworkResponse.UnknownError(throwable)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    override fun isExecuted() = delegate.isExecuted
    /**
     * A retry gets a fresh, unexecuted delegate wrapped with the same error converter.
     */
    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter)
    override fun isCanceled() = delegate.isCanceled
    override fun cancel() = delegate.cancel()
    /**
     * Only asynchronous use is supported, so a blocking execute throws.
     */
    override fun execute(): Response<NetworkResponse<S, E>> = throw UnsupportedOperationException("NetworkResponseCall supports only enqueue")
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
