package ru.renrevia.feature.core.data.model

enum class ClaimType {
    /**
     * Two constants whose declaration order fixes their ordinals: AutoDest is 0 and GoodVendor is
     * 1.
     */
    AutoDest, GoodVendor

}
