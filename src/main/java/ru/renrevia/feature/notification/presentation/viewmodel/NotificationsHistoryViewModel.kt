/*
 * Turns the stream of stored push messages into the notification history screen and handles the
 * screen's clicks. The init block collects the repository's push list and orders it newest-first
 * by date string. It inserts a date header before each day's first item, maps each push's action
 * text to a NotificationType and publishes the whole list as the new state. onEvent goes back, or,
 * on a notification click, reloads that push by id, builds a Message from it and passes the routes
 * resolved by the intent handler to the navigator. The companion holds a fixed list of items in
 * the same shape as the mapped output.
 */
package ru.renrevia.feature.notification.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.renrevia.feature.core.domain.model.IIntentHandler
import ru.renrevia.feature.core.domain.model.IntentType
import ru.renrevia.feature.core.domain.model.Message
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.push.IPushRepository
import ru.renrevia.feature.notification.domain.model.NotificationType
import ru.renrevia.feature.notification.domain.model.NotificationsHistoryScreenAction
import ru.renrevia.feature.notification.domain.model.NotificationsHistoryScreenEvent
import ru.renrevia.feature.notification.domain.model.NotificationsHistoryScreenViewState
import ru.renrevia.feature.notification.domain.model.NotificationsItem
import ru.renrevia.presentation.viewmodels.notification.parseInstant
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * State starts as loading with an empty list. The repository supplies the pushes, and the intent
 * handler only turns a clicked push into navigation routes.
 */
