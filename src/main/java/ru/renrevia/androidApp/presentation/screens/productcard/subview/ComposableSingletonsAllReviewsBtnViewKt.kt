/*
 * Keeps one ComposableLambdaImpl that wraps AllReviewsBtnViewContent, created once when the file
 * loads and shared by every caller.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.AllReviewsBtnViewContent

public val allReviewsBtnContent: ComposableLambdaImpl = ComposableLambdaImpl(
    AllReviewsBtnViewContent(14),
    false,
    -1297615578,
)
