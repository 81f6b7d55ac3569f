/*
 * Holds two keyed composable lambdas built from CharityPreviewLambda; the bottom sheet shows the
 * second one as its content.
 */
package ru.renrevia.androidApp.presentation.screens.core.deletereview

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.CharityPreviewLambda

val sheetLambdaFirst = composableLambdaInstance(1682818039, false, CharityPreviewLambda(25))

val sheetLambdaSecond = composableLambdaInstance(1480228734, false, CharityPreviewLambda(26))
