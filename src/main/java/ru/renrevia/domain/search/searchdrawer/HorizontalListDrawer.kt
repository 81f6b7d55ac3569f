/*
 * Turns the model's optional horizontal product list into one HorizontalListGoods view type. It
 * picks a title by list type and maps each product to a card whose click lambdas forward to the
 * model's callback container with a 1-based position. It also attaches a show-all handler that
 * passes the list type back. A missing list resets the cache to null, so a list from an earlier
 * search is not shown again.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.core.MainHorizontalProductViewType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.search.HorizontalSearchListTypeEnum
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.utils.managers.resourses.Strings

class HorizontalListDrawer : ISearchDrawer<SearchScreenVT?> {
    private var viewType: SearchScreenVT? = null

    override fun updateData(model: SearchExecuteModel) {
        val horizontalList = model.horizontalSearchList
        if (horizontalList == null) {
            this.viewType = null
            return
        }

        // The title depends only on the list's type, not on its products.
        val title = this.getTitleByType(horizontalList.type)

        // Маппим
        val products: MutableList<MainHorizontalProductViewType> = mutableListOf()
        horizontalList.products.forEachIndexed { index, product ->
            val vt = modelToVtMapper(product, index + 1, callbackModel = model.callBackContainer)
            products.add(vt)
        }

        val showAllButton = this.isShowAllButtonVisible(horizontalList.type)
        // The trailing lambda captures this update's model and list type, so show-all reports the
        // type of the list that was on screen when it was built.
        this.viewType = SearchScreenVT.HorizontalListGoods(title, showAllButton, products) {
            model.callBackContainer.openAllProductInHorizontalList.invoke(horizontalList.type)
        }
    }

    override fun getData(): SearchScreenVT? {
        return viewType
    }

    // region HELPERS

    private fun getTitleByType(type: HorizontalSearchListTypeEnum): String {
        // Any type without its own branch falls into else and gets an empty title.
        return when (type) {
            HorizontalSearchListTypeEnum.UserRecommendation -> Strings.get("personalRecommendationText")
            HorizontalSearchListTypeEnum.MonthlyRating -> Strings.get("theMostPopularProductText")
            HorizontalSearchListTypeEnum.Analog -> Strings.get("maybeInterestingText")
            else -> ""
        }
    }

    /**
     * Every branch, else included, returns false, so the flag passed to HorizontalListGoods is
     * false for every list type.
     */
    private fun isShowAllButtonVisible(type: HorizontalSearchListTypeEnum): Boolean {
        return when (type) {
            HorizontalSearchListTypeEnum.UserRecommendation -> false
            HorizontalSearchListTypeEnum.MonthlyRating -> false
            HorizontalSearchListTypeEnum.Analog -> false
            else -> false
        }
    }

    private fun modelToVtMapper(
        model: MainProductModel,
        index: Int,
        callbackModel: SearchCallBackContainer
    ): MainHorizontalProductViewType {
        // Each lambda captures the product and its position, so clicks report this product's own
        // id and model rather than a value supplied by the view.
        return MainHorizontalProductViewType(
            model = model,
            onProductItemClick = {
                callbackModel.onProductItemClick(model.id, index)
            },
            addToCartClick = {
                callbackModel.addToCartHorizontalClick(model)
            },
            goToCart = {
                callbackModel.goToCart()
            },
            subscribeClick = {
                callbackModel.subscribeHorizontalClick(model)
            },
            unsubscribeClick = {
                callbackModel.unsubscribeHorizontalClick(model)
            }
        )
    }

    // endregion
}
