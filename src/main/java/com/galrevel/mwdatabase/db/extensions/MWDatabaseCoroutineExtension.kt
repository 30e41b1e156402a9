/*
 * Runs database work in a coroutine on the IO dispatcher. The builder block sets callbacks through
 * progress and work. The launched coroutine then calls progress with true, then the work, then
 * progress with false, in that order.
 */
package com.galrevel.mwdatabase.db.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each call makes a new scope with no parent job.
 */
fun getDatabaseScope(): CoroutineScope = CoroutineScope(Dispatchers.IO)

fun dataBaseRequest(
    operationBuilderFunc: CoroutineDataBaseWorkBuilder.() -> Unit
): Job {
    return getDatabaseScope().run {
        launch {
            val builder = CoroutineDataBaseWorkBuilder()
                .apply(operationBuilderFunc)

            builder.progressFunction?.invoke(this, true)
            builder.workFunction?.invoke(this)
            // Skipped if the work throws, so no false is reported then.
            builder.progressFunction?.invoke(this, false)
        }}
}

fun CoroutineDataBaseWorkBuilder.progress(
    progressFunc: suspend (scope: CoroutineScope, inProgress: Boolean) -> Unit
) {
    progressFunction = progressFunc
}

infix fun CoroutineDataBaseWorkBuilder.work(
    workFunc: suspend CoroutineScope.() -> Unit
) {
    workFunction = workFunc
}
