/*
 * Sealed interface typing the action detail screen's actions, with no members.
 */
package ru.renrevia.feature.actiondetail.domain.model

sealed interface ActionDetailScreenAction
