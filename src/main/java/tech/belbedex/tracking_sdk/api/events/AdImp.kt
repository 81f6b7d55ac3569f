package tech.belbedex.tracking_sdk.api.events

import tech.belbedex.tracking_sdk.api.events.base.CustomParamsAwareEvent

/**
 * An ad impression, sent as the ad_imp part of a TechRequest.
 */
data class AdImp(
    @Transient
    override val customParams: Map<String, String>? = null
) : CustomParamsAwareEvent
