/*
 * Opens the badge info route for the given dialog type through the shared navigator. The bound
 * receiver is never read, so no view model state is involved.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.feature.core.domain.model.BadgeDialogType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

/** Callable reference that opens the badge info dialog. */
internal class OpenBadgeInfoRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<BadgeDialogType, Any?> {
    override fun invoke(p1: BadgeDialogType) {
        // The dialog type reaches the route unchanged.
        CommonNavigator.navigate(Route.BadgeInfo(p1), false)
    }
}
