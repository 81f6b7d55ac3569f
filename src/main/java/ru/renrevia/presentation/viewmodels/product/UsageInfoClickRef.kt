/*
 * Forwards a usage info toggle, with its type and checked flag, to the product card view model,
 * but only for a logged-in user.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.product.models.InfoUsageType

/**
 * Callback: тап по информации об использовании ([InfoUsageType]).
 * Обрабатывается только для авторизованного пользователя.
 */
internal class UsageInfoClickRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<InfoUsageType, Boolean, Any?> {
    override fun invoke(infoUsageType: InfoUsageType, isChecked: Boolean) {
        val vm = receiver as ProductCardViewModelKmm
        // Guests are ignored without any event or dialog, unlike in RateProductRef, which shows an
        // auth dialog.
        if (!GlobalDataContext.isUserLoggedIn()) return
        // isChecked is passed on exactly as received from the caller.
        vm.onUsageInfoClick(infoUsageType, isChecked)
    }
}
