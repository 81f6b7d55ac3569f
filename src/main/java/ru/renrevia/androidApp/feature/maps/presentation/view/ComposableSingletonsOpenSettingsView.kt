/*
 * Builds two shared, untracked composable lambdas once at load, one over a ComposableLambdaSlotA
 * body and one over a ComposableLambdaSlotB body.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableLambdaSlotA
import unnamed.ComposableLambdaSlotB

val openSettingsViewLambda1 = composableLambdaInstance(-1679206026, false, ComposableLambdaSlotA(16))

val openSettingsViewLambda2 = composableLambdaInstance(-394997413, false, ComposableLambdaSlotB(7))
