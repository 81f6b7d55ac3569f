/*
 * Lists two claim kinds as bare enum constants with no fields or methods.
 */
package ru.renrevia.data.core.model.claim

enum class ClaimType {
    AutoDest, GoodVendor
}
