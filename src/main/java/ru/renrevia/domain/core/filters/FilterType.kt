package ru.renrevia.domain.core.filters

/**
 * Sealed, so the when that builds filter chips must cover each subtype; adding one needs a branch
 * there.
 */
sealed class FilterType {
    data class PriceFilter(private val isTurnOn: Boolean) : FilterType() {
        override fun isTurnedOn() = isTurnOn
    }
    data class ProfitFilter(private val isTurnOn: Boolean) : FilterType() {
        override fun isTurnedOn() = isTurnOn
    }
    data class CutPriceFilter(private val isTurnOn: Boolean) : FilterType() {
        override fun isTurnedOn() = isTurnOn
    }
    data class PromoFilter(private val isTurnOn: Boolean) : FilterType() {
        override fun isTurnedOn() = isTurnOn
    }
    abstract fun isTurnedOn() : Boolean
}

/** Whether the list holds a switch of type [T] that is turned on (the live requests' with* flags). */
inline fun <reified T : FilterType> List<FilterType>.isSwitchedOn(): Boolean = any { it is T && it.isTurnedOn() }
