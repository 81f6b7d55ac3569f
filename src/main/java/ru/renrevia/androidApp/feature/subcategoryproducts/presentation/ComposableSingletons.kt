/*
 * Holds two package-level composable lambdas for the subcategory products feature, and the
 * fragment here renders the content one.
 */
package ru.renrevia.androidApp.feature.subcategoryproducts.presentation

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableLambdaBody

internal val subcategoryProductsPlaceholder = ComposableLambdaImpl(ComposableLambdaBody(8), false, -2019066818)

internal val subcategoryProductsContent = ComposableLambdaImpl(ComposableLambdaBody(9), false, 398506757)
