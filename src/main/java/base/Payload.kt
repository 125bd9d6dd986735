package base

import com.google.gson.annotations.SerializedName

/**
 * What every response body carries besides its own keys.
 */
open class Payload(
    @SerializedName("status") var status: String = "",
    @SerializedName("message") var statusMessage: String = ""
)
