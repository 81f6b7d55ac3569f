/*
 * Events for the web view screen; the back click is a singleton object.
 */
package ru.renrevia.domain.aboutus.yandexwebview

sealed class YandexWebViewScreenEvent {
    object OnBackClick : YandexWebViewScreenEvent()
}
