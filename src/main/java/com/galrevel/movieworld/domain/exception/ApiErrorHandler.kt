/*
 * Converts a failure thrown during a network call into an ApiError, sorting Retrofit HTTP errors
 * by status code and other throwables by exception type. The code chosen here drives ApiError's
 * message lookups, so it decides which text a caller ends up showing.
 */
package com.galrevel.movieworld.domain.exception

import com.galrevel.movieworld.domain.model.ApiError
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Never throws. Every branch returns an ApiError, and branch order matters because the when stops
 * at the first matching type.
 */
fun traceErrorException(throwable: Throwable): ApiError {
    return when (throwable) {
        is HttpException -> {
            // Known statuses keep the server's reason phrase from message() and the raw status
            // code; for example a 404 becomes NOT_FOUND with code 404, and errorMessage later maps
            // it to Not Found!.
            when (throwable.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ApiError(
                        message = throwable.message(),
                        code = throwable.code(),
                        errorStatus = ApiError.ErrorStatus.BAD_REQUEST
                    )
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ApiError(
                        message = throwable.message(),
                        code = throwable.code(),
                        errorStatus = ApiError.ErrorStatus.UNAUTHORIZED
                    )
                }
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    ApiError(
                        message = throwable.message(),
                        code = throwable.code(),
                        errorStatus = ApiError.ErrorStatus.FORBIDDEN
                    )
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ApiError(
                        message = throwable.message(),
                        code = throwable.code(),
                        errorStatus = ApiError.ErrorStatus.NOT_FOUND
                    )
                }
                HttpURLConnection.HTTP_BAD_METHOD -> {
                    ApiError(
                        message = throwable.message(),
                        code = throwable.code(),
                        errorStatus = ApiError.ErrorStatus.METHOD_NOT_ALLOWED
                    )
                }
                HttpURLConnection.HTTP_CLIENT_TIMEOUT -> {
                    ApiError(
                        message = throwable.message(),
                        code = throwable.code(),
                        errorStatus = ApiError.ErrorStatus.TIMEOUT
                    )
                }
                HttpURLConnection.HTTP_CONFLICT -> {
                    ApiError(
                        message = throwable.message(),
                        code = throwable.code(),
                        errorStatus = ApiError.ErrorStatus.CONFLICT
                    )
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    ApiError(
                        message = throwable.message(),
                        code = throwable.code(),
                        errorStatus = ApiError.ErrorStatus.INTERNAL_SERVER_ERROR
                    )
                }
                else -> {
                    // Unmapped statuses such as 503 keep their real code but get UNKNOWN_ERROR and
                    // a fixed text, so errorMessage also resolves them to Unknown Error!.
                    ApiError(
                        message = "Unknown Error!",
                        code = throwable.code(),
                        errorStatus = ApiError.ErrorStatus.UNKNOWN_ERROR
                    )
                }
            }
        }
        is SocketTimeoutException -> {
            // SocketTimeoutException extends IOException, so this branch must stay above the
            // IOException one or timeouts would be reported as NO_CONNECTION; the code is left
            // null here.
            ApiError(
                message = throwable.message,
                errorStatus = ApiError.ErrorStatus.TIMEOUT
            )
        }
        is IOException -> {
            // Any other I/O failure gets code 5000, which makes correctMessage return the fixed
            // no-connection text whatever the exception message says.
            ApiError(
                message = throwable.message,
                errorStatus = ApiError.ErrorStatus.NO_CONNECTION,
                code = ApiError.ErrorStatus.NO_CONNECTION.code
            )
        }
        else -> {
            // Any other throwable gets the code of UNKNOWN_ERROR, 0.
            ApiError(
                message = "Unknown Error!",
                code = ApiError.ErrorStatus.UNKNOWN_ERROR.code,
                errorStatus = ApiError.ErrorStatus.UNKNOWN_ERROR
            )
        }
    }
}
