package unnamed

/**
 * 	Ответ со значением информации об аптеке
 */
@Serializable2
data class PharmacyInfo(
    /**
     * 	Идентификатор
     */
    val id: String? = null,

    /**
     * 	Название аптеки
     */
    val name: String? = null,

    /**
     * 	Название аптечной сети
     */
    val firmName: String? = null,

    /**
     * 	Адрес
     */
    val address: String? = null,

    /**
     * 	Широта
     */
    val latitudeNum: Double? = null,

    /**
     * 	Долгота
     */
    val longitudeNum: Double? = null,

    /**
     * 	Телефоны
     */
    val phones: List<String>? = null,

    /**
     * 	Часы работы
     */
    val workTime: String? = null,

    /**
     * 	Идентификатор города
     */
    val cityId: String? = null,

    /**
     * 	Краткое наименование города (для URL)
     */
    val cityUrl: String? = null,

    /**
     * 	Наименование города
     */
    val city: String? = null,

    /**
     * 	Наименование района
     */
    val district: String? = null,

    /**
     * 	Станция метро
     */
    val metro: String? = null,

    /**
     * 	Есть ли безналичный расчет?
     */
    val cashless: Boolean? = null,

    /**
     * 	Принимают ли аптеки к оплате QR коды?
     */
    val qrCodePay: Boolean? = null,

    /**
     * 	Файл с информацией об аптеке
     */
    val fileInst: List<String>? = null,

    /**
     * 	Список дат доставки
     */
    val deliveryDates: List<String>? = null,

    /**
     * 	Рейтинг
     */
    val rating: Double? = null,

    /**
     * 	Количество отзывов
     */
    val reviewsCount: Int? = null,

    /**
     * 	Количество положительных отзывов
     */
    val positiveReviewsCount: Int? = null,

    /**
     * 	Количество отрицательных отзывов
     */
    val negativeReviewsCount: Int? = null,

    /**
     * 	Есть ли онлайн заказ
     */
    val eDrug: Boolean? = null,

    /**
     * 	Признак собственной аптеки
     */
    val own: Boolean? = null,

    /**
     * 	Работает ли аптека с термодоставкой товаров
     */
    val worksWithThermoGood: Boolean? = null,

    /**
     * 	Идентификатор источника данных
     */
    val sourceId: Int? = null,

    /**
     * 	Номер аптеки
     */
    val number: Int? = null,
) {
    /**
     * This replaces the generated toString, so any field added to the constructor must also be
     * appended here, or it will be left out of the output.
     */
    override fun toString(): String {
        // Labelled PharmacyInfoResponse, not PharmacyInfo. Fields appear in declaration order.
        // Every field is nullable, so an absent value prints as null. Lists print in brackets, for
        // example phones=[a, b].
        return "PharmacyInfoResponse(id=" + (id) + ", name=" + (name) + ", firmName=" + (firmName) + ", address=" + (address) + ", latitudeNum=" + (latitudeNum) + ", longitudeNum=" + (longitudeNum) + ", phones=" + (phones) + ", workTime=" + (workTime) + ", cityId=" + (cityId) + ", cityUrl=" + (cityUrl) + ", city=" + (city) + ", district=" + (district) + ", metro=" + (metro) + ", cashless=" + (cashless) + ", qrCodePay=" + (qrCodePay) + ", fileInst=" + (fileInst) + ", deliveryDates=" + (deliveryDates) + ", rating=" + (rating) + ", reviewsCount=" + (reviewsCount) + ", positiveReviewsCount=" + (positiveReviewsCount) + ", negativeReviewsCount=" + (negativeReviewsCount) + ", eDrug=" + (eDrug) + ", own=" + (own) + ", worksWithThermoGood=" + (worksWithThermoGood) + ", sourceId=" + (sourceId) + ", number=" + (number) + ")"
    }

    /**
     * Empty, but it lets extension functions be declared on PharmacyInfo.Companion.
     */
    companion object
}
