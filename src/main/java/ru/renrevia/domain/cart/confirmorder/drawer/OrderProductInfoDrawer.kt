/*
 * Builds the product section of the confirmation list from cart products that are neither deferred
 * nor unavailable. It emits a title with their count, then either a collapsed photo strip or one
 * card per product depending on isGoodsExpanded, and finally a prescription label when needed.
 * Both views pass changeProductsExpandedState as their toggle callback.
 */
package ru.renrevia.domain.cart.confirmorder.drawer

import ru.renrevia.domain.cart.confirmorder.ConfirmOrderExecuteModel
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.domain.cart.confirmorder.IConfirmOrderVTCreator
import ru.renrevia.domain.cart.models.ProductPhotoModel
import ru.renrevia.domain.core.models.cart.CartProductModel

class OrderProductInfoDrawer : IConfirmOrderVTCreator {

    private var items = emptyList<ConfirmOrderVT>()

    override fun getViewTypes(): List<ConfirmOrderVT> = items

    override fun updateViewType(model: ConfirmOrderExecuteModel) {
        val orderGoodsInfo = mutableListOf<ConfirmOrderVT>()

        // A missing cart or product list gives an empty list, so only the title is emitted.
        val listProducts = model.cartModel?.products?.filter { !it.deferred && it.isAvailable } ?: emptyList()

        // The title is always the first item, even with zero products, and it also receives
        // whether any banners are present.
        orderGoodsInfo.add(
            ConfirmOrderVT.TitleProducts(
                listProducts.size,
                model.bannerModel.banners.isNotEmpty(),
                model.callbackContainer.changeGoodsClick
            )
        )

        if (listProducts.isEmpty()) {
            items = orderGoodsInfo
            return
        }

        // A single product with recipeInPh or prescriptionDrug set is enough to flag every product
        // item and to append the label at the end.
        val needPresentRecipe = listProducts.any { it.recipeInPh || it.prescriptionDrug }

        orderGoodsInfo.addAll(createProductVT(listProducts, model, needPresentRecipe))

        if (needPresentRecipe) orderGoodsInfo.add(ConfirmOrderVT.RecipeProductLabel)

        items = orderGoodsInfo
    }

    private fun createProductVT(
        listProducts: List<CartProductModel>,
        model: ConfirmOrderExecuteModel,
        needPresentRecipe: Boolean
    ): List<ConfirmOrderVT> = when (model.isGoodsExpanded) {
        true -> {
            createExpandedListGoods(
                listProducts = listProducts,
                model = model,
                needPresentRecipe = needPresentRecipe
            )
        }

        false -> listOf(
            createCollapsedListGoods(
                listProducts = listProducts,
                model = model,
                needPresentRecipe = needPresentRecipe
            )
        )
    }

    private fun createCollapsedListGoods(
        listProducts: List<CartProductModel>,
        model: ConfirmOrderExecuteModel,
        needPresentRecipe: Boolean
    ): ConfirmOrderVT.ProductPhotosList {
        val photos = listProducts.map { it.photoUrl }
        // The collapsed view shows at most six photos, and count is the number left out. For
        // example, 9 products give 6 photos and a count of 3, while 4 products give 4 photos and a
        // count of 0.
        val photosFirst = photos.take(6)
        val count = photos.size - photosFirst.size

        // Every photo carries the same hidden count, and only the final one has isLastPhoto set.
        return ConfirmOrderVT.ProductPhotosList(
            photos = photosFirst.mapIndexed { index, photo ->
                ProductPhotoModel(
                    url = photo,
                    countGoods = count,
                    isLastPhoto = index == photosFirst.size - 1
                )
            },
            hasRecipeProducts = needPresentRecipe,
            showProductDetails = model.callbackContainer.changeProductsExpandedState
        )
    }

    private fun createExpandedListGoods(
        listProducts: List<CartProductModel>,
        model: ConfirmOrderExecuteModel,
        needPresentRecipe: Boolean
    ): List<ConfirmOrderVT.ProductCard> {
        // isLastProduct flags the final card; for example, with three products only index 2 is
        // marked.
        return listProducts.mapIndexed { index, product ->
            ConfirmOrderVT.ProductCard(
                product = product,
                isLastProduct = index == listProducts.size - 1,
                hasRecipeProducts = needPresentRecipe,
                onProductCardClick = model.callbackContainer.onProductCardClick,
                hideProductDetails = model.callbackContainer.changeProductsExpandedState
            )
        }
    }
}
