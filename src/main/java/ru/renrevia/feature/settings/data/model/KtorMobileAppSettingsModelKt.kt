/*
 * Converts the serialized settings model into the domain model; JvmName sets the Java class name
 * for these top-level functions.
 */
@file:JvmName("KtorMobileAppSettingsModelKt")

package ru.renrevia.feature.settings.data.model

import ru.renrevia.feature.settings.domain.model.MobileAppSettingsModel

internal fun KtorMobileAppSettingsModel.toDomain(): MobileAppSettingsModel {
    // A null flag, for example from an absent JSON key, becomes false, and the arguments go by
    // position in this order.
    return MobileAppSettingsModel(
        eContentaEnabled ?: false,
        flocktoryEnabled ?: false
    )
}
