/*
 * Orders builders by ascending viewType, so Weekends (2) comes before Recommended (4) and Recently
 * (7).
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

internal class ViewTypeBuilderComparator :
    Comparator<IViewTypeBuilder<CartInfoModel, CartViewType>> {
    override fun compare(
        o1: IViewTypeBuilder<CartInfoModel, CartViewType>,
        o2: IViewTypeBuilder<CartInfoModel, CartViewType>
    ): Int {
        return o1.viewType.compareTo(o2.viewType)
    }
}
