/*
 * Two content lambdas from BottomSheetLambdaFactory; the fragment uses contentLambda2.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.goodsdopvits

import unnamed.BottomSheetLambdaFactory

val contentLambda1 = BottomSheetLambdaFactory(10)

val contentLambda2 = BottomSheetLambdaFactory(11)
