/*
 * Builds three shared composable lambdas once at file load, each pairing a fixed key, tracking
 * off, and its own ComposableLambdaSlotA body.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableLambdaSlotA

val mapToolbarLambda1 = composableLambdaInstance(-219746414, false, ComposableLambdaSlotA(9))

val mapToolbarLambda2 = composableLambdaInstance(-1438711611, false, ComposableLambdaSlotA(10))

val mapToolbarLambda3 = composableLambdaInstance(2127915136, false, ComposableLambdaSlotA(11))
