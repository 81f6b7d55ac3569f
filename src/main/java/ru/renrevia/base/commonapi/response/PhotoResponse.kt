/*
 * Four nullable String variants of a photo; lacking a serialVersionUID, any field change alters
 * its derived ID, breaking older serialized copies.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PhotoResponse : Serializable{
    @SerializedName("medium")
    var medium: String? = null

    @SerializedName("original")
    var original: String? = null

    @SerializedName("preview")
    var preview: String? = null

    @SerializedName("small")
    var small: String? = null

}
