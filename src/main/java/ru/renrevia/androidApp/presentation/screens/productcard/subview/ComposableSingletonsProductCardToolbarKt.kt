/*
 * Keeps one ComposableLambdaImpl that wraps InviteBySocialNetsLambda, created once when the file
 * loads and shared by every caller.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.InviteBySocialNetsLambda

public val productCardToolbarContent: ComposableLambdaImpl = ComposableLambdaImpl(
    InviteBySocialNetsLambda(6),
    false,
    922516312,
)
