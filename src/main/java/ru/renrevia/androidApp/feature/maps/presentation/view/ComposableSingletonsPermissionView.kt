/*
 * Builds one shared, untracked composable lambda at load around a ComposableLambdaSlotA body.
 */
package ru.renrevia.androidApp.feature.maps.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.ComposableLambdaSlotA

val permissionViewLambda = composableLambdaInstance(1793280118, false, ComposableLambdaSlotA(20))
