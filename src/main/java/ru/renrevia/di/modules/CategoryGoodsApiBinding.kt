/*
 * Supplies apiModule's singleton creator for CategoryGoodsApiImpl, built with its no-argument
 * constructor and no other instances from the container.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.category.api.CategoryGoodsApiImpl

internal object CategoryGoodsApiBinding: Function1<NoArgBindingDI<Any>, CategoryGoodsApiImpl> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): CategoryGoodsApiImpl = CategoryGoodsApiImpl()
}
