package com.galrevel.movieworld.domain.usecase.base

import com.galrevel.movieworld.domain.exception.traceErrorException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class UseCase<out Type, in Params> where Type : Any? {

    abstract suspend fun run(params: Params? = null): Type

    /**
     * Runs in the background. Failures from run, or thrown inside onSuccess, reach onError through
     * traceErrorException, and a null onResult drops the outcome. Cancellation of the scope is
     * passed on, not reported.
     */
    operator fun invoke(scope: CoroutineScope, params: Params?, onResult: UseCaseResponse<Type>?) {
        scope.launch {
            try {
                val result = run(params)
                onResult?.onSuccess(result)
            } catch (e: CancellationException) {
                e.printStackTrace()
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                onResult?.onError(traceErrorException(e))
            }
        }
    }
}
