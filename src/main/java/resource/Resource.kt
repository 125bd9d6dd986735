/*
 * Sealed, so a when over a Resource can cover all five states without an else; only Success
 * carries data and only Error carries a message.
 */
package resource

/**
 * The state of a data call as the screens observe it: nothing yet, running, its result, a
 * failure with the server's message, or a session the server no longer accepts.
 */
sealed class Resource<out T> {
    object Idle : Resource<Nothing>()
    object Loading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
    object InvalidToken : Resource<Nothing>()
}
