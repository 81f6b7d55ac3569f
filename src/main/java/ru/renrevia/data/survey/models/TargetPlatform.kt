/*
 * Enumerates target platforms, each serialized by its constant name, so renaming one changes the
 * encoded value.
 */
package ru.renrevia.data.survey.models

import kotlinx.serialization.Serializable

@Serializable
enum class TargetPlatform {
    DesktopSite, MobileSite, Android, Ios, Huawei
}
