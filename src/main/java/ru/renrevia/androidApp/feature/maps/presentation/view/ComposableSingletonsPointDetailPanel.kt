/*
 * Builds two shared, untracked composable lambdas at load, each with a fixed key and a
 * ComposableLambdaSlotB body.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableLambdaSlotB

val pointDetailPanelLambda1 = composableLambdaInstance(1281537025, false, ComposableLambdaSlotB(26))

val pointDetailPanelLambda2 = composableLambdaInstance(-659156850, false, ComposableLambdaSlotB(27))
