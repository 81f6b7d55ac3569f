@file:JvmName("PharmacyInfoModelKt")

package ru.renrevia.domain.core.models

/**
 * With zero reviews both percents come out 0. For example, 3 positive of 8 gives 37.5, rounded to
 * 38.
 */
fun PharmacyInfoModel.toReviewInfoModel() =
    ReviewInfoModel(
        reviewsCount,
        positiveReviewsCount,
        getReviewPercent(reviewsCount, positiveReviewsCount),
        negativeReviewsCount,
        getReviewPercent(reviewsCount, negativeReviewsCount)
    )

// Share of count in total as a percentage, rounded half to even
private fun getReviewPercent(total: Int, count: Int) =
    Math.rint(count.toDouble() / total * 100).toInt()
