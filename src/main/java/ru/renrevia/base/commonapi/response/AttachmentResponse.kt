/*
 * Gson-mapped attachment holding only a URL, null when the field is absent.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class AttachmentResponse {

    @SerializedName("url")
    val url: String? = null
}
