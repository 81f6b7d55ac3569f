/*
 * Holds two composable lambdas for the call-us dialog as static fields, built once on first load.
 */
package ru.renrevia.androidApp.feature.callus.presentation

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.CallUsLambdaContent

object `ComposableSingletons$CallUsDialogKt` {
    @JvmField
    val `lambda-1` = composableLambdaInstance(-1430912904, false, CallUsLambdaContent(0))

    @JvmField
    val `lambda-2` = composableLambdaInstance(-1236476911, false, CallUsLambdaContent(1))
}
