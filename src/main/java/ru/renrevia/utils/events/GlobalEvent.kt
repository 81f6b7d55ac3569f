package ru.renrevia.utils.events

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.GenderEnum
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AttributeModel
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.favoriteslist.domain.model.FavoritesListDataModel
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType
import ru.renrevia.feature.filters.domain.model.ProductFilterModel
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.settings.domain.model.BotType

/**
 * Sealed, so every subtype is declared in this file and a `when` over GlobalEvent can be
 * exhaustive without an else branch. Adding a subtype breaks each such `when` that has no else
 * branch until it handles the new case. Subtypes mix three kinds of equality: objects are single
 * instances, plain classes compare by identity, and data classes compare by their fields.
 */
sealed class GlobalEvent {

    /**
     * Carries no data. Every dispatch is the same instance, so equality cannot tell two dispatches
     * apart.
     */
    data object GoneEvent : GlobalEvent()

    /**
     * Carries no data and is a separate singleton from GoneEvent, so a `when` must match each one
     * on its own.
     */
    data object CloseGoneEvent : GlobalEvent()

    /**
     * Carries no data. Every dispatch is the same instance.
     */
    data object UserDeleted : GlobalEvent()

    /**
     * Событие, которое мы диспатчим, когда заказ был отменен и обновлен его статус
     * @property orderId - идентификатор заказа
     */
    class ReloadOrderAfterCancelOrder(val orderId: String) : GlobalEvent()

    /**
     * Событие, которое мы диспатчим, когда удалили заказ
     * @property orderId - идентификатор заказа
     */
    class ReloadOrderListAfterDeleteEvent(val orderId: String) : GlobalEvent()

    /**
     * Событие, которое мы диспатчим, когда удалили заказ (нужно только показать сообщение об успехе)
     */
    data object ShowSuccessSnackbarAfterDeleteOrderEvent : GlobalEvent()

    /**
     * Carries no payload. Each dispatch reuses the single instance.
     */
    data object ShowSuccessSendClaim : GlobalEvent()

    /**
     * Событие, которое мы диспатчим, когда создаем/добавляем в избранное
     */
    class SuccessAddToFavEvent(
        val favoritesList: FavoritesListDataModel
    ) : GlobalEvent()

    /**
     * Событие, показывает сниппер об успешности добавления товара в "избранное"
     */
    class ShowFavoritesSuccessSnackbar : GlobalEvent()

    /**
     * Событие, при котором удалаяем список избранного показываем сниппер и перезагружаем список товаров
     */
    data object ShowSuccessSnackbarAndReloadGoods : GlobalEvent()

    /**
     * Событие, которое мы диспатчим, когда создаем список
     */
    class ShowSuccessSnackbarAfterCreateNewListEvent(
        val listName: String?
    ) : GlobalEvent()

    /**
     * Событие, которое мы диспатчим, когда редактируем список
     */
    class EditFavListSuccessEvent(
        val listName: String
    ) : GlobalEvent()

    /**
     * Событие, показывает сниппер об успешной подписке на бота
     */
    data object ShowSubscriptionSuccessSnackbar : GlobalEvent()

    /**
     * Событие, показывает диалоговое окно о неавторизованности
     */
    data object ShowFavoritesAuthDialog : GlobalEvent()

    /**
     * Событие, показывает диалоговое окно о неавторизованности для боты
     */
    data object ShowSubscriptionAuthDialog : GlobalEvent()

    /**
     * Событие, которое мы диспатчим, когда нужно показать спасибо за опросник
     */
    class ShowQuestionnaireThanks : GlobalEvent()

    /**
     * Событие, которое мы диспатчим, когда нужно показать или скрыть индикатор корзины
     * вкладке навигации
     * @property state - состояние холдера (видимость)
     */
    class ChangeCartIndicator(val state: Boolean) : GlobalEvent()

    /**
     * Событие, которое вызывается чтобы перерисовать корзину
     * @property cart - (объект корзины с которого нужно взять данные)
     */
    class UpdateApplyVitsInfo(val cart: CartResponse) : GlobalEvent()

    /**
     * Carries no data. A receiver has to reload from its own source.
     */
    data object ReloadSelectedAutoDest : GlobalEvent()

