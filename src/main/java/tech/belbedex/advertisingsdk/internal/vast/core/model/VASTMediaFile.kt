/*
 * Mutable record of one media file's value, id, delivery and type, with bitrate, width and height
 * held as BigInteger.
 */
package tech.belbedex.advertisingsdk.internal.vast.core.model

import java.math.BigInteger

/**
 * Only companionAd has a default (null); since every field is a var, later edits change equals and
 * hashCode.
 */
data class VASTMediaFile(
    var value: String,
    var id: String,
    var delivery: String,
    var type: String,
    var bitrate: BigInteger,
    var width: BigInteger,
    var height: BigInteger,
    var isScalable: Boolean,
    var isMaintainAspectRatio: Boolean,
    var apiFramework: String,
    var companionAd: CompanionAd? = null
)
