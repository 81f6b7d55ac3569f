/*
 * Wraps BrandInfoGoodsScreen, with its default view model, as a reusable composable lambda.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose.BrandInfoGoodsScreen

val FragmentLambda = @Composable {
    BrandInfoGoodsScreen()
}