    /**
     * A plain object, not a data object. It is still one shared instance, but its toString is the
     * default class name plus a hash rather than the bare name the data objects print.
     */
    object UpdateUserPreferenceEvent : GlobalEvent()

    /**
     * Событие, которое мы диспатчим, когда нужно перезагрузить товары после удаления списка избранного
     */
    data object ReloadGoodsAfterDeleteFavListEvent : GlobalEvent()

    data object ReloadHorizontalListsEvent : GlobalEvent()

    /**
     * Carries no data. Every dispatch is the same instance.
     */
    data object UpdateBottomMenu : GlobalEvent()

    /**
     * Событие, которое мы диспатчим, когда пользователь поменял свой пол
     * @property gender - пол
     */
    class UpdateUserGender(val gender: GenderEnum) : GlobalEvent()

    /**
     * Событие, которое мы диспатчим, когда пользователь поменял свой день рождения
     * @property birthday - день рождения
     */
    class UpdateUserBirthday(val birthday: String?) : GlobalEvent()

    /**
     * Carries no city. Unlike ChangeCityEvent, a receiver has to read the city from its own
     * source.
     */
    data object ReloadUserCity : GlobalEvent()

    /**
     * Выбран номер телефона приглашаемого друга
     * @property phoneNumber - номер телефона
     */
    class SelectedInvitedFriendPhoneNumber(val phoneNumber: String) : GlobalEvent()

    /**
     * Активируем или деактивируем фильтры на экране лекарств
     * @property filters - текущие фильтры
     * @property sourceKey - ключ экрана с которого исходит изменение
     */
    class UpdateCurrentProductFilters(
        val filters: ProductFilterModel?,
        val sourceKey: String
    ) : GlobalEvent()

    /**
     * Активируем или деактивируем фильтры по мульти аттрибутам на экране лекарств
     * @property attribute - вид изменяемого аттрибута
     */
    class UpdateAttributeMultiValues(val attribute: AttributeModel?) : GlobalEvent()

    /**
     * Выбран заказ для обратной связи
     * @property orderType - тип заказа
     * @property orderName - название заказа
     * @property orderId - уникальный айди заказа
     */
    class FeedbackOrderChosen(
        val orderType: SelectedOrderType,
        val orderName: String?,
        val orderId: String
    ) : GlobalEvent()

    /**
     * Carries no review or claim id. Every dispatch is the same instance.
     */
    data object ShowSendReviewClaimSuccess : GlobalEvent()

    /**
     * A data class, so two instances with the same openingSourceKey are equal and share a
     * hashCode. A null key is a valid value and equals any other null-keyed instance.
     */
    data class ProductReviewBeggarReviewSaved(
        val openingSourceKey: String?
    ) : GlobalEvent()

    /**
     * Предлагаем оставить отзыв на приложение
     */
    object RequestInAppReview : GlobalEvent()

    /**
     * Carries no source key, unlike ProductReviewBeggarReviewSaved and ItemsForReviewUpdated.
     */
    data object StartAppReviewSaved : GlobalEvent()

    /**
     * Лекарство в избранном
     */
    class UpdateProductFavState(val productId: String, val isFavorite: Boolean) : GlobalEvent()

    /**
     * Событие для отображения кастомного банера с ошибкой
     */
    class ShowErrorBanner(
        val data: ErrorBannerData?
    ) : GlobalEvent()

    data object UserEmailDeleted : GlobalEvent()

    /**
     * След экран после восстановления пароля
     */
    data object PasswordChanged : GlobalEvent()

    /**
     * Отзыв удален
     */
    class ReviewDeleted(
        val reviewId: String,
        val reviewType: ReviewType
    ) : GlobalEvent()

    /**
     * Отзыв отредактирован
     */
    class ReviewEdited(
        val reviewId: String,
        val reviewType: ReviewType?
    ) : GlobalEvent()

    /**
     * Успешная отмена заказа клиентом
     */
    class CancelOrderConfirmed(val orderId: String): GlobalEvent()

    /**
     * A plain class, so two events for the same orderId are distinct instances and never compare
     * equal. Each dispatch stays distinguishable from the one before it.
     */
    class DeleteOrderConfirmed(val orderId: String): GlobalEvent()

