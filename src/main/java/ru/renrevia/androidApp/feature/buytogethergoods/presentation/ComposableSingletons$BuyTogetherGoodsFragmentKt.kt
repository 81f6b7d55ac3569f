/*
 * Stores two composable lambdas as static fields, both initialised once when the object is first
 * used.
 */
package ru.renrevia.androidApp.feature.buytogethergoods.presentation

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeLambdaContent

object `ComposableSingletons$BuyTogetherGoodsFragmentKt` {
    @JvmField
    val `lambda-1` = composableLambdaInstance(451137426, false, ComposeLambdaContent(28))

    @JvmField
    val `lambda-2` = composableLambdaInstance(-1534163733, false, ComposeLambdaContent(29))
}
