/*
 * State holding the address the web view loads, with a fixed default.
 */
package ru.renrevia.domain.aboutus.yandexwebview

data class YandexWebViewViewState(
    val url: String = "https://yandex.ru/legal/maps_termsofuse"
)
