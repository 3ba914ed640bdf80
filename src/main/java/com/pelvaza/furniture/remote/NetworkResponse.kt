package com.pelvaza.furniture.remote

import java.io.IOException

/**
 * Outcome of a server call: a 2xx body, a non-2xx reply with its parsed error body, an I/O failure,
 * or anything else (an empty body, an unreadable error body, a parse failure).
 */
sealed class NetworkResponse<out T : Any, out U : Any> {
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()
    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
