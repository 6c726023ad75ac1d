/*
 * The outcome of an operation: Success holds its data and Error holds its exception.
 */
package ixvelio.app.magiccut.network.model

sealed class CustomResult<out T> {
    data class Success<out T>(val data: T) : CustomResult<T>()
    data class Error(val exception: Exception) : CustomResult<Nothing>()
}
