/*
 * Holds one shared composable lambda with a fixed key and tracking off, wrapping
 * ButtonViewContainerIconLambda(16).
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ButtonViewContainerIconLambda

internal val `deleteFavListLambda` = composableLambdaInstance(1543429180, false, ButtonViewContainerIconLambda(16))
