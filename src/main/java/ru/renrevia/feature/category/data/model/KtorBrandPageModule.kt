package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Модуль секции страницы бренда. Конкретный вид задаёт подкласс:
 * карусель баннеров, карусель товаров, текстовый блок или видеоблок.
 */
@Polymorphic
@Serializable
sealed class KtorBrandPageModule {
    /**
     * Nullable; the carousel banners module defaults it to null when absent.
     */
    abstract val id: Long?
}
