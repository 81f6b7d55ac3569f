/*
 * Supplies apiModule's singleton creator for UserAppReviewApi, built with its no-argument
 * constructor while ignoring the binding context.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.appreview.UserAppReviewApi

internal object UserAppReviewApiBinding: Function1<NoArgBindingDI<Any>, UserAppReviewApi> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): UserAppReviewApi = UserAppReviewApi()
}
