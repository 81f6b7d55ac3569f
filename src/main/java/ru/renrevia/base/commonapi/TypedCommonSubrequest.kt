/*
 * Base class for one typed subrequest. The name and options become its map entry or key, and the
 * type token gives the expected response type. The screen name is URL-encoded for a header.
 */
package ru.renrevia.base.commonapi

import com.google.gson.reflect.TypeToken
import java.net.URLEncoder
import java.util.Date

abstract class TypedCommonSubrequest<RESPONSE_TYPE> {
    abstract val name: String
    abstract val options: Any
    abstract val typeToken: TypeToken<RESPONSE_TYPE>
    /**
     * Set to the creation time in milliseconds, so two subrequests made in the same millisecond
     * get the same uid.
     */
    val uid: Long = Date().time
    abstract val screen: String

    fun asMap() = mapOf(name to options)
    fun asKey() = name to options
    fun asUid() = name to uid
    /**
     * Screen name URL-encoded as UTF-8
     */
    fun screenHeader(): String {
        return URLEncoder.encode(screen, "UTF-8")
    }
}
