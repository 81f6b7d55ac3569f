/*
 * Named error kinds for VAST handling; reordering entries changes each entry's ordinal.
 */
package tech.belbedex.advertisingsdk.internal.vast.core

enum class VastError {
    ERROR_NONE,
    ERROR_NO_NETWORK,
    ERROR_XML_OPEN_OR_READ,
    ERROR_XML_PARSE,
    ERROR_SCHEMA_VALIDATION,
    ERROR_POST_VALIDATION,
    ERROR_EXCEEDED_WRAPPER_LIMIT,
    ERROR_VIDEO_PLAYBACK,
}
