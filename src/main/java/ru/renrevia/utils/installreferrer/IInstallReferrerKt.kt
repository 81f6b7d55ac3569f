/*
 * Maps store build keys to display names. Both RuStore keys share one name.
 */
package ru.renrevia.utils.installreferrer

internal val storeNames = mapOf(
    "google" to "Google Play",
    "huawei" to "Huawei AppGallery",
    "rustoreHms" to "RuStore",
    "rustoreGms" to "RuStore"
)
