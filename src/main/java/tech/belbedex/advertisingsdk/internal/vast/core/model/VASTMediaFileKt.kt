package tech.belbedex.advertisingsdk.internal.vast.core.model

import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.vast.core.processor.ConnectionQuality

/**
 * Selects the first mediaFile whose bitrate exceeds the max value of the connection quality,
 * or the first mediaFile if none does.
 * Throws if the list is empty.
 *
 * @param connectionQuality
 * @return [VASTMediaFile]
 */
fun List<VASTMediaFile>.findNearestByConnectionQuality(connectionQuality: ConnectionQuality): VASTMediaFile {
    // Booleans order false before true and maxBy keeps the first maximum, so bitrates 500, 1500,
    // 3000 with maxValue 1000 select 1500.
    val mediaFile = this.maxBy { it.bitrate > connectionQuality.maxValue.toBigInteger() }

    SKLogger.d(
        message = "Selected mediaFile by connection quality is MediaFile(url = ${mediaFile.value}, bitrate = ${mediaFile.bitrate})"
    )

    return mediaFile
}
