/*
 * Sealed base for gender selection screen actions; it declares no cases.
 */
package ru.renrevia.feature.selectgender.domain.model

sealed class SelectGenderScreenAction
