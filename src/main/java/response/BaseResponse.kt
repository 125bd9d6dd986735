/*
 * Models paged server responses for Gson, reading each property from the JSON key in its
 * SerializedName; the class is open, so response types can extend it and inherit meta and links.
 */
package response

import base.Payload
import com.google.gson.annotations.SerializedName

/**
 * A paged list's response: where this page stands (meta) and the pages around it (links).
 */
open class BaseResponse(
    @SerializedName("meta") var meta: Meta = Meta(),
    @SerializedName("links") var links: Links = Links()
) : Payload()

/**
 * Every parameter has a default, so Meta() gives zeros and a null path, which is what BaseResponse
 * starts with.
 */
data class Meta(
    @SerializedName("path") var path: String? = null,
    @SerializedName("current_page") var currentPage: Int = 0,
    @SerializedName("from") var from: Int = 0,
    @SerializedName("last_page") var lastPage: Int = 0,
    @SerializedName("per_page") var perPage: Int = 0,
    @SerializedName("to") var to: Int = 0,
    @SerializedName("total") var total: Int = 0
)

/**
 * next is null on the last page.
 */
data class Links(
    @SerializedName("first") var first: String? = null,
    @SerializedName("last") var last: String? = null,
    @SerializedName("prev") var prev: String? = null,
    @SerializedName("next") var next: String? = null
)
