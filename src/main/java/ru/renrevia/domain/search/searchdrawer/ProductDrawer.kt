/*
 * Maps the model's product list to ProductItem view types, keeping their order, each wrapping a
 * MainProductViewType whose click lambdas forward to the callback container. An empty product list
 * produces an empty cached list. Positions are 1-based, so the third product reports index 3.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.search.SearchScreenVT

class ProductDrawer : ISearchDrawer<List<SearchScreenVT>> {
    private var productsVt: List<SearchScreenVT> = emptyList()

    override fun updateData(model: SearchExecuteModel) {
        // The local productsVt shadows the field; the field is only replaced on the next line,
        // after every product has been mapped.
        val productsVt = model.products.mapIndexed { index, product ->
            modelToVtMapper(product, index + 1, model.callBackContainer)
        }
        this.productsVt = productsVt.map { SearchScreenVT.ProductItem(it) }
    }

    override fun getData(): List<SearchScreenVT> {
        return productsVt
    }

    private fun modelToVtMapper(
        model: MainProductModel,
        index: Int,
        callbackModel: SearchCallBackContainer
    ): MainProductViewType {
        // Most lambdas forward the argument the view passes in, plus the captured position where
        // one is used. The favourite handlers instead pass the captured product model.
        return MainProductViewType(
            model = model,
            onProductItemClick = { callbackModel.onProductItemClick(it, index) },
            selectButtonClick = { callbackModel.selectButtonClick(it, index) },
            addToCartClick = { callbackModel.addToCartClick(it) },
            goToCart = { callbackModel.goToCart() },
            subscribeClick = { callbackModel.subscribeClick(it) },
            unsubscribeClick = { callbackModel.unsubscribeClick(it) },
            deleteProductFromFav = { callbackModel.deleteFromFavClick(model) },
            addProductToFav = { callbackModel.addToFavClick(model) }
        )
    }
}
