/*
 * Plain text helpers that neither escape nor validate their input.
 */
package tech.belbedex.tracking_sdk.internal.utils

internal fun String.removeFirstDelimiter(delimiter: String) = replaceFirst(delimiter, "")

/**
 * Adds brackets only, so the result is valid JSON only if the receiver is already comma-separated
 * JSON values.
 */
internal fun String.wrapToJsonArray() =
    StringBuilder()
        .append("[")
        .append(this)
        .append("]")
        .toString()
