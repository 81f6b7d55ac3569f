/*
 * Lists six event type constants under the internal analytics package.
 */
package ru.renrevia.analytics.engines.internalanalytics

enum class InternalAnalyticEventTypes {
    SearchRedirect,
    ClickBanner,
    ShowBanner,
    ViewGVPhoto,
    ViewPage,
    ClickMayBeInteresting,
}
