/*
 * Holds two package-level composable lambdas for the static text feature, and the fragment here
 * renders the content one.
 */
package ru.renrevia.androidApp.feature.statictext.presentation

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableLambdaBody

internal val staticTextPlaceholder = ComposableLambdaImpl(-998082953, false, ComposableLambdaBody(4))

internal val staticTextContent = ComposableLambdaImpl(1787363344, false, ComposableLambdaBody(5))
