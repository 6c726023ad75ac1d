package api

import ixvelio.app.magiccut.network.model.CustomResult
import timber.log.Timber

/** Runs an API call; a failure (no connection, an error answer, a bad body) becomes [CustomResult.Error]. */
suspend fun <T> safeApiCall(block: suspend () -> T): CustomResult<T> =
    try {
        CustomResult.Success(block())
    } catch (e: Exception) {
        Timber.w(e, "API call failed")
        CustomResult.Error(e)
    }
