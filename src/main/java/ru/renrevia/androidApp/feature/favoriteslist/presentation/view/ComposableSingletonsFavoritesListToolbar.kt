/*
 * Holds two shared composable lambdas, each with its own fixed key and tracking off, wrapping
 * ComposableIndexedLambda(29) and ComposableLambdaSlotA(0).
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableIndexedLambda
import unnamed.ComposableLambdaSlotA

internal val `toolbarLambda` = composableLambdaInstance(-1472960187, false, ComposableIndexedLambda(29))
internal val `toolbarActionLambda` = composableLambdaInstance(285614844, false, ComposableLambdaSlotA(0))
