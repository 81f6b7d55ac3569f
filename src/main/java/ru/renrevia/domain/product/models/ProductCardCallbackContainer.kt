package ru.renrevia.domain.product.models

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.feature.core.domain.model.BadgeDialogType
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

/**
 * Holds the product card's event handlers as mutable function properties, so a screen assigns only
 * the handlers it needs and leaves the rest alone. Each property starts as a lambda that does
 * nothing, so calling a handler that was never assigned has no effect instead of failing with a
 * null reference. Two-argument handlers default to a lambda that ignores both arguments. Each
 * event keeps a single handler: assigning a property again replaces the earlier one, and the last
 * assignment wins. Handlers with nullable parameters must accept null. sendShowAdvPhotoAnalytics
 * may receive a null adv or screen name, and onShelfLifeVariantClick may receive a null
 * price-and-rest value or id. The class keeps no other state and never invokes its handlers
 * itself, so the order in which handlers are assigned does not matter.
 */
class ProductCardCallbackContainer {
    // Обрабатывает открытие ссылки цитирования
    var openCiteUrl: (url: String) -> Unit = {}
    // Клик по рейтингу
    var onRatingClick: () -> Unit = {}
    // Нажатие на фотографию
    var onImageClick: (clickedImageIndex: Int) -> Unit = {}
    // Обрабатывает нажатие на бейдж
    var onBadgeClick: (badgeType: BadgeDialogType) -> Unit = {}

    // Обрабатывает открытие модального окна про автозамены
    var onAutoDestClick: () -> Unit = {}
    // Обрабатывает открытие модального окна информации о скидке
    var infoPrDiscClick: (url: String) -> Unit = {}

    // Обрабатывает нажатие на изменение выбранного продукта из списка вариантов
    var changeSelectedProduct: (skuId: String) -> Unit = {}
    // Открывает карточку продукта (переход с одной на другую)
    var openProductCard: (productSkuId: String) -> Unit = {}
    // Кликаем на плашку с оценкой
    var navigateToFeedBack: () -> Unit = {}
    // Нажатие на Все в шторке
    var showAllClick: (analogType: AnalogType) -> Unit = {}
    // Клик по иконке корзины
    var openCartClick: () -> Unit = {}
    // Нажатие на кнопку в селекторе
    var onSelectorClick: () -> Unit = {}

    // Обрабатывает удаление отзыва
    var deleteReviewClick: (reviewId: String) -> Unit = {}
    // Редактирование отзыва
    var editReviewClick: (reviewId: String) -> Unit = {}
    // Обрабатывает жалобу на отзыв
    var claimReviewClick: (reviewId: String) -> Unit = {}
    // Открывает экран со всеми отзывами на товар
    var openAllReviewsClick: () -> Unit = {}

    // Выбор варианта из умного селектора
    var onVariantClick: (id: String) -> Unit = {}
    // Клик по кнопке "Оценить товар"
    var rateProductClick: () -> Unit = {}
    // Клик по кнопке перехода в корзину у модального окна
    var goToCart: () -> Unit = {}
    // Нажатие на кнопку "Добавить в корзину" у нижней шторки
    var addToCart: (productsInKit: Int) -> Unit = {}

    // Обрабатывает нажатие на кнопку "Уведомить" при отсутствии продукта
    var onSubscription: () -> Unit = {}
    // Обрабатывает нажатие на кнопку "Отменить подписку"
    var unSubscription: () -> Unit = {}


    // Нажатие на кнопку "Все особенности"
    var allFeaturesClick: () -> Unit = {}
    // Клик на особенность
    var onFeatureClick: (type: ClickTypeModel) -> Unit = {}


    // Ссылка по кнопке информационного блока
    var onAddInfoClick: (adv: AdvModel) -> Unit = {}
    // Событие просмотра рекламного блока с изображением
    var sendShowAdvPhotoAnalytics: (adv: AdvModel?, screenName: String?) -> Unit =
        { _, _ -> }
    // Кликаем на видео галереи
    var openVideoPlayer: (videoLink: String) -> Unit = {}


    // Кликаем на шелфлайф варианты
    var onShelfLifeVariantClick: (priceAndRest: PriceAndRestType?, id: String?) -> Unit =
        { _, _ -> }
    // Нажатие на кнопку в ползунке открытие шторки со списком вариантов
    var openShelfVariantsBottomSheet: () -> Unit = {}
    // Клик на блок "Способ применения"
    var onUsageInfoClick: (usageType: InfoUsageType, status: Boolean) -> Unit =
        { _, _ -> }


    // Нажатие на сортировку
    var onSortClick: () -> Unit = {}
    // Нажатие на дисклеймер
    var onDisclaimerClick: () -> Unit = {}


    // Нажатие на добавление товара в корзину с карусели
    var horizontalGoodsAddToCart: (ShortProductModel, analogType: AnalogType) -> Unit =
        { _, _ -> }
    // Открытие карточки с карусели
    var horizontalGoodsOpenProduct: (ShortProductModel, analogType: AnalogType) -> Unit =
        { _, _ -> }
    // Выбор товара с карусели
    var horizontalGoodsSelectProduct: (ShortProductModel, analogType: AnalogType) -> Unit =
        { _, _ -> }
    // Подписываемся на уведомления
    var horizontalGoodsSubscribe: (ShortProductModel, analogType: AnalogType) -> Unit =
        { _, _ -> }
    // Отписываемся от уведомлений
    var horizontalGoodsUnsubscribe: (ShortProductModel, analogType: AnalogType) -> Unit =
        { _, _ -> }
    // Открытие фуллскрина
    var analogTitleClick: (analogType: AnalogType) -> Unit = {}

    // Выбор медиа в галерее
    var onMediaSelected: (selectedMedia: ProductMediaContent, analogType: AnalogType) -> Unit = { _, _ -> }
    // Клик по рекламной информации
    var onAdvInfoClick: (adv: AdvInfoModel) -> Unit = {}
}
