/*
 * Opens the shelf-life variant picker for the product shown on the card, after saving that product
 * in the selection store.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

/** Callback: тап → открыть ShelfLifeVariant для выбора срока. */
internal class OpenShelfLifeVariantsRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        val vm = receiver as ProductCardViewModelKmm
        // ShelfLifeVariant takes no arguments. The product store is saved to the selection store
        // first, in the same order OpenPhotoGalleryRef uses.
        vm.selectionStore.saveSelectedProduct(vm.productStore)
        CommonNavigator.navigate(Route.ShelfLifeVariant, false)
    }
}
