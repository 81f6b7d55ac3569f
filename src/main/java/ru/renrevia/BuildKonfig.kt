package ru.renrevia

/**
 * Build values. The backend addresses are settings: the system properties `renrevia.baseUrl` and
 * `renrevia.fcmBaseUrl` override them (the tests and the start command point them at the server
 * stand-in on this machine).
 */
object BuildKonfig {
    val baseUrl: String get() = System.getProperty("renrevia.baseUrl") ?: "http://localhost:8080"
    val fcmBaseUrl: String get() = System.getProperty("renrevia.fcmBaseUrl") ?: baseUrl
    val isTech: Boolean get() = System.getProperty("renrevia.isTech").toBoolean()
}
