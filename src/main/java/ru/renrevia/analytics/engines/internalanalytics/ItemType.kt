/*
 * Defines three item type constants for the internal analytics package.
 */
package ru.renrevia.analytics.engines.internalanalytics

enum class ItemType {
    Banner,
    GVPhoto,
    GoodVendor,
}
