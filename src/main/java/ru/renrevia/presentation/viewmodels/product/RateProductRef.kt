/*
 * Handles the leave-a-review action: a guest gets an auth dialog event, and a logged-in user goes
 * to the review form for the selected product. Login state is read from GlobalDataContext at tap
 * time.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.models.ProductCardScreenEvent

/**
 * Callback: нажатие "Оставить отзыв". Если не авторизован — диалог авторизации,
 * иначе переход на экран добавления отзыва.
 */
internal class RateProductRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        val vm = receiver as ProductCardViewModelKmm
        if (!GlobalDataContext.isUserLoggedIn()) {
            // The dialog text is loaded from a string resource through the view model's resource
            // provider. A null result becomes an empty message, so the event is still sent.
            val message = vm.strings.resourceProvider.context.getString(2131951726) ?: ""
            vm.emitEvent(ProductCardScreenEvent.ShowAuthDialog(message))
        } else {
            // itemId is null when no product is selected.
            CommonNavigator.navigate(
                Route.ReviewProduct(itemId = vm.productStore.selectedProduct?.id, openingSourceKey = vm.toString()),
                false,
            )
        }
    }
}
