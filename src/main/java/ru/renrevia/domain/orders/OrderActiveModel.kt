package ru.renrevia.domain.orders

/**
 * Общая модель активного заказа.
 */
data class OrderActiveModel(
    val id: String,
    val status: String,
    val orderNum: String,
    val isCourierDelivery: Boolean,
    val sum: String,
    val orderDate: String,
    val plannedEndShippedDate: String,
    val retentionDate: String,
    val bonusVits: Int,
    val productPhotos: List<PhotoData?>,
    val onOrderCardClick: () -> Unit,
    val onReceiveOrderClick: () -> Unit
)
{
    // Локализованный текст статуса
    val statusText = localizeStatus(status)

    // Показывать ли плановую дату доставки
    val showPlannedDate = status in listOf("Created", "CallMaded", "OnDepot", "AsmListReady", "Delivering") && plannedEndShippedDate.isNotEmpty()

    // Показывать ли дату хранения
    val showRetentionDate = status == "Shipped" && retentionDate.isNotEmpty()

    // Индекс этапа заказа по его статусу
    val statusIndex = when (status) {
        "Created" -> 1
        "OnDepot" -> 2
        "AsmListReady" -> 3
        "Delivering" -> 4
        "Received", "Shipped" -> 5
        else -> 1
    }

    /**
     * These flags match exact, case-sensitive status strings and are computed once when the model
     * is built.
     */
    val isShipped = status == "Shipped"
    /**
     * Shipped counts as in delivery too, so isShipped implies isInDelivery; Received sets neither.
     */
    val isInDelivery = status == "Shipped" || status == "Delivering"
}
