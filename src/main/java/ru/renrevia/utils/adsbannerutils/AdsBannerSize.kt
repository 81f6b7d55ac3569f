/*
 * Converts an Android Size into the advertising SDK's Size, keeping width and height.
 */
package ru.renrevia.utils.adsbannerutils

import tech.belbedex.advertisingsdk.api.common.Size
import android.util.Size as DomainSize

fun DomainSize.mapToAdsBannerSize() = Size(width = width, height = height)
