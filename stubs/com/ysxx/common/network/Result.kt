// Stand-in for com.ysxx.common.network.Result (a network helper library that is not served): the
// sealed success / error type that BaseModel returns and BaseViewModel matches on.
package com.ysxx.common.network

/**
 * Outcome of one request: Success holds the response, Error the exception that ended it.
 */
sealed class Result<out T> {

    data class Success<out T>(val response: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()
}
