/*
 * Carries an API failure as an optional raw message, an optional numeric code and a status
 * category. Both derived messages key off code rather than errorStatus, so the text shown depends
 * only on code. correctMessage prefers the raw message and falls back to errorMessage.
 */
package com.galrevel.movieworld.domain.model

import java.net.HttpURLConnection

data class ApiError(
    val message: String?,
    val code: Int? = null,
    var errorStatus: ErrorStatus
) {
    /**
     * Each status holds the code that errorMessage and correctMessage compare against;
     * NO_CONNECTION and UNKNOWN_ERROR use values of their own rather than HttpURLConnection
     * constants.
     */
    enum class ErrorStatus(val code: Int) {
        BAD_REQUEST(HttpURLConnection.HTTP_BAD_REQUEST),
        UNAUTHORIZED(HttpURLConnection.HTTP_UNAUTHORIZED),
        FORBIDDEN(HttpURLConnection.HTTP_FORBIDDEN),
        NOT_FOUND(HttpURLConnection.HTTP_NOT_FOUND),
        METHOD_NOT_ALLOWED(HttpURLConnection.HTTP_BAD_METHOD),
        CONFLICT(HttpURLConnection.HTTP_CONFLICT),
        INTERNAL_SERVER_ERROR(HttpURLConnection.HTTP_INTERNAL_ERROR),
        TIMEOUT(HttpURLConnection.HTTP_CLIENT_TIMEOUT),
        NO_CONNECTION(5000),
        UNKNOWN_ERROR(0)
    }

    val errorMessage: String
        get() {
            // A null code, or one not listed such as 503, falls through to Unknown Error!.
            return when (code) {
                ErrorStatus.BAD_REQUEST.code -> {
                    "Bad Request!"
                }
                ErrorStatus.UNAUTHORIZED.code -> {
                    "Unauthorized!"
                }
                ErrorStatus.FORBIDDEN.code -> {
                    "Forbidden!"
                }
                ErrorStatus.NOT_FOUND.code -> {
                    "Not Found!"
                }
                ErrorStatus.METHOD_NOT_ALLOWED.code -> {
                    "Method Not Allowed!"
                }
                ErrorStatus.CONFLICT.code -> {
                    "Conflict!"
                }
                ErrorStatus.INTERNAL_SERVER_ERROR.code -> {
                    "Internal Server error!"
                }
                ErrorStatus.TIMEOUT.code -> {
                    "Time Out!"
                }
                ErrorStatus.NO_CONNECTION.code -> {
                    "Нет подключения к интернету!"
                }
                else -> {
                    "Unknown Error!"
                }
            }
        }

    val correctMessage: String?
        get() {
            // Example: code 404 with an empty message yields Not Found!, while code 404 with the
            // message Missing yields Missing.
            return when (code) {
                ErrorStatus.NO_CONNECTION.code -> {
                    "Нет подключения к интернету!"
                }
                else -> {
                    if (message.isNullOrEmpty()) errorMessage else message
                }
            }
        }
}
