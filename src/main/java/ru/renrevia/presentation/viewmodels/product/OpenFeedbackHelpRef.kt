/*
 * Opens the feedback help route through the shared navigator when called with no arguments,
 * reading neither the receiver nor any view model state.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

internal class OpenFeedbackHelpRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        // A new route object is built on each call.
        CommonNavigator.navigate(Route.FeedbackHelp(), false)
    }
}
