package ru.renrevia.base.commonapi.response

import na.c_2

class AttachmentResponse {

    /**
     * url defaults to null when it is absent, so readers handle null.
     */
    @c_2("url")
    val url: String? = null
}
