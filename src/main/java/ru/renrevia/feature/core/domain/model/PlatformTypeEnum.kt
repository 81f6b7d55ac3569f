/*
 * Ties each device platform to its push service type, e.g. HMS to PushKit.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.ServiceTypeEnum

enum class PlatformTypeEnum (val serviceType: ServiceTypeEnum) {
    GOOGLE(serviceType = ServiceTypeEnum.Fcm),
    HMS(serviceType = ServiceTypeEnum.PushKit),
    IOS(serviceType = ServiceTypeEnum.Apns)
}
