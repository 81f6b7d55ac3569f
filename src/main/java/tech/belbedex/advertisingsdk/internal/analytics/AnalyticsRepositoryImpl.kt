/*
 * Throttles usage reports by posting one only when more than alertPeriod milliseconds have passed
 * since the last completed send. The timestamp is updated only after the POST call returns.
 */
package tech.belbedex.advertisingsdk.internal.analytics

import java.util.Date

import tech.belbedex.advertisingsdk.internal.analytics.dto.UsageAnalyticsPostRequest
import tech.belbedex.advertisingsdk.internal.common.PlatformProperties
import tech.belbedex.advertisingsdk.internal.common.SDKConfig
import tech.belbedex.advertisingsdk.internal.vast.util.HttpTools

internal class AnalyticsRepositoryImpl(
    private val licenceEndpoint: String,
    private val sdkConfig: SDKConfig,
    private val platformProperties: PlatformProperties,
    private val alertPeriod: Long
) : AnalyticsRepository {

    /**
     * Starts at zero, so the first call sends whenever alertPeriod is below the current epoch
     * milliseconds.
     */
    private var lastUsageTime: Long = 0

    override suspend fun sendUsageAnalyticsAlert(time: String) {
        val now = Date().time

        // With alertPeriod 60000, a call 60000 ms after the last send returns here, while one
        // 60001 ms after it proceeds.
        if (now - lastUsageTime <= alertPeriod) return

        val request = UsageAnalyticsPostRequest(
            bundleId = platformProperties.bundleId,
            time = time,
            sdkVersion = platformProperties.sdkVersion,
            sdkName = platformProperties.sdkName,
            config = sdkConfig.initConfig(),
        )

        HttpTools.httpPostURL(licenceEndpoint, request, sdkConfig.headers)

        // If httpPostURL throws, this line is skipped, so the next call tries again instead of
        // waiting out a period.
        lastUsageTime = now
    }
}
