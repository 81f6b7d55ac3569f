/*
 * Opens the advertiser info route for an ad model through the shared navigator, and never reads
 * the bound receiver.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

internal class OpenAdvInfoRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<AdvInfoModel, Any?> {
    override fun invoke(p1: AdvInfoModel) {
        // orEmpty turns a null advertiser or token into an empty string, so the route always gets
        // non-null text. The third route argument is always null.
        CommonNavigator.navigate(
            Route.AdvInfo(
                p1.advertiser.orEmpty(),
                p1.token.orEmpty(),
                null,
            ),
            false,
        )
    }
}
