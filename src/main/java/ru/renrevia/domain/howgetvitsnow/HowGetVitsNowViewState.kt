/*
 * View state with no fields, so instances differ only by identity.
 */
package ru.renrevia.domain.howgetvitsnow

class HowGetVitsNowViewState
