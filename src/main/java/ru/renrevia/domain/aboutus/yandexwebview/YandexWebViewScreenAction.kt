/*
 * Actions for the web view screen; a back click is the only one.
 */
package ru.renrevia.domain.aboutus.yandexwebview

sealed class YandexWebViewScreenAction {
    class OnBackClick : YandexWebViewScreenAction()
}