class NotificationsHistoryViewModel(
    private val pushRepository: IPushRepository,
    private val intentHandler: IIntentHandler
) : BaseSharedViewModel<NotificationsHistoryScreenViewState, NotificationsHistoryScreenAction, NotificationsHistoryScreenEvent>(
    initialState = NotificationsHistoryScreenViewState(
        isLoading = true,
        notifications = emptyList(),
    )
) {

    init {
        // Collection runs for the life of viewModelScope. Every emission rebuilds the whole list
        // and replaces the state, so isLoading stays true until the first emission arrives.
        viewModelScope.launch {
            // Each emission is treated as the complete set of pushes, not a delta, because result
            // is built from scratch for every emission.
            pushRepository.loadAllPush().collect { allPushList ->

                val sorted = allPushList.sortedBy { it.date }.reversed()

                // result interleaves DateHeader and Notification items in display order and
                // becomes the state's list as it stands.
                val result = mutableListOf<NotificationsItem>()

                // sorted is ordered by the raw date string, not the parsed instant, in descending
                // order. sortedBy puts null dates first, so reversed() moves them to the end.
                sorted.forEachIndexed { index, item ->
                    val currentItemDate = runCatching {
                        // runCatching swallows any exception from parseInstant, so a malformed
                        // date behaves like a missing one: no time is shown and the item produces
                        // no header.
                        item.date?.let { parseInstant(it) }
                    }.getOrNull()

                    // The device's current time zone decides which calendar day an item falls on
                    // and which hour and minute it shows.
                    val currentItemDateTime = currentItemDate?.toLocalDateTime(TimeZone.currentSystemDefault())

                    // At index 0, getOrNull(-1) returns null, so prevItemDateTime is null and the
                    // first item gets its header only through the index == 0 branch. The previous
                    // item is parsed again here rather than reusing the last iteration's value.
                    val prevItemDate = runCatching { sorted.getOrNull(index - 1)?.date?.let { parseInstant(it) } }.getOrNull()
                    val prevItemDateTime = prevItemDate?.toLocalDateTime(TimeZone.currentSystemDefault())

                    // A date header opens the list and every new day
                    if (index == 0 || (prevItemDateTime != null && currentItemDateTime != null && prevItemDateTime.date != currentItemDateTime.date)) {
                        // A header needs an epoch, so no header is added when the current date is
                        // null, even at index 0. For example, if the newest push has no parseable
                        // date, the list opens without a header. A change of day right after an
                        // item with a null date also gets no header, because prevItemDateTime is
                        // null.
                        val epoch = currentItemDate?.epochSeconds
                        if (epoch != null) {
                            // The header takes the same index as the notification that follows it.
                            // Ids come from position in sorted, not from the push.
                            result.add(NotificationsItem.DateHeader(epoch, index))
                        }
                    }

                    // Matching is case-insensitive through lowercase(). A null action, or any
                    // string not listed, falls to unknown; the hyphenated "mini-shop" is the only
                    // spelling that gives miniShop.
                    val type = when (item.action?.lowercase()) {
                        "order" -> NotificationType.order
                        "newautodest" -> NotificationType.newautodest
                        "autodestreview" -> NotificationType.autodestreview
                        "product" -> NotificationType.product
                        "itemonsale" -> NotificationType.itemonsale
                        "dialog" -> NotificationType.dialog
                        "wipevits" -> NotificationType.wipevits
                        "wipevitamins" -> NotificationType.wipevitamins
                        "information" -> NotificationType.information
                        "promotion" -> NotificationType.promotion
                        "cart" -> NotificationType.cart
                        "friends" -> NotificationType.friends
                        "brand" -> NotificationType.brand
                        "category" -> NotificationType.category
                        "mini-shop" -> NotificationType.miniShop
                        "search" -> NotificationType.search
                        else -> NotificationType.unknown
                    }

                    // title carries messageId and serverId carries the push's title. The click
                    // handler relies on title holding messageId, because it looks the push up with
                    // it. hours and minutes are null when the date did not parse.
                    result.add(
                        NotificationsItem.Notification(
                            title = item.messageId,
                            content = item.text,
                            serverId = item.title,
                            hours = currentItemDateTime?.hour,
                            minutes = currentItemDateTime?.minute,
                            type = type,
                            id = index
                        )
                    )
                }

                // The whole state is replaced and isLoading is cleared. An empty push list
                // publishes an empty list with isLoading false.
                updateState(
                    NotificationsHistoryScreenViewState(
                        isLoading = false,
                        notifications = result,
                    )
                )
            }
        }
    }

    /**
     * A back click acts at once; a notification click does its work in a coroutine.
     */
    override fun onEvent(event: NotificationsHistoryScreenEvent) {
        when (event) {
            NotificationsHistoryScreenEvent.OnBackClick -> {
                // Goes back through the shared navigator without touching state.
                CommonNavigator.navigateBack()
            }

            is NotificationsHistoryScreenEvent.OnNotificationClick -> {
                // Each click launches its own coroutine in viewModelScope, so pending work is
                // cancelled together with the ViewModel.
                viewModelScope.launch {
                    // Looks up the push by the Notification's title, which the mapper filled with
                    // the push's messageId.
                    val push = pushRepository.getNotificationById(event.notification.title)
                    // A missing push or a null action gives an empty string, so the comparison
                    // below never sees null.
                    val action = push?.action?.lowercase() ?: ""
                    // Information pushes open nothing: the click ends here without navigation. The
                    // check ignores case, as the mapper does.
                    if (action == "information") return@launch
                    // The arguments are passed by position in the order messageId, action,
                    // actionId, campaignId, messageType. If no push was found, all of them are
                    // null and routing still runs.
                    val message = Message(
                        push?.messageId,
                        push?.action,
                        push?.actionId,
                        push?.campaignId,
                        push?.messageType,
                    )
                    // The Message is wrapped as IntentType.Push, and the handler returns the
                    // routes for it.
                    val routes = intentHandler.resolveRoutes(
                        IntentType.Push(message = message)
                    )
                    // The spread operator passes the resolved routes as varargs, in the order the
                    // handler returned them.
                    CommonNavigator.navigateAll(*routes)
                }
            }
        }
    }

    companion object {
        /**
         * Fixed sample list with two DateHeaders, the second at id 16. Ids run from 0 to 18 across
         * headers and notifications, whereas the mapper gives a header the same index as its
         * notification. There is one Notification for each NotificationType the when above can
         * produce. Several have null hours and minutes, as the mapper emits for unparsed dates.
         * Titles are numeric strings that do not follow id order.
         */
        val notifications = listOf(
            NotificationsItem.DateHeader(dateTimestamp = 1751297074L, id = 0),
            NotificationsItem.Notification(
                title = "1",
                content = "Заказ MA-743487348 сумма 521₽, количество мест 1 доставлен в аптеку. Телефон аптеки 80000000000",
                hours = 14,
                minutes = 30,
                type = NotificationType.order,
                id = 1,
                serverId = "MA-743487348"
            ),
            NotificationsItem.Notification(
                title = "2",
                content = "Посмотрите корзину. Возможно, там что-то необходимое",
                hours = 16,
                minutes = 45,
                type = NotificationType.cart,
                id = 2,
                serverId = "Ваш товар ожидает заказ"
            ),
            NotificationsItem.Notification(
                title = "4",
                content = "Доступна новая версия 2.1.0 — установите для улучшенной работы",
                hours = 9,
                minutes = 15,
                type = NotificationType.information,
                id = 3,
                serverId = "Обновление приложения"
            ),
            NotificationsItem.Notification(
                title = "5",
                content = "Аптека «Здоровье» по адресу ул. Ленина, д. 10 теперь доступна",
                hours = 11,
                minutes = 0,
                type = NotificationType.newautodest,
                id = 4,
                serverId = "Новый пункт самовывоза"
            ),
            NotificationsItem.Notification(
                title = "6",
                content = "Травяной сбор с имбирем и шиповником в наличии",
                hours = 13,
                minutes = 20,
                type = NotificationType.product,
                id = 5,
                serverId = "Новый товар: Фиточай «Здоровье»"
            ),
            NotificationsItem.Notification(
                title = "7",
                content = "Успейте купить до конца недели",
                hours = 15,
                minutes = 10,
                type = NotificationType.itemonsale,
                id = 6,
                serverId = "Скидка 20% на «Пантенол»"
            ),
            NotificationsItem.Notification(
                title = "8",
                content = "Как вам обслуживание в аптеке «Мед-сервис»?",
                hours = 17,
                minutes = 5,
                type = NotificationType.autodestreview,
                id = 7,
                serverId = "Оцените пункт самовывоза"
            ),
            NotificationsItem.Notification(
                title = "9",
                content = "Комплекс «Иммунитет» —20% до 31.12.25",
                hours = null,
                minutes = null,
                type = NotificationType.wipevits,
                id = 8,
                serverId = "Витамины со скидкой"
            ),
            NotificationsItem.Notification(
                title = "10",
                content = "Пожалуйста, ознакомьтесь с ответом на ваш запрос № 12345",
                hours = 12,
                minutes = 0,
                type = NotificationType.dialog,
                id = 9,
                serverId = "Новый ответ из поддержки"
            ),
            NotificationsItem.Notification(
                title = "11",
                content = "Скидка 10% на следующий заказ до 31.07.25",
                hours = 8,
                minutes = 30,
                type = NotificationType.promotion,
                id = 10,
                serverId = "Промокод HEALTH10"
            ),
            NotificationsItem.Notification(
                title = "12",
                content = "За каждого приглашённого друга 100₽ на счёт",
                hours = 18,
                minutes = 20,
                type = NotificationType.friends,
                id = 11,
                serverId = "Пригласи друзей — получи бонус"
            ),
            NotificationsItem.Notification(
                title = "13",
                content = "Уникальные формулы для здоровья и красоты",
                hours = 10,
                minutes = 50,
                type = NotificationType.brand,
                id = 12,
                serverId = "Новинки бренда «Clean Pharma»"
            ),
            NotificationsItem.Notification(
                title = "14",
                content = "Полный ассортимент уже в каталоге",
                hours = 14,
                minutes = 0,
                type = NotificationType.category,
                id = 13,
                serverId = "Новая категория: Органические БАДы"
            ),
            NotificationsItem.Notification(
                title = "15",
                content = "Найдено 12 товаров, посмотрите результаты",
                hours = null,
                minutes = null,
                type = NotificationType.search,
                id = 14,
                serverId = "Поиск по «парацетамол» завершён"
            ),
            NotificationsItem.Notification(
                title = "16",
                content = "Содержимое недоступно",
                hours = null,
                minutes = null,
                type = NotificationType.unknown,
                id = 15,
                serverId = "Неизвестный тип уведомления"
            ),
            NotificationsItem.DateHeader(dateTimestamp = 1751040366L, id = 16),
            NotificationsItem.Notification(
                title = "3",
                content = "Товар, который вы ждали, снова в наличии!",
                hours = null,
                minutes = null,
                type = NotificationType.wipevitamins,
                id = 17,
                serverId = "На “Доктор МОМ 20 шт. пастилки растительные от кашля/лимон” до 31.12.25"
            ),
            NotificationsItem.Notification(
                title = "17",
                content = "Проверьте мини-магазин, новые позиции уже ждут вас",
                hours = null,
                minutes = null,
                type = NotificationType.miniShop,
                id = 18,
                serverId = "Минитовар по вашей подписке"
            )
        )
    }
}
