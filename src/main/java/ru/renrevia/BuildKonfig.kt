package ru.renrevia

/**
 * Build values. The backend addresses are settings: the system properties `renrevia.baseUrl`,
 * `renrevia.fcmBaseUrl`, `renrevia.metricsUrl` and `renrevia.archiveUrl` override them (the tests and the start command point them at the server
 * stand-in on this machine).
 */
object BuildKonfig {
    val baseUrl: String get() = System.getProperty("renrevia.baseUrl") ?: "http://localhost:8080"
    val fcmBaseUrl: String get() = System.getProperty("renrevia.fcmBaseUrl") ?: baseUrl
    val metricsUrl: String get() = System.getProperty("renrevia.metricsUrl") ?: "https://metrics.shop.example"
    val archiveUrl: String get() = System.getProperty("renrevia.archiveUrl") ?: "https://archive.store.example"
    val isTech: Boolean get() = System.getProperty("renrevia.isTech").toBoolean()
}
