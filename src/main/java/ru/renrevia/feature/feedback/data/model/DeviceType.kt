/*
 * Enumerates client platforms for feedback data, with Unknown as the fallback case.
 */
package ru.renrevia.feature.feedback.data.model

enum class DeviceType {
    MobileSite,
    DesktopSite,
    AndroidPhone,
    AndroidTablet,
    Huawei,
    IosPhone,
    IosPad,
    Bot,
    Unknown,
}
