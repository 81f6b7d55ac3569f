/*
 * Actions of this screen; OpenTelegram is a plain class, so every instance compares unequal to the
 * others.
 */
package ru.renrevia.domain.howgetvitsnow

sealed class HowGetVitsNowScreenAction {
    class OpenTelegram : HowGetVitsNowScreenAction()
}