    /**
     * Compares by identity like the other plain classes, so repeated events for one orderId are
     * never equal to each other.
     */
    class ReceiveOrderSuccessEvent(val orderId: String): GlobalEvent()

    /**
     * Отзыв сохранен
     */
    class ReviewSaved(val reviewId: String): GlobalEvent()

    /**
     * Выбрана опция списка избранного
     */
    class FavListOptionSelected(
        val option: FavListOption?,
        val listId: String
    ) : GlobalEvent()

    /**
     * Успешное удаление списка
     */
    class DeleteFavListConfirmed(
        val removeProducts: Boolean,
        val listId: String
    ) : GlobalEvent()

    /**
     * Подтверждена отписка от бота
     */
    class UnsubscribeBotConfirmed(
        val botType: BotType
    ) : GlobalEvent()

    /**
     * Успешный логаут
     */
    data object LogoutConfirmed : GlobalEvent()

    /**
     * Успешное отключение всех уведомлений
     */
    data object TurnOffNotificationsConfirmed : GlobalEvent()

    /**
     * Отправка опроса о заказе
     */
    class SuccessOrderSurveyEvent(val orderId: String) : GlobalEvent()

    /**
     * Carries no data. A receiver has to reload from its own source.
     */
    data object ReloadVitsDetailInfo : GlobalEvent()

    /**
     * Выполнена сортировка списка товаров на основе выбранной опции из фильтра
     */
    class ProductSortTypeChanged(
        val sortType: ProductSortType?,
        val sourceKey: String
    ) : GlobalEvent()

    /**
     * Выполнена сортировка списка отзывов на товар
     */
    class ProductReviewSortTypeChanged(
        val sortType: ProductReviewSortType?,
        val sortDirection: ProductReviewSortDirection?,
        val productId: String
    ) : GlobalEvent()

    /**
     * Запрос оценки выполнен
     */
    data class ItemsForReviewUpdated(val openingSourceKey: String?) : GlobalEvent()

    data object ShowReviewAuthDialog : GlobalEvent()

    /**
     * Выполнена смена города
     */
    class ChangeCityEvent(val cityName: String?) : GlobalEvent()

    data object ReloadFeedbackList : GlobalEvent()

    /**
     * Carries no data. Every dispatch is the same instance.
     */
    data object UnauthorizedEvent : GlobalEvent()

    /**
     * Событие, закрывающее спасибо за отзыв и по которому возвращаемся на главную
     * @property target - (TO ORDER_LIST или TO ORDER_DETAIL)
     * @property message - сообщение
     */
    class FeedbackSuccessContinue(
        val target: FeedbackSuccessTarget?,
        val message: String
    ) : GlobalEvent()

    /**
     * Открыть выбор сроков годности
     */
    class SelectShelfLifeVariant(
        val variant: PriceAndRestType?,
        val productId: String?
    ) : GlobalEvent() {
        /** The chosen variant's price type (a missing one is Base) and the key it goes with. */
        val variantId: PriceAndRestType get() = variant ?: PriceAndRestType.Base
        val shelfLifeGroupIdentifier: String? get() = productId
    }

    /**
     * Открыть выбор продукта
     */
    class SelectProduct(
        val productId: String?
    ) : GlobalEvent()

    /**
     * Carries no permission details. Every dispatch is the same instance.
     */
    data object ContactsPermissionGranted : GlobalEvent()

    /**
     * Чтобы передать информацию в другие модуль об открытом поиске или заголовке.
     */
    class UpdateSearchResultEvent(val query: String) : GlobalEvent()

    /**
     * Событие для отправки ошибки в Crashlytics
     */
    class SendCrashlyticsEvent(val error: Throwable) : GlobalEvent()

    /**
     * Offers the "may be interesting" goods on the given page (sent once a week at most).
     */
    class ShowMayBeInteresting(val page: ru.renrevia.feature.core.domain.model.AnalyticsInfoPages) : GlobalEvent()

    /**
     * Shows the server's error text in a dialog (cart updates of the older cart manager, gift choice).
     */
    class ShowErrorDialog(val message: String) : GlobalEvent()
}
