/*
 * Sealed hierarchy of fund screen events; OnBackClick is a single shared object.
 */
package ru.renrevia.domain.aboutus.fund

sealed class FundScreenEvent{
    object OnBackClick: FundScreenEvent()
}
