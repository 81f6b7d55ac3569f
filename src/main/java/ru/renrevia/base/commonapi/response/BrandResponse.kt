package ru.renrevia.base.commonapi.response

import na.c_2

/**
 * All three fields default to null, and any may be absent.
 */
class BrandResponse {
    @c_2("url")
    val url: String? = null

    @c_2("name")
    val name: String? = null

    @c_2("photo")
    val photo: String? = null
}
