/*
 * Holds two composable lambdas as static fields, each built once when the object is first loaded.
 */
package ru.renrevia.androidApp.feature.boughtbefore.presentation

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeLambdaContent

object `ComposableSingletons$BoughtBeforeFragmentKt` {
    @JvmField
    val `lambda-1` = composableLambdaInstance(1371265190, false, ComposeLambdaContent(24))

    @JvmField
    val `lambda-2` = composableLambdaInstance(-1366226049, false, ComposeLambdaContent(25))
}
