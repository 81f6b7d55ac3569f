package tech.belbedex.tracking_sdk.internal.utils

import tech.belbedex.tracking_sdk.api.events.TechRequest

// Falls back to the receiver itself when the request has no JSON form.
internal fun Any.toJson(): Any = (this as TechRequest).asJsonObject() ?: this
