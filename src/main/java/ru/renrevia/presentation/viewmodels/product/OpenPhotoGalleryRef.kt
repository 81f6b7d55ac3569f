/*
 * Opens the photo gallery at the tapped index after handing the view model's product store to the
 * selection store.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Callback: открыть фото-галерею с указанной позиции. Перед навигацией
 * сохраняем выбранный продукт.
 */
internal class OpenPhotoGalleryRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int, Any?> {
    override fun invoke(startIndex: Int) {
        val vm = receiver as ProductCardViewModelKmm
        // Saving happens before navigation because the gallery route carries only the start index
        // and no product data.
        vm.selectionStore.saveSelectedProduct(vm.productStore)
        // startIndex is passed through unchanged, with no range check here.
        CommonNavigator.navigate(Route.ProductPhotoGallery(startIndex), false)
    }
}
