package ru.renrevia.remoteconfig.domain

/**
 * Checkout variant selected by the remote config.
 */
enum class CheckoutType {
    /**
     * Declaration order fixes each entry's ordinal; reordering or renaming changes ordinal() and
     * name().
     */
    A, B, C, D
}
