/*
 * Builds the notification history screen's state from the stored push notifications and turns
 * screen events into deletions and navigation. In init, a coroutine collects observeEntities from
 * the push repository. Each emitted list is sorted by its date field and flattened into date
 * headers and notification rows, then published through setState. A click deletes the stored
 * notification and uses the returned entity to build a Message. The intent handler turns that
 * Message into routes for CommonNavigator. The state starts with true and an empty list, and it
 * keeps that empty list until the repository's first emission.
 */
package ru.renrevia.presentation.viewmodels.notification

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.Message
import ru.renrevia.domain.intent.IIntentHandler
import ru.renrevia.domain.intent.IntentType
import ru.renrevia.domain.navigation.CommonNavigator
import ru.renrevia.domain.notification.NotificationType
import ru.renrevia.domain.notification.NotificationsHistoryScreenAction
import ru.renrevia.domain.notification.NotificationsHistoryScreenEvent
import ru.renrevia.domain.notification.NotificationsHistoryScreenViewState
import ru.renrevia.domain.notification.NotificationsItem
import ru.renrevia.domain.push.IPushRepository
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The first value passed to the initial state is true, and every emission replaces it with false
 * through copy. This lets the screen tell a state before any data has arrived from a state built
 * from data, even when that data is an empty list.
 */
