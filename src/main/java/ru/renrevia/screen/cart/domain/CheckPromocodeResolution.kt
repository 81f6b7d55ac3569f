/*
 * Result of a promocode check: Valid holds the code, while Invalid holds an optional cause, and
 * BranchNotFound extends Invalid.
 */
package ru.renrevia.screen.cart.domain

sealed class CheckPromocodeResolution {
    data class Valid(val code: String) : CheckPromocodeResolution()
    open class Invalid(open val cause: String?): CheckPromocodeResolution() {
        data class BranchNotFound(override val cause: String? = null): Invalid(cause)
    }
}
