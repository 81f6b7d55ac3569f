package ru.renrevia.screen.productreviews.data.model

import ru.renrevia.products.domain.model.Statistics

/**
 * @param statistics словарь статистик
 */
class ReviewGetStatisticsResponse(val statistics: Map<String, Statistics>)