class NotificationsHistoryViewModel() :
    BaseSharedViewModel<NotificationsHistoryScreenViewState, NotificationsHistoryScreenAction, NotificationsHistoryScreenEvent>(
        NotificationsHistoryScreenViewState(true, emptyList())
    ) {

    /**
     * Both dependencies are property initializers declared above init, so Kotlin resolves them
     * from the container before the collecting coroutine is launched.
     */
    private val pushRepository: IPushRepository = Inject.di.instance()
    private val intentHandler: IIntentHandler = Inject.di.instance()

    init {
        // The collection runs as long as viewModelScope does, and every emission rebuilds the
        // whole item list from scratch. Only the other fields of currentState carry over between
        // emissions.
        viewModelScope.launch {
            pushRepository.observeEntities().collect { notificationList ->
                val sortedList = notificationList.sortedBy { it.date }.toList()
                val itemList: MutableList<NotificationsItem> = mutableListOf()

                sortedList.forEachIndexed { index, notification ->
                    val currentDateTime = runCatching { notification.date?.let { parseInstant(it) } }.getOrNull()
                    // Local date and time use the device's default zone at emission time. For
                    // example, instants at 23:30 and 00:30 UTC fall on different UTC days, but
                    // both become the next day in UTC+3, so no header appears between them.
                    val currentDate = currentDateTime?.let { currentDateTime.toLocalDateTime(TimeZone.Companion.currentSystemDefault()) }
                    // At index 0, elementAtOrNull(-1) returns null, so the first item never has a
                    // previous date; the explicit index check below covers that case. The previous
                    // date is parsed again on every iteration instead of being carried over from
                    // the last pass. When either date is null or fails to parse, the day
                    // comparison is false, so no header is added.
                    val prevNotificationDate = runCatching { sortedList.elementAtOrNull(index - 1)?.date?.let { parseInstant(it) } }.getOrNull()
                    val prevDate = prevNotificationDate?.let { prevNotificationDate.toLocalDateTime(TimeZone.Companion.currentSystemDefault()) }

                    // A date header opens the list and every new day
                    if (index == 0 || (prevDate != null && currentDate != null && prevDate.date != currentDate.date)) {
                        // This reuses the parse above. If the date is null or fails to parse, no
                        // header is added, even for the first item.
                        val instant = currentDateTime
                        if (instant != null) {
                            itemList.add(NotificationsItem.DateHeader(instant.epochSeconds))
                        }
                    }

                    // A null type lowercases to null and falls through to unknown. Matching
                    // ignores case, so "Mini-Shop" becomes "mini-shop" and maps to miniShop. Any
                    // string not listed, including one that only differs in spacing, maps to
                    // unknown.
                    val type = when (notification.notificationType?.lowercase()) {
                        "order" -> NotificationType.order
                        "product" -> NotificationType.product
                        "category" -> NotificationType.category
                        "brand" -> NotificationType.brand
                        "itemonsale" -> NotificationType.itemonsale
                        "promotion" -> NotificationType.promotion
                        "autodestreview" -> NotificationType.autodestreview
                        "wipevits" -> NotificationType.wipevits
                        "newautodest" -> NotificationType.newautodest
                        "friends" -> NotificationType.friends
                        "dialog" -> NotificationType.dialog
                        "search" -> NotificationType.search
                        "mini-shop" -> NotificationType.miniShop
                        "wipevitamins" -> NotificationType.wipevitamins
                        "information" -> NotificationType.information
                        "cart" -> NotificationType.cart
                        else -> NotificationType.unknown
                    }

                    // Each notification adds exactly one row, placed after its date header when it
                    // has one. The hour and minute come from the local date-time, so both are null
                    // whenever the date is missing or unparsable.
                    itemList.add(
                        NotificationsItem.Notification(
                            messageId = notification.messageId,
                            title = notification.title,
                            description = notification.description,
                            hours = currentDate?.hour,
                            minutes = currentDate?.minute,
                            type = type
                        )
                    )
                }

                // The positional false overwrites the first field, and the other fields of
                // currentState are kept. The list is copied into a read-only list before it is
                // stored.
                setState(
                    currentState
                        .copy(false, notifications = itemList.toList())
                )
            }
        }
    }

    /**
     * Only the two events below are handled. A click starts a coroutine, and back navigation
     * happens synchronously.
     */
    override fun handleEvent(viewEvent: NotificationsHistoryScreenEvent) {
        when (viewEvent) {
            is NotificationsHistoryScreenEvent.OnNotificationClick -> {
                val click = viewEvent.notification
                viewModelScope.launch {
                    // The deletion finishes before its result is read. If it returns null, every
                    // Message field is null and the type becomes an empty string, so route
                    // resolution is still attempted with an empty message.
                    val notification = pushRepository.deleteEntity(click.messageId)
                    // Substituting an empty string keeps lowercase from ever seeing null.
                    // Locale.ROOT means "INFORMATION" and "Information" both match the check
                    // below.
                    val type = (notification?.notificationType ?: "").lowercase(Locale.ROOT)
                    // An information notification is deleted from storage but opens nothing. For
                    // that type, the click only removes the notification from the history.
                    if (type == "information") {
                        return@launch
                    }
                    // The entity's messageTitle and messageBody go into Message's title and
                    // messageBody, while the other fields copy across under the same names.
                    val message = Message(
                        messageId = notification?.messageId,
                        notificationType = notification?.notificationType,
                        title = notification?.messageTitle,
                        deepLink = notification?.deepLink,
                        messageBody = notification?.messageBody
                    )
                    // getRoutes returns an array that is spread into navigate's vararg. With
                    // clearStack set to false, the history screen stays on the back stack below
                    // the opened destination.
                    intentHandler.getRoutes(IntentType.Push(message)).let {
                        CommonNavigator.navigate(
                            *it, clearStack = false
                        )
                    }
                }
            }
            // Back leaves the screen without touching the repository or the state.
            NotificationsHistoryScreenEvent.OnBackClick -> CommonNavigator.navigateUp()
        }
    }

    /**
     * The companion's list is a fixed value of the same item shape that init builds, with no
     * repository or clock involved.
     */
    companion object {
        /**
         * The list holds two date headers. Under them is one Notification for each of the
         * seventeen types that the mapping in init can produce, including unknown. Some entries
         * have null hours and minutes, which matches the shape of a row whose date could not be
         * parsed.
         */
        val notifications = listOf(
            NotificationsItem.DateHeader(1751297074L),
            NotificationsItem.Notification(
                messageId = "1",
                title = "MA-743487348",
                description = "Заказ MA-743487348 сумма 521₽, количество мест 1 доставлен в аптеку. Телефон аптеки 80000000000",
                hours = 14,
                minutes = 30,
                type = NotificationType.order
            ),
            NotificationsItem.Notification(
                messageId = "2",
                title = "Ваш товар ожидает заказ",
                description = "Посмотрите корзину. Возможно, там что-то необходимое",
                hours = 16,
                minutes = 45,
                type = NotificationType.cart
            ),
            NotificationsItem.Notification(
                messageId = "4",
                title = "Обновление приложения",
                description = "Доступна новая версия 2.1.0 — установите для улучшенной работы",
                hours = 9,
                minutes = 15,
                type = NotificationType.information
            ),
            NotificationsItem.Notification(
                messageId = "5",
                title = "Новый пункт самовывоза",
                description = "Аптека «Здоровье» по адресу ул. Ленина, д. 10 теперь доступна",
                hours = 11,
                minutes = 0,
                type = NotificationType.newautodest
            ),
            NotificationsItem.Notification(
                messageId = "6",
                title = "Новый товар: Фиточай «Здоровье»",
                description = "Травяной сбор с имбирем и шиповником в наличии",
                hours = 13,
                minutes = 20,
                type = NotificationType.product
            ),
            NotificationsItem.Notification(
                messageId = "7",
                title = "Скидка 20% на «Пантенол»",
                description = "Успейте купить до конца недели",
                hours = 15,
                minutes = 10,
                type = NotificationType.itemonsale
            ),
            NotificationsItem.Notification(
                messageId = "8",
                title = "Оцените пункт самовывоза",
                description = "Как вам обслуживание в аптеке «Мед-сервис»?",
                hours = 17,
                minutes = 5,
                type = NotificationType.autodestreview
            ),
            NotificationsItem.Notification(
                messageId = "9",
                title = "Витамины со скидкой",
                description = "Комплекс «Иммунитет» —20% до 31.12.25",
                hours = null,
                minutes = null,
                type = NotificationType.wipevits
            ),
            NotificationsItem.Notification(
                messageId = "10",
                title = "Новый ответ из поддержки",
                description = "Пожалуйста, ознакомьтесь с ответом на ваш запрос № 12345",
                hours = 12,
                minutes = 0,
                type = NotificationType.dialog
            ),
            NotificationsItem.Notification(
                messageId = "11",
                title = "Промокод HEALTH10",
                description = "Скидка 10% на следующий заказ до 31.07.25",
                hours = 8,
                minutes = 30,
                type = NotificationType.promotion
            ),
            NotificationsItem.Notification(
                messageId = "12",
                title = "Пригласи друзей — получи бонус",
                description = "За каждого приглашённого друга 100₽ на счёт",
                hours = 18,
                minutes = 20,
                type = NotificationType.friends
            ),
            NotificationsItem.Notification(
                messageId = "13",
                title = "Новинки бренда «Clean Pharma»",
                description = "Уникальные формулы для здоровья и красоты",
                hours = 10,
                minutes = 50,
                type = NotificationType.brand
            ),
            NotificationsItem.Notification(
                messageId = "14",
                title = "Новая категория: Органические БАДы",
                description = "Полный ассортимент уже в каталоге",
                hours = 14,
                minutes = 0,
                type = NotificationType.category
            ),
            NotificationsItem.Notification(
                messageId = "15",
                title = "Поиск по «парацетамол» завершён",
                description = "Найдено 12 товаров, посмотрите результаты",
                hours = null,
                minutes = null,
                type = NotificationType.search
            ),
            NotificationsItem.Notification(
                messageId = "16",
                title = "Неизвестный тип уведомления",
                description = "Содержимое недоступно",
                hours = null,
                minutes = null,
                type = NotificationType.unknown
            ),
            NotificationsItem.DateHeader(1751040366L),
            NotificationsItem.Notification(
                messageId = "3",
                title = "На “Доктор МОМ 20 шт. пастилки растительные от кашля/лимон” до 31.12.25",
                description = "Товар, который вы ждали, снова в наличии!",
                hours = null,
                minutes = null,
                type = NotificationType.wipevitamins
            ),
            NotificationsItem.Notification(
                messageId = "17",
                title = "Минитовар по вашей подписке",
                description = "Проверьте мини-магазин, новые позиции уже ждут вас",
                hours = null,
                minutes = null,
                type = NotificationType.miniShop
            )
        )
    }
}
