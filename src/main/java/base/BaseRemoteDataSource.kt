/*
 * Gives remote data sources one wrapper that runs a Retrofit call and turns its Response, or any
 * exception it throws, into a Resource, so no HTTP type or exception reaches callers.
 */
package base

import com.google.gson.Gson
import resource.Resource
import retrofit2.Response

abstract class BaseRemoteDataSource {

    /**
     * A body with a success status becomes Success, 401 becomes InvalidToken, and any other
     * failure becomes Error with the server's message, else the HTTP or exception message.
     */
    protected suspend fun <T> safeCall(call: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = call()
            val body = response.body()
            when {
                // A successful status with a null body falls through to the next branches and ends
                // as an Error, unless its code is 401.
                response.isSuccessful && body != null -> Resource.Success(body)
                response.code() == 401 -> Resource.InvalidToken
                else -> Resource.Error(errorMessage(response))
            }
        } catch (e: Exception) {
            Resource.Error(e.message ?: e.toString())
        }
    }

    /**
     * Parses the error body as a Payload. A missing body, unparseable JSON or an empty message all
     * fall back to the HTTP status message.
     */
    private fun errorMessage(response: Response<*>): String {
        val message = try {
            Gson().fromJson(response.errorBody()?.string(), Payload::class.java)?.statusMessage
        } catch (e: Exception) {
            null
        }
        return if (message.isNullOrEmpty()) response.message() else message
    }
}
