package unnamed

import kotlinx.serialization.Serializable

/**
 * API-модель скидки.
 */
@Serializable
data class DiscountResponse(
    /** Идентификатор скидки. */
    val id: String? = null,
    /** Путь к картинке. */
    val photoPath: String? = null,
    /** Путь к WEBP-версии картинки. */
    val photoPathWebp: String? = null,
    /** Заголовок. */
    val name: String? = null,
    /** Дата начала действия. */
    val startDate: String? = null,
    /** Дата окончания действия. */
    val endDate: String? = null,
    /** URL скидки. */
    val url: String? = null,
    /** Признак "горячее предложение". */
    val hotOffer: Boolean? = null,
    /** Количество просмотров. */
    val viewsCount: Int? = null,
    /** Текст. */
    val body: String? = null,
    /** Путь для API-поиска. */
    val apiSearchUrlPath: String? = null,
    /** Доступна ли акция в выбранном городе. */
    val activeInThisCity: Boolean? = null,
    /** Идентификаторы iPharmTown. */
    val iPharmTownIds: List<String>? = null,
    /** Названия городов, где акция действует. */
    val cityNames: List<String>? = null,
    /** Рекламная информация. */
    val adInfo: DiscountAdInfo? = null,
)
