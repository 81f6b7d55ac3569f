/*
 * Handles a tap on an ad banner by opening the AdvInfo route, built only from the tapped ad; the
 * bound receiver is never read.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

/** Callback: тап по рекламному баннеру (открывает AdvInfo). */
internal class OpenBannerAdvInfoRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<AdvModel, Any?> {
    override fun invoke(adv: AdvModel) {
        // The ad's title and subTitle become the route's first two arguments, and the third is
        // always null.
        CommonNavigator.navigate(Route.AdvInfo(adv.title, adv.subTitle, null), false)
    }
}
