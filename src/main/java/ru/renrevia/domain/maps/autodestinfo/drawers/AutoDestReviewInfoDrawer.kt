/*
 * Builds the review section of the detail screen: a general info item, an optional rate button,
 * then one item per review. updateViewType recomputes the whole list from the model and replaces
 * the cache, which getViewTypes returns unchanged.
 */
package ru.renrevia.domain.maps.autodestinfo.drawers

import ru.renrevia.domain.core.IDrawerVTCreator
import ru.renrevia.domain.core.models.toReviewInfoModel
import ru.renrevia.domain.maps.autodestinfo.AutoDestExecuteModel
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoEvent
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT
import ru.renrevia.utils.managers.resourses.Strings

class AutoDestReviewInfoDrawer : IDrawerVTCreator<List<AutoDestInfoVT>, AutoDestExecuteModel> {
    private var autoDestReviews: List<AutoDestInfoVT> = emptyList()

    fun getViewTypes(): List<AutoDestInfoVT> = autoDestReviews

    fun updateViewType(model: AutoDestExecuteModel) {
        // Only the general part checks autoDestFullInfo, so review items are still listed when it
        // is null.
        autoDestReviews = createGeneralReviewInfo(model) +
                createReviewsList(model)
    }

    private fun createGeneralReviewInfo(model: AutoDestExecuteModel): List<AutoDestInfoVT> {
        if (model.autoDestFullInfo == null)
            return emptyList()

        val list = mutableListOf<AutoDestInfoVT>()
        list.add(
            AutoDestInfoVT.GeneralInfo(
                info = model.autoDestFullInfo.toReviewInfoModel(),
                hasReviews = model.autoDestListReviews.isNotEmpty()
            )
        )
        // The user has already left a review, so no rate button
        if (model.autoDestListReviews.any { it.isOwner })
            return list

        // The button text depends on login state, and the button is marked last when there are no
        // reviews, because nothing follows it then.
        list.add(
            AutoDestInfoVT.RateBtn(
                btnText = if (model.isUserLogIn) Strings.get("addReviewLabel")
                else Strings.get("authAndAddReview"),
                isLastElement = model.autoDestListReviews.isEmpty(),
                obtainEvent = {
                    model.callbackContainer.obtainEvent.invoke(
                        AutoDestInfoEvent.AddReviewClick(
                            model.autoDestFullInfo.id
                        )
                    )
                }
            )
        )
        return list
    }

    private fun createReviewsList(model: AutoDestExecuteModel): List<AutoDestInfoVT> {
        // With three reviews, only i = 2 gets isLastElement; an empty list yields no items.
        val listIndex = model.autoDestListReviews.size
        return model.autoDestListReviews.mapIndexed { i, item ->
            AutoDestInfoVT.ReviewItem(
                model = item,
                isLastElement = i + 1 == listIndex,
                obtainEvent = model.callbackContainer.obtainEvent
            )
        }
    }

}
