package com.galrevel.movieworld.interfaces

interface IConnection {
    /**
     * MWExceptionHelper always passes a message with the errorType.
     */
    fun showConnectionError(errorType: ErrorType, message: String)

    enum class ErrorType {
        NO_INTERNET, PARSING_ERROR, EMPTY, TIMEOUT, ERROR, BLOCKED_SITE, MALFORMED_URL,
        MODERATE_BY_ADMIN, PROVIDER_TIMEOUT,
        EMPTY_SEARCH
    }
}
