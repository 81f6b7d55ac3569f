package tech.belbedex.advertisingsdk.api

/**
 * Marks declarations that are **experimental** in the Advertising SDK.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class AdvertisingSDKExperimental
