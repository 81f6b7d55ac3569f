package ru.renrevia.screen.productreviews.data.model

import ru.renrevia.products.domain.model.Statistics
import ru.renrevia.screen.productreviews.domain.model.ProductReview

/** Результат запроса списка отзывов
 * @param statistics рейтинг оцениваемой сущности
 * @param reviews список отзывов
 */
class ReviewListResponse(val statistics: Statistics, val reviews: List<ProductReview>?)
