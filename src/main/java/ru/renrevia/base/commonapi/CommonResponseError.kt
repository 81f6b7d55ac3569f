/*
 * Throwable that carries the status, messages and error strings of a failed common request.
 */
package ru.renrevia.base.commonapi

class CommonResponseError(
    val status: String,
    val messages: List<Any?>,
    val errors: List<String?>
) :
    Throwable("Error in commonRequest")
