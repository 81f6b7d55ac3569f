/*
 * Lists the platforms a survey may target, decoded through a custom serializer.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.utils.SafeTargetPlatformSerializer

@Serializable(with = SafeTargetPlatformSerializer::class)
enum class TargetPlatform { DesktopSite, MobileSite, Android, Ios, Huawei, Unknown }
