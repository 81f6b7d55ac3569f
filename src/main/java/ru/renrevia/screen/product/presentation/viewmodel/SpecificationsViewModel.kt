/*
 * Wraps one product specification row for a diffing list: each Type subtype names a kind of row,
 * and the string-backed kinds carry a trimmed text value. Factory functions in the companion
 * return null when the input is missing, empty or false, so callers can drop those rows.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.products.domain.model.About

class SpecificationsViewModel(
    val type: Type
) : BaseViewModel(), Diffable {

    /**
     * Data-class types compare by value, so Vendor("A") and Vendor("B") count as different items,
     * while each Keep object matches only itself.
     */
    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is SpecificationsViewModel && type == other.type
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        // The value check runs only after the types have matched as equal.
        return other is SpecificationsViewModel && type == other.type && (
                type.value == null && other.type.value == null || type.value != null && other.type.value != null && type.value == other.type.value
                )
    }

    /**
     * Keep kinds hold no text and keep the default null value.
     */
    sealed class Type(open val value: String? = null) {
        data class Vendor(override val value: String) : Type(value)
        data class Country(override val value: String) : Type(value)
        data class About(override val value: String) : Type(value)
        data class Release(override val value: String) : Type(value)
        object KeepRoom : Type()
        object KeepLight : Type()
        object KeepChild : Type()
    }

    companion object {
        /**
         * The emptiness check runs before trimming, so "  " passes and produces an empty Vendor
         * value; the other text factories behave the same way.
         */
        fun vendor(vendor: String?) =
            if (vendor != null && vendor.isNotEmpty()) SpecificationsViewModel(Type.Vendor(vendor.trim())) else null

        /**
         * Unlike vendor and about, this and release take a non-null String.
         */
        fun country(country: String) =
            if (country.isNotEmpty()) SpecificationsViewModel(Type.Country(country.trim())) else null

        fun about(about: About?) =
            if (about != null && about.text.isNotEmpty()) SpecificationsViewModel(Type.About(about.text.trim())) else null

        fun release(release: String) =
            if (release.isNotEmpty()) SpecificationsViewModel(Type.Release(release.trim())) else null

        /**
         * True yields the row and false yields null; keepLight and keepChild follow the same rule.
         */
        fun keepRoom(keepRoom: Boolean) =
            if (keepRoom) SpecificationsViewModel(Type.KeepRoom) else null

        fun keepLight(keepLight: Boolean) =
            if (keepLight) SpecificationsViewModel(Type.KeepLight) else null

        fun keepChild(keepChild: Boolean) =
            if (keepChild) SpecificationsViewModel(Type.KeepChild) else null
    }
}
