/*
 * Maps an exception to an IConnection.ErrorType and a user-facing message, then reports both once
 * through the view's showConnectionError. The stack trace is printed first. The type checks run in
 * a fixed order, with more specific types coming before IOException. For other IOExceptions, a
 * single ping decides between a generic error and a no-internet error, and it blocks the calling
 * thread until the ping process ends.
 */
package com.galrevel.movieworld.utils

import com.galrevel.movieworld.interfaces.IConnection
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.jsoup.HttpStatusException
import org.jsoup.parser.ParseError

class MWExceptionHelper {

    fun catchException(e: Exception, view: IConnection) {
        // Every branch below assigns both errorText and errorType, so the initial ERROR is always
        // overwritten.
        var errorText: String
        var errorType = IConnection.ErrorType.ERROR

        e.printStackTrace()

        // SocketTimeoutException and HttpStatusException are IOExceptions. They are tested before
        // the IOException branch so they get their own types; SSLHandshakeException and
        // UnknownHostException are IOExceptions too, and that branch leaves them to their own.
        if (e is SocketTimeoutException) {
            errorType = IConnection.ErrorType.TIMEOUT
            errorText = TIME_OUT_MESSAGE
        } else if (e is HttpStatusException) {
            // Only 503, 404 and 401 get their own types. A 500, for example, falls to ERROR with
            // UNKNOWN_ERROR_MESSAGE.
            when (e.statusCode) {
                503 -> {
                    errorType = IConnection.ErrorType.PROVIDER_TIMEOUT
                    errorText = PROVIDER_TIME_OUT
                }
                404 -> {
                    errorType = IConnection.ErrorType.EMPTY
                    errorText = MALFORMED_URL
                }
                401 -> {
                    errorType = IConnection.ErrorType.EMPTY_SEARCH
                    errorText = SEARCH_EMPTY
                }
                else -> {
                    errorType = IConnection.ErrorType.ERROR
                    errorText = UNKNOWN_ERROR_MESSAGE
                }
            }
        } else if (e is IOException && e !is SSLHandshakeException && e !is UnknownHostException) {
            // When the ping succeeds, the IOException is treated as a generic error. Only a failed
            // ping marks it NO_INTERNET.
            if (isInternetAvailable()) {
                errorType = IConnection.ErrorType.ERROR
                errorText = UNKNOWN_ERROR_MESSAGE
            } else {
                errorType = IConnection.ErrorType.NO_INTERNET
                errorText = NO_CONNECTION_ERROR_MESSAGE
            }
        } else if (e is ParseError) {
            errorType = IConnection.ErrorType.PARSING_ERROR
            errorText = PARSING_ERROR
        } else if (e is IllegalArgumentException) {
            errorType = IConnection.ErrorType.MALFORMED_URL
            errorText = MALFORMED_URL
        } else if (e is IndexOutOfBoundsException) {
            // IndexOutOfBoundsException, SSL handshake failures and unknown hosts all map to
            // BLOCKED_SITE with the same MALFORMED_URL text.
            errorType = IConnection.ErrorType.BLOCKED_SITE
            errorText = MALFORMED_URL
        } else if (e is SSLHandshakeException) {
            errorType = IConnection.ErrorType.BLOCKED_SITE
            errorText = MALFORMED_URL
        } else if (e is UnknownHostException) {
            errorType = IConnection.ErrorType.BLOCKED_SITE
            errorText = MALFORMED_URL
        } else {
            errorType = IConnection.ErrorType.ERROR
            errorText = UNKNOWN_ERROR_MESSAGE
        }

        view.showConnectionError(errorType, errorText)
    }

    private fun isInternetAvailable(): Boolean {
        // Returns true only when the ping process exits with 0, meaning one echo to google.com was
        // answered. The process and its streams are released afterwards.
        val process = Runtime.getRuntime().exec("ping -c 1 google.com")
        return try { process.waitFor() == 0 } finally { process.destroy() }
    }

    companion object {
        /**
         * The class holds no state, so this one shared object can serve all callers.
         */
        val INSTANCE = MWExceptionHelper()

        /**
         * EMPTY_ERROR and UNKNOWN_ERROR_MESSAGE are public, while the other messages stay private
         * to this class.
         */
        const val EMPTY_ERROR = "Ничего не найдено!"
        const val UNKNOWN_ERROR_MESSAGE =
            "Неизвестная ошибка. Пожалуйста, попробуйте еще раз через некоторое время!"

        private const val TIME_OUT_MESSAGE =
            "Похоже, сервер слишком долго отвечает. Пожалуйста, попробуйте еще раз через некоторое время."

        private const val PARSING_ERROR = "Ошибка при получении данных!"
        private const val PROVIDER_TIME_OUT = "Превышенно количество запросов на сайт!"
        /**
         * This text is shown for 404, IllegalArgumentException and the three BLOCKED_SITE cases,
         * so changing it changes all five messages.
         */
        private const val MALFORMED_URL = "Некорректный URL. Пожалуйста измените зеркало резка в настройках!"
        private const val NO_CONNECTION_ERROR_MESSAGE = "Нет подключения к интернету!"
        private const val SEARCH_EMPTY = "Нам не удалось ничего найти!"
    }
}
