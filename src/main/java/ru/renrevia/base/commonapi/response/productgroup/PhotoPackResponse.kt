/*
 * Wraps a list of PhotoResponse that is null, not empty, when the key is missing.
 */
package ru.renrevia.base.commonapi.response.productgroup

import com.google.gson.annotations.SerializedName

import ru.renrevia.base.commonapi.response.PhotoResponse

class PhotoPackResponse {

    @SerializedName("photos")
    var photos: List<PhotoResponse>? = null
}
