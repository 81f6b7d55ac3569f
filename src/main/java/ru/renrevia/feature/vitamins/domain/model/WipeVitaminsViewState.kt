/*
 * Immutable state holding a loading flag, a nullable wipe date and the vitamin balance.
 */
package ru.renrevia.feature.vitamins.domain.model

data class WipeVitaminsViewState(val isLoading: Boolean, val wipeDate: String?, val vitBalance: Int)
