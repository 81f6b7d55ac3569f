/*
 * Keeps two composable lambdas as static fields, created together on first access to the object.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeLambdaContent

object `ComposableSingletons$BrandInfoGoodsFragmentKt` {
    @JvmField
    val `lambda-1` = composableLambdaInstance(-384891375, false, ComposeLambdaContent(26))

    @JvmField
    val `lambda-2` = composableLambdaInstance(652226136, false, ComposeLambdaContent(27))
}
