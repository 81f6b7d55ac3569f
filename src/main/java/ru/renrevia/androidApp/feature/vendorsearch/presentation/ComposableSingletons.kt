/*
 * Holds two package-level composable lambdas for the vendor search feature, and the fragment here
 * renders the content one.
 */
package ru.renrevia.androidApp.feature.vendorsearch.presentation

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableLambdaBody

internal val vendorSearchPlaceholder = ComposableLambdaImpl(ComposableLambdaBody(24), false, 240948780)

internal val vendorSearchContent = ComposableLambdaImpl(ComposableLambdaBody(25), false, 1798424837)
