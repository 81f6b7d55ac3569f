/*
 * Builds the discount-progress state from a possibly null response, once, in the constructor, and
 * exposes it through state flows. The first pass turns each stage into a DiscountProgress row with
 * a threshold text, a discount description and an icon chosen by the stage's position relative to
 * the current stage. The second pass fills the current and next stage descriptions, and the third
 * computes the remaining amount. With a null response, every flow keeps its initial empty or zero
 * value.
 */
package ru.renrevia.utils.discount

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.renrevia.androidApp.R
import ru.renrevia.data.core.model.PrDiscountResponse
import ru.renrevia.domain.core.models.PrDiscStageModel
import ru.renrevia.domain.core.models.toModel
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString
import kotlin.math.roundToInt

class DiscountProgressCreator(
    private val response: PrDiscountResponse?
) {
    private val resourceService: MRString by lazy {
        injectString()
    }
    private val mrImage: MRImage by lazy {
        injectImage()
    }
    val stagesState = MutableStateFlow<List<DiscountProgress>>(listOf())
    val nextStageText = MutableStateFlow("")
    val currentStageText = MutableStateFlow("")

    val remainingAmount = MutableStateFlow(0)

    /**
     * Property initializers run in declaration order before init, so this text and the icon map
     * are ready when init uses them.
     */
    private val zeroSumText =
        resourceService.numberTextFromDouble(
            0.0
        )

    private val progressIcons =
        hashMapOf(
            TypeProgress.TopEmpty to mrImage.resStubEmptyTop,
            TypeProgress.BottomEmpty to mrImage.resStubEmptyBottom,
            TypeProgress.TopMiddleFill to mrImage.resStubFilledFinal,
            TypeProgress.TopFill to mrImage.resStubFilledTop,
            TypeProgress.BottomFill to mrImage.resStubFilledBottom,
            TypeProgress.MiddleFill to mrImage.resStubFilledRegular,
            TypeProgress.MiddleEmpty to mrImage.resStubEmptyRegular
        )


    /**
     * Prefers the money sum. A zero sum falls back to the percentage rounded to an Int, and when
     * both are zero the result is zeroSumText. For example, sum 0.0 with percent 4.6 gives the
     * text for 5.
     */
    private fun describeStage(stage: PrDiscStageModel): String {
        return if (stage.discSum == 0.0) {
            if (stage.discPrc == 0.0) {
                zeroSumText
            } else {
                resourceService.discountPercentText(
                    stage.discPrc.roundToInt()
                )
            }
        } else {
            resourceService.numberTextFromDouble(stage.discSum)
        }
    }

    init {
        if (response != null) {
            val responseModel = response.toModel()
            // This subtitle appears only on the current stage's row. It is the quantity message
            // for 0 at stage 0, and otherwise the message for the confirmed amount.
            val currentStageText = if (responseModel.currentStage == 0)
                resourceService.getQuantityMessage(0)
            else {
                resourceService.getQuantityMessage(responseModel.confirmedAmount)
            }
            val currentStage = response.currentStage ?: 0
            val stagesDomain = response.stages?.map { it.toModel() } ?: emptyList()

            // If the current index is past the last stage, stagesState stays an empty list.
            if (currentStage <= stagesDomain.lastIndex) {
                stagesState.update {
                    // Running total of the earlier stages' amounts, so each stage's range starts
                    // right after its predecessors.
                    var progressSum = 0

                    stagesDomain.mapIndexed { index, stage ->
                        val thresholdText =
                            if (stage.amount >= 1_000_000) {
                                val quantityText =
                                    if (progressSum == 0) "" else resourceService.getPluralsString(
                                        R.plurals.plural_mandarin,
                                        progressSum
                                    )

                                resourceService.getString(R.string.buy_mandarins_format_string, quantityText) ?: ""
                            } else {
                                val topAmount =
                                    if (index == stagesDomain.lastIndex || index != 0) progressSum + 1 else 1
                                val bottomAmount = stage.amount + progressSum
                                when (topAmount) {
                                    0 -> resourceService.getNonZeroCountText(bottomAmount)
                                    bottomAmount -> resourceService.getNonZeroCountText(topAmount)
                                    else -> resourceService.getString(R.string.count_to_buy_mandarins_format_string, topAmount, resourceService.getNonZeroCountText(bottomAmount)) ?: ""
                                }
                            }

                        val description =
                            describeStage(stage)
                        // The total is added only after the texts are built, so those texts see
                        // the earlier stages alone.
                        progressSum += stage.amount

                        // The first matching rule wins. With three stages the rows are BottomFill,
                        // TopMiddleFill, TopEmpty when currentStage is 1; BottomFill, MiddleFill,
                        // TopFill when it is 2; and BottomEmpty, MiddleEmpty, TopEmpty when it is
                        // 0.
                        val progressType = when {
                            index == 0 && currentStage == 0 -> TypeProgress.BottomEmpty
                            index == stagesDomain.lastIndex && (currentStage == 0 || currentStage < stagesDomain.lastIndex) -> TypeProgress.TopEmpty
                            index == 0 && currentStage > 0 -> TypeProgress.BottomFill
                            index == stagesDomain.lastIndex && currentStage == stagesDomain.lastIndex -> TypeProgress.TopFill
                            index == currentStage && currentStage < stagesDomain.lastIndex -> TypeProgress.TopMiddleFill
                            index >= 1 && index < currentStage && index < stagesDomain.lastIndex -> TypeProgress.MiddleFill
                            else -> TypeProgress.MiddleEmpty
                        }
                        // A missing icon makes the whole list empty, not just this row.
                        val icon = progressIcons[progressType] ?: return@update emptyList()
                        val currentStageCurrentIconText =
                            if (index == currentStage) { currentStageText } else {
                                null
                            }
                        // Only the last row at the last stage is full. Active needs currentStage
                        // above zero, so stage 0 is never active.
                        val isFull = index == stagesDomain.lastIndex && currentStage == stagesDomain.lastIndex
                        DiscountProgress(
                            description, thresholdText,
                            currentStageCurrentIconText, icon, currentStage > 0 && index == currentStage, isFull
                        )
                    }
                }
            }
        }

        if (response != null) {
            val stageModel =  response.toModel()
            val currentStage = response.currentStage ?: 0
            // The next stage is the following one, or the current one when already at the last
            // stage. If either lookup fails, both texts keep their previous values.
            val nextStage = stageModel.stages.getOrNull(
                if (currentStage == stageModel.stages.lastIndex) currentStage else currentStage + 1
            )
            if (nextStage != null) {
                val nextStageForView = stageModel.stages.getOrNull(currentStage)
                if (nextStageForView != null) {
                    val currentStageDescription = describeStage(nextStageForView)
                    val description =
                        describeStage(nextStage)
                    nextStageText.update { description }
                    this.currentStageText.update { currentStageDescription }
                }
            }
        }
        if (response != null) {
            val stageModel =  response
            val stagesPm =  stageModel.stages
            val stageItem =  response.toModel()
            val currentStage = response.currentStage ?: 0
            // Stage 0 and the last stage use their own amount, and other stages use the next
            // stage's amount. For example, amounts 0, 10, 30 with currentStage 1 and 12 confirmed
            // give 30 − 12 = 18. At the last stage the result is 30, with nothing subtracted.
            val nextStageIndex = if (currentStage == stageItem.stages.lastIndex || currentStage == 0) currentStage
            else currentStage + 1
            val nextStage = stagesPm?.getOrNull(nextStageIndex)?.amount ?: 0
            val remaining = if (currentStage == stageItem.stages.lastIndex) nextStage else nextStage - (stageModel.confirmedAmount ?: 0)
            remainingAmount.update { remaining }
        }
    }
}
