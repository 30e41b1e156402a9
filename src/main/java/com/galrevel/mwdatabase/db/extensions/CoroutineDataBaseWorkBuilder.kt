/*
 * Holds the optional progress and work callbacks that dataBaseRequest reads once the builder block
 * has set them.
 */
package com.galrevel.mwdatabase.db.extensions

import kotlinx.coroutines.CoroutineScope

class CoroutineDataBaseWorkBuilder {

    internal var progressFunction: (suspend (scope: CoroutineScope, inProgress: Boolean) -> Unit)? =
        null

    internal var workFunction: (suspend CoroutineScope.() -> Unit)? =
        null

}
