package ru.renrevia.feature.product.data.model

/**
 * Kinds of product variant. Adding an entry anywhere but the end shifts the ordinal of every later
 * entry.
 */
enum class VariantType {

    /**
     * Упаковка
     * ex. Упаковка Аурзакса: 20 таб.
     */
    Packing,

    /**
     * Дозировка
     * ex. Дозировка Ибуфена: 200мг
     */
    Dosage,

    /**
     * Форма выпуска
     * ex. Форма выпуска Аурзакса: Таблетки покрытые пленочной / сахарной оболочкой
     */
    FormRelease,

    /**
     * Кастомные
     */
    Custom,

    /**
     * Другой вариант
     */
    Variant,

    /**
     * Альтернативные упаковки
     * ex. Упаковка Аурзакса: 10 таб./ 20 таб.
     */
    PrimaryPacking
}
