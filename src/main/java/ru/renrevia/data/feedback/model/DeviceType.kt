package ru.renrevia.data.feedback.model

/// Тип устройства
enum class DeviceType {
    MobileSite,     // Сайт через мобилку
    DesktopSite,    // Сайт с компа
    AndroidPhone,   // мобильное приложение Android
    AndroidTablet,  // приложение Android с планшета
    Huawei,         // приложение Huawei
    IosPhone,       // приложение iPhone
    IosPad,         // приложение iPad
    Bot,            // бот Телеграмма
    /**
     * Unknown is the fallback when a device fits none of the types above.
     */
    Unknown         // неизвестно
}
