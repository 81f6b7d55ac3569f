/*
 * Builds two untracked composable lambdas at load: a public one over a ComposableLambdaSlotC body
 * and a file-private one over a NodeSetter.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableLambdaSlotC
import unnamed.NodeSetter

val yandexMapViewLambda = composableLambdaInstance(651595791, false, ComposableLambdaSlotC(28))

private val yandexMapViewLambda2 = composableLambdaInstance(-1262518170, false, NodeSetter(16))
