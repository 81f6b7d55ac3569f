/*
 * Holds the content context and language, with prodq set to 1 when no value is given.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

data class Content(
    val context: ContextConstant,
    val language: String,
    val prodq: Int = 1
)
