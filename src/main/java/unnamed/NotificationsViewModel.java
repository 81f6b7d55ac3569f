/*
 * Holds the notifications history screen state, starting from an empty view state and launching a
 * coroutine in its own scope at construction. A static block builds a fixed sample list of two
 * date headers and seventeen notification items, one for each NotificationType used, with a
 * running position argument that matches each entry's index in that list.
 */
package unnamed;

public final class NotificationsViewModel extends BaseViewModel {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Both are checked non-null before the super call and never reassigned.
     */
    public final NotificationsModel model;
    public final ApiMapper navigator;

    public NotificationsViewModel(NotificationsModel model, ApiMapper navigator) {
        // getClass on a null argument throws NullPointerException, so bad input fails before any
        // state is created.
        model.getClass();
        navigator.getClass();
        // The screen starts from a freshly constructed view state passed to the base class.
        super(new NotificationsHistoryScreenViewState());
        this.model = model;
        this.navigator = navigator;
        // Launched after both fields are assigned, so work run through the CoroutineDispatch
        // holding this never finds them unset.
        CoroutineUtils.launch(CoroutineScopeProvider.viewModelScope(this), null, null, new CoroutineDispatch(this, null, 18), 3);
    }

    // Sample notification entries; the built list is not kept.
    static {
        // The boxed Long is unboxed straight away; only its long value reaches the header.
        Long uncheckedCast = 1751297074L;
        // The last argument is the entry's position in the final list: header1 is 0, items 1 to 15
        // follow, header2 is 16, and the last two items are 17 and 18.
        NotificationDateHeader header1 = new NotificationDateHeader(uncheckedCast.longValue(), 0);
        // Items take an id string, a title, a body, two nullable integers and a position; ids are
        // unique from 1 to 17 but not in position order.
        NotificationItem item1 = new NotificationItem(
            "1",
            "MA-743487348",
            "Заказ MA-743487348 сумма 521₽, количество мест 1 доставлен в аптеку. Телефон аптеки 89000000000",
            14,
            30,
            NotificationType.order,
            1
        );
        NotificationItem item2 = new NotificationItem(
            "2",
            "Ваш товар ожидает заказ",
            "Посмотрите корзину. Возможно, там что-то необходимое",
            16,
            45,
            NotificationType.cart,
            2
        );
        NotificationItem item3 = new NotificationItem(
            "4",
            "Обновление приложения",
            "Доступна новая версия 2.1.0 — установите для улучшенной работы",
            9,
            15,
            NotificationType.information,
            3
        );
        NotificationItem item4 = new NotificationItem(
            "5",
            "Новый пункт самовывоза",
            "Аптека «Здоровье» по адресу ул. Ленина, д. 10 теперь доступна",
            11,
            0,
            NotificationType.newautodest,
            4
        );
        NotificationItem item5 = new NotificationItem(
            "6",
            "Новый товар: Фиточай «Здоровье»",
            "Травяной сбор с имбирем и шиповником в наличии",
            13,
            20,
            NotificationType.product,
            5
        );
        NotificationItem item6 = new NotificationItem(
            "7",
            "Скидка 20% на «Пантенол»",
            "Успейте купить до конца недели",
            15,
            10,
            NotificationType.itemonsale,
            6
        );
        NotificationItem item7 = new NotificationItem(
            "8",
            "Оцените пункт самовывоза",
            "Как вам обслуживание в аптеке «Мед-сервис»?",
            17,
            5,
            NotificationType.autodestreview,
            7
        );
        // Both integers may be null, as in item8, item14, item15, item16 and item17.
        NotificationItem item8 = new NotificationItem(
            "9",
            "Витамины со скидкой",
            "Комплекс «Иммунитет» —20% до 31.12.25",
            null,
            null,
            NotificationType.wipevits,
            8
        );
        NotificationItem item9 = new NotificationItem(
            "10",
            "Новый ответ из поддержки",
            "Пожалуйста, ознакомьтесь с ответом на ваш запрос № 12345",
            12,
            0,
            NotificationType.dialog,
            9
        );
        NotificationItem item10 = new NotificationItem(
            "11",
            "Промокод HEALTH10",
            "Скидка 10% на следующий заказ до 31.07.25",
            8,
            30,
            NotificationType.promotion,
            10
        );
        NotificationItem item11 = new NotificationItem(
            "12",
            "Пригласи друзей — получи бонус",
            "За каждого приглашённого друга 100₽ на счёт",
            18,
            20,
            NotificationType.friends,
            11
        );
        NotificationItem item12 = new NotificationItem(
            "13",
            "Новинки бренда «Clean Pharma»",
            "Уникальные формулы для здоровья и красоты",
            10,
            50,
            NotificationType.brand,
            12
        );
        NotificationItem item13 = new NotificationItem(
            "14",
            "Новая категория: Органические БАДы",
            "Полный ассортимент уже в каталоге",
            14,
            0,
            NotificationType.category,
            13
        );
        NotificationItem item14 = new NotificationItem(
            "15",
            "Поиск по «парацетамол» завершён",
            "Найдено 12 товаров, посмотрите результаты",
            null,
            null,
            NotificationType.search,
            14
        );
        // The unknown type gets its own sample entry too, with placeholder text and no integers.
        NotificationItem item15 = new NotificationItem(
            "16",
            "Неизвестный тип уведомления",
            "Содержимое недоступно",
            null,
            null,
            NotificationType.unknown,
            15
        );
        // A second header begins a new group; its position 16 keeps the running count unbroken.
        NotificationDateHeader header2 = new NotificationDateHeader(1751040366L, 16);
        // Id 3 sits here, late in the list, so id order and display order differ.
        NotificationItem item16 = new NotificationItem(
            "3",
            "На “Доктор МОМ 20 шт. пастилки растительные от кашля/лимон” до 31.12.25",
            "Товар, который вы ждали, снова в наличии!",
            null,
            null,
            NotificationType.wipevitamins,
            17
        );
        NotificationItem item17 = new NotificationItem(
            "17",
            "Минитовар по вашей подписке",
            "Проверьте мини-магазин, новые позиции уже ждут вас",
            null,
            null,
            NotificationType.miniShop,
            18
        );

        // The order of this array defines the positions; inserting an entry means renumbering
        // every later position argument.
        ListIndexes.listOf(new NotificationListEntry[]{
            header1,
            item1,
            item2,
            item3,
            item4,
            item5,
            item6,
            item7,
            item8,
            item9,
            item10,
            item11,
            item12,
            item13,
            item14,
            item15,
            header2,
            item16,
            item17,
        });
    }
}
