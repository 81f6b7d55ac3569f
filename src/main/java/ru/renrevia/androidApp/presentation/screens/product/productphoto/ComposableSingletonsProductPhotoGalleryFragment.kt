package ru.renrevia.androidApp.presentation.screens.product.productphoto

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.DisclaimerContentLambda

// Composable lambdas of the photo gallery fragment, created once and shared
val contentLambda1: ComposableLambda =
    composableLambdaInstance(792261201, false, DisclaimerContentLambda(28))

/**
 * Built once when the file loads and then shared. Each instance needs its own key.
 */
val contentLambda2: ComposableLambda =
    composableLambdaInstance(-1572369302, false, DisclaimerContentLambda(29))
