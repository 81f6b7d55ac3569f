package ru.renrevia.data.core.model.product

/**
 * Модель товара в корзине
 */
data class ItemsInCartModel(
    val itemId: String?,
    val itemName: String?,
    val goodNaming: GoodNamingResponse?,
    val amount: Int?,
    val price: Float?,
    val fileInst: FileInstResponse?,
    val deferred: Boolean?,
    val notifyAppearance: Boolean?
)
