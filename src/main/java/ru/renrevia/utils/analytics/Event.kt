/*
 * Defines the analytics event type and a fixed catalogue of ready-made events, each pairing a
 * Category with an action string and a human-readable description. The catalogue constants are
 * built once in the companion and shared by every caller. The companion's functions build a new
 * Event on each call. getErrorEvent is the one builder that takes input: it turns an HTTP method
 * and request URL into an Errors-category event whose action is assembled from the URL's path
 * segments. Instances classify themselves as screen views through isScreen, which inspects only
 * the action text.
 */
package ru.renrevia.utils.analytics

/**
 * An event is identified by its action string, with category grouping it and description holding
 * free text. Description is the only mutable property, so assigning it on a shared catalogue
 * constant changes what every later reader of that constant sees. No event built here passes
 * count, so all of them carry the default 0.
 */
class Event(val category: Category, val action: String, var description: String, val count: Int = 0) {

    /**
     * Every val below is created once, when the class is initialized, and the same instance is
     * returned on each access. Equality between two events is reference equality because no equals
     * is declared, so a fresh Event with the same fields is not equal to a constant.
     */
    companion object {
        /**
         * Action strings are written in two styles, words separated by spaces as here or by
         * underscores as in the later cart constants. They are kept exactly as written, so any
         * consumer comparing actions must use the same spelling.
         */
        val SPLASH_SCREEN_SHOW = Event(Category.SplashScreen, "Splash Screen Show", "Открыт экран \"Splash Screen\"")

        /**
         * The Auth constants below differ only in action and description; their order in the file
         * has no effect, since nothing iterates over the companion.
         */
        val AUTH_SHOW = Event(Category.Auth, "Auth Show", "Открыт экран регистрации (предлагается ввести номер телефона).")

        val AUTH_NEXT_CLICK = Event(Category.Auth, "Auth Next Click", "Нажата кнопка \"Далее\".")

        val AUTH_ENTER_CODE_SHOW = Event(Category.Auth, "Auth Enter Code Show", "Открыт экран ввода кода.")

        val AUTH_RESEND_CODE_CLICK = Event(Category.Auth, "Auth Resend Code Click", "Нажата кнопка \"Выслать код\".")

        val AUTH_WITHOUT_REGISTRATION_CLICK = Event(Category.Auth, "Auth Without Registration Click", "Нажата кнопка \"Войти без регистрации\".")

        val AUTH_ENTER_CODE_LOGIN_CLICK = Event(Category.Auth, "Auth Enter Code Login Click", "Нажата кнопка \"Войти\".")

        /**
         * Main-screen events start here. The description marks MAIN_SHOW as the opening of the
         * main screen on its default tab, and the three tab-click events that follow record
         * switching to the categories, brands and promotions tabs.
         */
        val MAIN_SHOW = Event(Category.Main, "Main Show", "Открыт главный экран (таб \"Витафарм\")")

        val CATEGORY_TAB_CLICK = Event(Category.Main, "Category Tab Click", "Клик и выбор таба Категорий")

        val BRANDS_TAB_CLICK = Event(Category.Main, "Brands Tab Click", "Клик и выбор таба с Брендами")

        val ACTIONS_TAB_CLICK = Event(Category.Main, "Actions Tab Click", "Клик и выбор таба с Акциями и скидками")

        val BRANDS_COLLECTIONS_CLICK = Event(Category.Main, "Brands Collections Click", "Клик на бренд из карусели в табе Категорий")

        val BRAND_LIST_CLICK = Event(Category.Main, "Brand List Click", "Клик на бренд в списке брендов таба Бренды")

        val BRANDS_ALL_CLICK = Event(Category.Main, "Brands All Click", "Клик на кнопку \"Все\" в карусели брендов в табе Категорий")

        val ARTICLES_COLLECTIONS_CLICK = Event(Category.Main, "Articles Collections Click", "Клик на статью из карусели статей в табе Категории")

        val ARTICLES_LIST_CLICK = Event(Category.Main, "Articles List Click", "Клик на статью из списка статей (после выбора Статьи - Все)")

        val ARTICLES_ALL_CLICK = Event(Category.Main, "Articles All Click", "Клик на кнопку \"Все\" в карусели статей в табе Категорий")

        /**
         * Brand-detail events. BRAND_SHARE_CLICK and PRODUCT_SHARE_CLICK share the same
         * description but belong to different categories and actions, so only the action tells
         * them apart.
         */
        val BRAND_DETAIL_SHOW = Event(Category.Brand, "Brand Detail Show", "Открыт экран \"Детали бренда\"")

        val BRAND_PRODUCT_CLICK = Event(Category.Brand, "Brand Product Click", "Клик на любой товар из списка товаров")

        val BRAND_PRODUCT_ADDTOCART_CLICK = Event(Category.Brand, "Brand Product AddToCart Click", "Клик на иконку \"Корзина\" на товаре в списке")

        val BRAND_ABOUT_CLICK = Event(Category.Brand, "Brand About Click", "Клик на таб \"О бренде\" карточки бренда")

        val BRAND_CATEGORY_CLICK = Event(Category.Brand, "Brand Category Click", "Клик на любую категорий из коллекции категорий")

        val BRAND_SORTING_CLICK = Event(Category.Brand, "Brand Sorting Click", "Клик на кнопку \"Сортировка\"")

        val BRAND_FILTER_CLICK = Event(Category.Brand, "Brand Filter Click", "Клик на кнопку \"Фильтр\"")

        val BRAND_SHARE_CLICK = Event(Category.Brand, "Brand Share Click", "Клик на кнопку \"Поделиться\"")

        /**
         * The Actions category groups promotion screens. Its constants share the word "Actions"
         * with the ACTION_DETAILS ones further down, but those are filed under
         * Category.ActionDetails instead.
         */
        val ACTIONS_COLLECTIONS_SHOW = Event(Category.Actions, "Actions Collections Show", "Открыт экран \"Акции и скидки\"")

        val ACTIONS_COLLECTIONS_ACTION_CLICK = Event(Category.Actions, "Actions Collections Action Click", "Клик по акции из коллекции")

        val ACTIONS_ALL_CLICK = Event(Category.Actions, "Actions All Click", "Клик на кнопку \"Все\" в карусели Акций экрана/таба акций (можно ли отличить экран от таба?)")

        val ACTIONS_LIST_SHOW = Event(Category.Actions, "Actions List Show", "Открыт экран cписка акций")

        val ACTIONS_LIST_ACTION_CLICK = Event(Category.Actions, "Actions List Actions Click", "Клик по акции из экрана со списком акций")

        val ACTIONS_PRODUCT_CLICK = Event(Category.Actions, "Actions Product Click", "Клик на товаре в списке товаров экрана/таба акций (можно ли отличить экран от таба?)")

        /**
         * Cart events. From CART_PRODUCT_COUNT_NUM_INC onward the cart actions switch to the
         * underscore style while keeping the same category.
         */
        val CART_SHOW = Event(Category.Cart, "Cart Show", "Открыт экран \"Корзина\"")

        val CART_CLEAN_CLICK = Event(Category.Cart, "Cart Clean Click", "Нажата кнопка очистка корзины")

        val CART_PROMO_ENTER = Event(Category.Cart, "Cart Promo Enter", "Поле промокода заполнено")

        val CART_VITAMIN_CLICK = Event(Category.Cart, "Cart Vitamin Click", "Нажата кнопка \"Применить\" программу Витаминок")

        val CART_ORDER_CLICK = Event(Category.Cart, "Cart Order Click", "Нажата кнопка оформить заказ")

        val CART_PRODUCT_CLICK = Event(Category.Cart, "Cart Product Click", "Клик на товар в Корзине")

        val CART_BANNER_INVITEFRIEND_CLICK = Event(Category.Cart, "Cart Banner InviteFriend Click", "Клик на баннер \"Пригласить друга\" в Корзине")

        /**
         * The increment and decrement events are separate constants instead of one event carrying
         * a count, since count stays at its default 0 here.
         */
        val CART_PRODUCT_COUNT_NUM_INC = Event(Category.Cart, "Cart_Product_Count_Num_Inc", "нажата кнопка \"+\" увеличения единиц товара в Корзине")

        val CART_PRODUCT_COUNT_NUM_DEC = Event(Category.Cart, "Cart_Product_Count_Num_Dec", "нажата кнопка \"-\" уменьшения единиц товара в Корзине")

        val CART_RECOMMENDED_PRODUCT_SHOW = Event(Category.Cart, "Cart_Recommended_Product_Show", "В Корзине показан \"Рекомендованный товар\"")

        val CART_RECOMMENDED_PRODUCT_ADD_TO_CART_CLICK = Event(Category.Cart, "Cart_Recommended_Product_Add_To_Cart_Click", "Рекомендованный товар добавлен в Корзину")

        val CART_PRODUCT_ADD_TO_WAITINGLIST = Event(Category.Cart, "Cart_Product_Add_To_Waitinglist", "Товар из Корзины добавлен в \"Список ожидания\"")

        val CART_PRODUCT_DELETE_FROM_WAITINGLIST = Event(Category.Cart, "Cart_Product_Delete_From_Waitinglist", "Товар из Корзины удален из \"Списка ожидания\"")

        val CART_PRODUCT_UNAVAILABLE_DELETE = Event(Category.Cart, "Cart_Product_Unavailable_Delete", "Удален товар из списка \"Товар закончился\"")

        /**
         * Checkbox events come in activated and deactivated pairs, one constant per direction, for
         * a single product and for "select all".
         */
        val CART_PRODUCT_CHECKBOX_ACTIVATED = Event(Category.Cart, "Cart_Product_Checkbox_Activated", "Активирован чек-бокс продукта")

        val CART_PRODUCT_CHECKBOX_DEACTIVATED = Event(Category.Cart, "Cart_Product_Checkbox_Deactivated", "Деактивирован чек-бокс продукта")

        val CART_PRODUCT_SELECT_ALL_ACTIVATED = Event(Category.Cart, "Cart_Product_Select_All_Activated", "Активирован чек-бокс \"Выбрать все\"")

        val CART_PRODUCT_SELECT_ALL_DEACTIVATED = Event(Category.Cart, "Cart_Product_Select_All_Deactivated", "Деактивирован чек-бокс \"Выбрать все\"")

        val CART_DELETE_SELECTED_CLICK = Event(Category.Cart, "Cart_Delete_Selected_Click", "Тап по кнопке \"Удалить выбранное\"")

        /**
         * Per its description, this event records movement of the discount slider used to apply
         * the bonus points.
         */
        val CART_DISCOUNT_CONTROLLER_ACTIVATED = Event(Category.Cart, "Cart_Discount_Controller_Activated", "Пользователь двигал слайдер (новый UI) применяя витамины")

        /**
         * Confirm events cover the order confirmation screen through the success screen shown
         * after an order is created.
         */
        val CONFIRM_SHOW = Event(Category.Confirm, "Confirm Show", "Открыт экран бонусов и подтверждения заказа")

        val CHANGE_PHARMACY_CLICK = Event(Category.Confirm, "Change Pharmacy Click", "Нажата кнопка \"Выбрать пункт доставки\"")

        val CHANGE_BONUS_TYPE = Event(Category.Confirm, "Change Bonus Type", "Чекбокс переключен (по дефолту Витаминки)")

        val CONFIRM_ORDER_CLICK = Event(Category.Confirm, "Confirm Order Click", "Клик на кнопку \"Подтвердить заказ\" (оформление заказа)")

        val CONFIRM_SUCCESS_SHOW = Event(Category.Confirm, "Confirm Success Show", "Открыт экран \"Заказ создан\"")

        /**
         * The map and list pharmacy-picker screens each have their own show and select events.
         * Both show actions end in "Show", so isScreen is true for both.
         */
        val PHARMACIES_MAP_SHOW = Event(Category.Pharmacies, "Pharmacies Map Show", "Открыт экран выбора аптеки \"Карта\"")

        val PHARMACIES_LIST_SHOW = Event(Category.Pharmacies, "Pharmacies List Show", "Открыт экран выбора аптеки \"Лист\"")

        val PHARMACIES_SEARCH_FIELD_ACTIVATED = Event(Category.Pharmacies, "Pharmacies Search Field Activated", "Поле для поиска стало активным (готово для ввода)")

        val PHARMACIES_MAP_SELECT = Event(Category.Pharmacies, "Pharmacies Map Select", "Выбор аптеки на карте (нажатие на кнопку \"Выбрать пункт\")")

        val PHARMACIES_LIST_SELECT = Event(Category.Pharmacies, "Pharmacies List Select", "Выбор аптеки из списка (выбрано поле из списка)")

        val PHARMACIES_CHANGE_DISTRICT_CLICK = Event(Category.Pharmacies, "Pharmacies Change District Click", "Клик на контрол \"Изменить район или город\"")

        /**
         * Search events. Those with spaced actions come first and the underscore-style result
         * controls start at SEARCH_RESULTS_TAG_ACTIVATED, all under Category.Search.
         */
        val SEARCH_FIELD_ACTIVATED = Event(Category.Search, "Search Field Activated", "Поле для поиска стало активным (пользователь нажал в него).")

        val SEARCH_RESULTS_SHOW = Event(Category.Search, "Search Results Show", "Показаны результаты поиска.")

        val SEARCH_RESULTS_CATEGORIES_CLICK = Event(Category.Search, "Search Results Categories Click", "Клик по любому из результатов поиска (раздел Категории)")

        val SEARCH_RESULTS_PRODUCTS_CLICK = Event(Category.Search, "Search Results Products Click", "Клик по любому из результатов поиска (Список продуктов)")

        val SEARCH_PRODUCT_ADD_TO_CART_CLICK = Event(Category.Search, "Search Product Add To Cart Click", "Добавить в корзину товар из результатов Поиска")

        val BAR_CODE_SEARCH_CLICK = Event(Category.Search, "Bar Code Search Click", "Клик на кнопку поиска по Штрих коду")

        val VOICE_SEARCH_CLICK = Event(Category.Search, "Voice Search Click", "Клик на кноку голосового поиска")

        val SEARCH_RESULTS_TAG_ACTIVATED = Event(Category.Search, "Search_Results_Tag_Activated", "активация тега")

        val SEARCH_RESULTS_TAG_DEACTIVATED = Event(Category.Search, "Search_Results_Tag_Deactivated", "деактивация тега")

        /**
         * The description here is the short phrase "tap on the activation control"; the action's
         * "Sort_Click" naming identifies which control it is.
         */
        val SEARCH_RESULTS_SORT_CLICK = Event(Category.Search, "Search_Results_Sort_Click", "тап на контрол активации")

        val SEARCH_RESULTS_SORT_ORDER = Event(Category.Search, "Search_Results_Sort_Order", "тап на контрол порядка сортировки и выбор направления")

        /**
         * Both this action and SEARCH_RESULTS_FILTER_SHOW end in "Show", so isScreen reports them
         * as screens even though one is a dialog.
         */
        val SEARCH_RESULTS_SORT_CHOICE_SHOW = Event(Category.Search, "Search_Results_Sort_Choice_Show", "показан диалог выбора типа сортировки")

        val SEARCH_RESULTS_SORT_CHOICE_CLICK = Event(Category.Search, "Search_Results_Sort_Choice_Click", "выбран тип сортировки")

        val SEARCH_RESULTS_FILTER_CLICK = Event(Category.Search, "Search_Results_Filter_Click", "тап на контрол фильтров")

        val SEARCH_RESULTS_FILTER_SHOW = Event(Category.Search, "Search_Results_Filter_Show", "открыт экран выбора фильтров")

        val SEARCH_RESULTS_FILTER_ACTIVATED = Event(Category.Search, "Search_Results_Filter_Activated", "активирован фильтр")

        val SEARCH_RESULTS_FILTER_DEACTIVATED = Event(Category.Search, "Search_Results_Filter_Deactivated", "деактивирован фильтр")

        val SEARCH_RESULTS_FILTER_STATE_SAVED = Event(Category.Search, "Search_Results_Filter_State_Saved", "закрыл экран с выбором фильтров")

        /**
         * Per its description, this is the show event for a search result containing a single
         * product.
         */
        val SEARCH_RESULTS_ONEITEM_SHOW = Event(Category.Search, "Search_Results_OneItem_Show", "показан 1 товар, как результат выдачи с 1 товаром")

        /**
         * Product events. PRODUCT_LIST_ADD_TO_CART_CLICK and its removal pair below use
         * Category.ProductList instead of Category.Product, despite the shared prefix.
         */
        val PRODUCT_LIST_SHOW = Event(Category.Product, "Product List Show", "Открыт список продуктов")

        val PRODUCT_SHOW = Event(Category.Product, "Product Show", "Открыт экран любого из продуктов")

        val PRODUCT_BRAND_CLICK = Event(Category.Product, "Product Brand Click", "Клик на бренде продукта")

        val PRODUCT_CATEGORY_CLICK = Event(Category.Product, "Product Category Click", "Клик на категории продукта")

        val PRODUCT_ADD_TO_CART_CLICK = Event(Category.Product, "Product Add To Cart Click", "Клик на кнопку \"Добавить в Корзину\"")

        val PRODUCT_SHARE_CLICK = Event(Category.Product, "Product Share Click", "Клик на кнопку \"Поделиться\"")

        val PRODUCT_FAVORITE_ADDED = Event(Category.Product, "Product Favorite Added", "Продукт добавлен в \"Избранное\" (кликнута кнопка \"сердечко\")")

        val PRODUCT_FAVORITE_DELETED = Event(Category.Product, "Product Favorite Deleted", "Продукт удален из \"Избранного\" (кликнута кнопка \"сердечко\")")

        val PRODUCT_LIST_ADD_TO_CART_CLICK = Event(Category.ProductList, "Product_List_Add_To_Cart_Click", "в списке товаров нажата кнопка \"В Корзину\"")

        val PRODUCT_LIST_REMOVE_FROM_CART_CLICK = Event(Category.ProductList, "Product_List_Remove_From_Cart_Click", "в списке товаров нажата кнопка \"Удалить из Корзины\"")

        /**
         * Profile events. Each menu entry on the profile screen has its own click constant, named
         * after the section listed in its description.
         */
        val PROFILE_SHOW = Event(Category.Profile, "Profile Show", "Открыт экран \"Профиль\".")

        /**
         * Per its description, this one event covers three taps: the edit button, the user photo
         * and the user name.
         */
        val PROFILE_EDIT_CLICK = Event(Category.Profile, "Profile Edit Click", "Нажата кнопка \"Редактировать профиль\" на экране профиля/или тапнули на фото или имя юзера")

        val PROFILE_EDITED = Event(Category.Profile, "Profile Edited", "Профиль отредактирован (клик на кнопке \"Да\" в диалоге сохранения изменений)")

        val PROFILE_VITAMINS_STORY_CLICK = Event(Category.Profile, "Profile Vitamins Story Click", "Клик по разделу \"История витаминок\"")

        val PROFILE_ORDERS_STORY_CLICK = Event(Category.Profile, "Profile Orders Story Click", "Клик по разделу \"История заказов\"")

        val PROFILE_PUSH_STORY_CLICK = Event(Category.Profile, "Profile Push Story Click", "Клик по разделу \"История уведомлений\"")

        val PROFILE_SETTINGS_CLICK = Event(Category.Profile, "Profile Settings Click", "Клик по разделу \"Настройка уведомлений\"")

        val PROFILE_ABOUTUS_CLICK = Event(Category.Profile, "Profile Aboutus Click", "Клик по разделу \"О нас\"")

        val PROFILE_FEEDBACK_CLICK = Event(Category.Profile, "Profile Feedback Click", "Клик по разделу \"Обратная связь\"")

        val PROFILE_CALLUS_CLICK = Event(Category.Profile, "Profile Callus Click", "Клик по разделу \"Позвонить нам\"")

        val PROFILE_REMINDER_CLICK = Event(Category.Profile, "Profile Reminder Click", "Клик по разделу \"Напоминания\"")

        val PROFILE_INTERFACECOLOR_CLICK = Event(Category.Profile, "Profile Interface Color Click", "Клик по разделу \"Цвет интерфейса\"")

        val PROFILE_INVITE_FRIEND_CLICK = Event(Category.Profile, "Profile Invite Friend Click", "Клик по разделу \"Пригласить друга\"")

        val PROFILE_AUTH_CLICK = Event(Category.Profile, "Profile Auth Click", "Клик по кнопке \"Войти\"")

        val PROFILE_LOGOUT_CLICK = Event(Category.Profile, "Profile Logout Click", "Клик по кнопке \"Выйти\"")

        /**
         * Favorites events. FAVORITES_EMPTY_SHOW records the placeholder shown when the favorites
         * list has no items, while FAVORITES_SHOW records the normal screen.
         */
        val FAVORITES_COUNT = Event(Category.Favorites, "Favorites Count", "Получен список избранных товаров")

        val FAVORITES_SHOW = Event(Category.Favorites, "Favorites Show", "Открыт экран \"Избранное\"")

        val FAVORITES_EMPTY_SHOW = Event(Category.Favorites, "Favorites Empty Show", "Открыт экран \"Избранное\" (заглушка, если нет товаров в Избранном)")

        val FAVORITES_PRODUCT_CLICK = Event(Category.Favorites, "Favorites Product Click", "Клик на товаре в списке Избранного")

        /**
         * Filters events. FILTERS_SHOW_OFFERS_CLICK contains "Show" in its action, so isScreen
         * returns true for it even though it is a button click.
         */
        val FILTERS_TOP_SHOW = Event(Category.Filters, "Filters Top Show", "Открыт экран Фильтры - верхний уровень")

        val FILTERS_BOTTOM_SHOW = Event(Category.Filters, "Filters Bottom Show", "Открыт экран Фильтры - нижний уровень")

        val FILTERS_READY_CLICK = Event(Category.Filters, "Filters Ready Click", "Клик на кнопке \"Готово\" подтверждения выбора параметров")

        val FILTERS_SHOW_OFFERS_CLICK = Event(Category.Filters, "Filters Show Offers Click", "Клик по кнопке \"Посмотреть предложения\"")

        /**
         * Order-detail events. Their descriptions use "tap" rather than "click", but both forms
         * mean a user press and only the action text is checked anywhere in this class.
         */
        val ORDER_DETAILS_SHOW = Event(Category.Order, "Order Details Show", "Открыт экран \"Карточка заказа\"")

        val ORDER_MAP_CLICK = Event(Category.Order, "Order Map Click", "Тап по карте в карточке заказа")

        val ORDER_PHONE_CLICK = Event(Category.Order, "Order Phone Click", "Тап по телефону Аптеки в карточке заказа")

        val ORDER_PRODUCT_CLICK = Event(Category.Order, "Order Product Click", "Тап по любому продукту в детализации заказа")

        val ORDER_REPEAT_CLICK = Event(Category.Order, "Order Repeat Click", "Тап по кнопке \"Повторить заказ\"")

        val ORDER_CANCEL_CLICK = Event(Category.Order, "Order Cancel Click", "Тап по кнопке \"Отменить заказ\"")

        val ORDER_RECEIVE_CLICK = Event(Category.Order, "Order Receive Click", "Тап по кнопке \"Принять заказ\"")

        val ORDER_ADD_TO_CART_CLICK = Event(Category.Order, "Order Add To Cart Click", "Тап по иконке \"Корзина\" в списке товаров заказа")

        /**
         * These Errors-category constants sit beside the events built by getErrorEvent, which use
         * the same category with an "Error " prefixed action.
         */
        val ERROR_SALES_LIST = Event(Category.Errors, "Error Sales List", "Сбой загрузки коллекции")

        val ERROR_AUTH = Event(Category.Errors, "Error Auth", "Сбой авторизации (не смогли пройти дальше экрана ввода пароля)")

        val ERROR_DROPBYAPP = Event(Category.Errors, "Error_DropByApp", "Cброс соединения Приложением")

        /**
         * ADD_TO_CART, ADD_TO_WISHLIST and PURCHASE use all-lowercase snake_case actions, unlike
         * the title-case actions around them. They are filed under the Cart, Favorites and Order
         * categories.
         */
        val ADD_TO_CART = Event(Category.Cart, "add_to_cart", "Добавление товара в корзину")

        val ADD_TO_WISHLIST = Event(Category.Favorites, "add_to_wishlist", "Добавление товара в список избранного")

        val PURCHASE = Event(Category.Order, "purchase", "Оформление заказа")

        /**
         * Waiting-list events. CART_PRODUCT_ADD_TO_WAITINGLIST and its removal pair, which record
         * the same list from inside the cart, are filed under Category.Cart instead.
         */
        val WAITINGLIST_SHOW = Event(Category.Waitinglist, "Waitinglist_Show", "Открыт экран \"Лист ожидания\"")

        val WAITINGLIST_PRODUCT_CLICK = Event(Category.Waitinglist, "Waitinglist_Product_Click", "Клик на товаре в списке \"Лист ожидания\"")

        val WAITINGLIST_PRODUCT_DELETE = Event(Category.Waitinglist, "Waitinglist_Product_Delete", "Удаление по тапу на кнопку \"Удалить из ожидания\"")

        /**
         * AddFriend events cover the upper-level friend screen, and the InviteFriend events that
         * follow cover the lower-level invitation screen with contact access and link sharing.
         */
        val ADD_FRIEND_SHOW = Event(Category.AddFriend, "Add_Friend_Show", "Открыт экран \"Добваить друга\" (верхний уровень)")

        val ADD_FRIEND_CLICK = Event(Category.AddFriend, "Add_Friend_Click", "Клик на кнопке \"Добавить друга\"")

        val FIND_OUT_CLICK = Event(Category.AddFriend, "Find_Out_Click", "Клик на кнопке \"Узнать больше о программе\"")

        val INVITE_FRIEND_SHOW = Event(Category.InviteFriend, "Invite_Friend_Show", "Открыт экран \"Пригласить друга\" (нижний уровень)")

        val ALLOW_ACCESS_CLICK = Event(Category.InviteFriend, "Allow_Access_Click", "Клик на кнопке \"Дать доступ к контактам\"")

        val REFUSE_ACCESS_CLICK = Event(Category.InviteFriend, "Refuse_Access_Click", "Клик на кнопке \"Отказаться\"")

        val INVITE_FRIEND_SHARE_LINK_CLICK = Event(Category.InviteFriend, "Invite_Friend_Share_Link_Click", "Клик на кнопке \"Поделиться ссылкой\"")

        val INVITE_FRIEND_SHARE_LINK_SUCCESS = Event(Category.InviteFriend, "Invite_Friend_Share_Link_Success", "Успешно поделились ссылкой")

        /**
         * Per its description, this success event is for a positive server response after adding a
         * contact, so it is separate from the button tap.
         */
        val INVITE_FRIEND_ADD_CONTACT_SUCCESS = Event(Category.InviteFriend, "Invite_Friend_Add_Contact_Success", "Сервер вернул успех при добавлении контакта в друзья")

        val CONTACT_SEARCH_FIELD_ACTIVATED = Event(Category.InviteFriend, "Contact_Search_Field_Activated", "Активировано поле поиска контактов")

        val CONTACT_LIST_CLICK = Event(Category.InviteFriend, "Contact_List_Click", "Клик по позиции из списка контактов")

        /**
         * Theme events. Each theme option has its own activation constant and there are no
         * matching deactivation events, matching the descriptions that record only the switch into
         * the active state.
         */
        val THEME_CHOICE_SHOW = Event(Category.Theme, "Theme_Choice_Show", "Открыт экран выбора цвета интерфейса")

        val DARK_THEME_ACTIVATED = Event(Category.Theme, "Dark_Theme_Activated", "Свитчер темной темы активирован (регистрируем событие переключения в активное состояние)")

        val LIGHT_THEME_ACTIVATED = Event(Category.Theme, "Light_Theme_Activated", "Свитчер светлой темы активирован (регистрируем событие переключения в активное состояние)")

        val DEFAULT_THEME_ACTIVATED = Event(Category.Theme, "Default_Theme_Activated", "Свитчер темы по-умолчанию активирован (регистрируем событие переключения в активное состояние)")

        val DUSK_TILL_DOWN_THEME_ACTIVATED = Event(Category.Theme, "Dusk_Till_Down_Theme_Activated", "Свитчер темы \"От заката до рассвета\" активирован (регистрируем событие переключения в активное состояние)")

        /**
         * CallUs events are the alert opened from PROFILE_CALLUS_CLICK plus its two buttons, call
         * and cancel.
         */
        val CALLUS_ALERT_SHOW = Event(Category.CallUs, "Callus_Alert_Show", "Открыт алерт \"Позвонить нам\"")

        val CALLUS_CALL_CLICK = Event(Category.CallUs, "Callus_Call_Click", "Клик на кнопке \"Позвонить\"")

        val CALLUS_CANCEL_CLICK = Event(Category.CallUs, "Callus_Cancel_Click", "Клик на кнопке \"Отмена\"")

        /**
         * Reminder events. Per its description, DELETE_REMINDER_CLICK covers a swipe followed by
         * the delete button.
         */
        val REMINDER_SHOW = Event(Category.Reminder, "Reminder_Show", "Открыт экран \"Напоминания\"")

        val ADD_REMINDER_CLICK = Event(Category.Reminder, "Add_Reminder_Click", "Клик на кнопке \"Добавить напоминание\"")

        val EDIT_REMINDER_CLICK = Event(Category.Reminder, "Edit_Reminder_Click", "Клик напоминании с целью его изменения")

        val DELETE_REMINDER_CLICK = Event(Category.Reminder, "Delete_Reminder_Click", "Свайп и клик на кнопке \"Удалить напоминание\"")

        /**
         * ActionDetails events cover a single promotion's detail screen.
         * ACTION_DETAILS_ADDTOCART_CLICK is the cart icon on a product, while
         * ACTION_DETAILS_TOCART_CLICK is the button that opens the cart.
         */
        val ACTION_DETAILS_SHOW = Event(Category.ActionDetails, "Action_Details_Show", "Открыт экран с деталями акции")

        val ACTION_DETAILS_PRODUCT_CLICK = Event(Category.ActionDetails, "Action_Details_Product_Click", "Клик на товаре в деталях акции")

        val ACTION_DETAILS_ADDTOCART_CLICK = Event(Category.ActionDetails, "Action_Details_AddToCart_Click", "Клик по иконке \"Корзина\" в деталях акции")

        val ACTION_DETAILS_TOCART_CLICK = Event(Category.ActionDetails, "Action_Details_ToCart_Click", "Клик по по кнопке \"Перейти в корзину\"")

        /**
         * DrugstoreRate events cover the pharmacy rating window. DRUGSTORE_RATE_SKIP_CLICK is the
         * close button that skips the rating.
         */
        val DRUGSTORE_RATE_SHOW = Event(Category.DrugstoreRate, "Drugstore_Rate_Show", "Открыта окно \"Рейтинг аптеки\"")

        val DRUGSTORE_RATE_SKIP_CLICK = Event(Category.DrugstoreRate, "Drugstore_Rate_Skip_Click", "Нажата кнопка \"Х\", пропуск оценки")

        val DRUGSTORE_RATE_REVIEW_ACTIVATED = Event(Category.DrugstoreRate, "Drugstore_Rate_Review_Activated", "Активировано поле ввода отзыва")

        val DRUGSTORE_RATE_BAR_ACTIVATED = Event(Category.DrugstoreRate, "Drugstore_Rate_Bar_Activated", "Активировано контрол установки рейтинга (звезды)")

        val DRUGSTORE_RATE_CONFIRM_CLICK = Event(Category.DrugstoreRate, "Drugstore_Rate_Confirm_Click", "Нажата кнопка \"Отправить\"")

        /**
         * DrugstoreReview is a separate category from DrugstoreRate; these two constants cover the
         * list of a pharmacy's reviews.
         */
        val DRUGSTORE_REVIEW_SHOW = Event(Category.DrugstoreReview, "Drugstore_Review_Show", "Показан экран со списком отзывов к аптеке")

        val DRUGSTORE_REVIEW_CLOSE_CLICK = Event(Category.DrugstoreReview, "Drugstore_Review_Close_Click", "Нажата кнопка закрытия экрана со списком отзывов")

        /**
         * The two app-review prompt events are filed under Category.DrugstoreRate, and their
         * actions end in "_Confirm" and "_Cancel" without "Click", unlike their constant names.
         */
        val ASK_FOR_APP_REVIEW_CONFIRM_CLICK = Event(Category.DrugstoreRate, "Askforappreview_Confirm", "Тап на кнопку \"Оценить\"")

        val ASK_FOR_APP_REVIEW_CANCEL_CLICK = Event(Category.DrugstoreRate, "Askforappreview_Cancel", "Тап на кнопку \"Отмена\"")

        /**
         * Feedback events start here and continue after the four builder functions below. The
         * survey constants that follow, also under Category.Feedback, have English descriptions.
         */
        val FEEDBACK_SHOW = Event(Category.Feedback, "Feedback_Show", "Открыт экран \"Обратная связь\"")

        val SURVEY_SHOW = Event(Category.Feedback, "Survey_Show", "Survey sheet shown")

        val SURVEY_ANSWER = Event(Category.Feedback, "Survey_Answer", "Survey answer chosen")

        val SURVEY_SKIP = Event(Category.Feedback, "Survey_Skip", "Survey skipped")

        /** The shared-cart sheet's "to cart" tap (a new instance each call). */
        fun shareCartAddToCart() = Event(Category.Cart, "Cart_Share_Add_To_Cart_Click", "Shared cart put into the cart")

        /** The cart info sheet shown (a new instance each call). */
        fun cartInfoShown() = Event(Category.Cart, "Cart_Info_Show", "Cart info sheet shown")

        /** A filter category's name or chevron tapped (a new instance each call). */
        fun filterCategoryClick() = Event(Category.Filters, "Filters Category Click", "Filter category tapped")

        /** A filter category's "show all" tapped (a new instance each call). */
        fun filterCategoryShowAllClick() = Event(Category.Filters, "Filters Category Show All Click", "Filter category show all tapped")

        /**
         * The three category buttons on the feedback screen, consultation, error and idea, each
         * get a click event here. Each opens a form with its own show, like, dislike, send and
         * message events further down.
         */
        val FEEDBACK_CONSULT_CLICK = Event(Category.Feedback, "Feedback_Consult_Click", "Тап на кнопку \"Консультация\"")

        val FEEDBACK_ERROR_CLICK = Event(Category.Feedback, "Feedback_Error_Click", "Тап на кнопку \"Вопрос/ошибка\"")

        val FEEDBACK_IDEA_CLICK = Event(Category.Feedback, "Feedback_Idea_Click", "Тап на кнопку \"Идея\"")

        val FEEDBACK_HISTORYITEM_CLICK = Event(Category.Feedback, "Feedback_Historyitem_Click", "Тап на раздел в \"Истории обращений\"")

        val FEEDBACK_CONSULT_SHOW = Event(Category.Feedback, "Feedback_Consult_Show", "Открыт экран формы \"Получить консультацию\"")

        /**
         * The like, dislike and send descriptions repeat across the consultation, idea and error
         * forms, so only the action says which form produced the event.
         */
        val FEEDBACK_CONSULT_LIKE_CLICK = Event(Category.Feedback, "Feedback_Consult_Like_Click", "Тап по Лайк")

        val FEEDBACK_CONSULT_DISLIKE_CLICK = Event(Category.Feedback, "Feedback_Consult_Dislike_Click", "Тап по Дизлайк")

        val FEEDBACK_CONSULT_SEND_CLICK = Event(Category.Feedback, "Feedback_Consult_Send_Click", "Тап по кнопке \"Отправить\"")

        val FEEDBACK_CONSULT_MESSAGE_ACTIVATED = Event(Category.Feedback, "Feedback_Consult_Message_Activated", "Активирован ввод сообщения")

        val FEEDBACK_IDEA_SHOW = Event(Category.Feedback, "Feedback_Idea_Show", "Открыт экран формы \"Идея\"")

        val FEEDBACK_IDEA_LIKE_CLICK = Event(Category.Feedback, "Feedback_Idea_Like_Click", "Тап по Лайк")

        val FEEDBACK_IDEA_DISLIKE_CLICK = Event(Category.Feedback, "Feedback_Idea_Dislike_Click", "Тап по Дизлайк")

        val FEEDBACK_IDEA_SEND_CLICK = Event(Category.Feedback, "Feedback_Idea_Send_Click", "Тап по кнопке \"Отправить\"")

        val FEEDBACK_IDEA_MESSAGE_ACTIVATED = Event(Category.Feedback, "Feedback_Idea_Message_Activated", "Активирован ввод сообщения")

        val FEEDBACK_ERROR_SHOW = Event(Category.Feedback, "Feedback_Error_Show", "Открыт экран формы \"Ошибка\"")

        val FEEDBACK_ERROR_LIKE_CLICK = Event(Category.Feedback, "Feedback_Error_Like_Click", "Тап по Лайк")

        val FEEDBACK_ERROR_DISLIKE_CLICK = Event(Category.Feedback, "Feedback_Error_Dislike_Click", "Тап по Дизлайк")

        val FEEDBACK_ERROR_SEND_CLICK = Event(Category.Feedback, "Feedback_Error_Send_Click", "Тап по кнопке \"Отправить\"")

        val FEEDBACK_ERROR_MESSAGE_ACTIVATED = Event(Category.Feedback, "Feedback_Error_Message_Activated", "Активирован ввод сообщения")

        /**
         * This event exists only for the error form, where an order number is selected. The
         * consultation and idea forms have no equivalent.
         */
        val FEEDBACK_ERROR_ORDER_SELECT = Event(Category.Feedback, "Feedback_Error_Order_Select", "Выбран номер заказа")

        /**
         * The dialog events cover the chat opened from the history of requests, as opposed to the
         * three initial forms above.
         */
        val FEEDBACK_DIALOG_MESSAGE_ACTIVATED = Event(Category.Feedback, "Feedback_Dialog_Message_Activated", "Активирован ввод сообщения в чате ")

        val FEEDBACK_DIALOG_SEND_CLICK = Event(Category.Feedback, "Feedback_Dialog_Send_Click", "Тап на кнопку \"Отправить\" чата")

        /**
         * Groups events cover product variant groups, from the choose button in a product list
         * through the group detail screen and its properties dropdown.
         */
        val PRODUCT_LIST_GROUP_CHOOSE_CLICK = Event(Category.Groups, "Product_List_Group_Choose_Click", "Нажата кнопка \"Выбрать из ...\" в списке товаров")

        val GROUP_SHOW = Event(Category.Groups, "Group_Show", "Открыт экран деталей группы")

        val GROUP_PRODUCT_SELECT_CLICK = Event(Category.Groups, "Group_Product_Select_Click", "Выбран вариант товара в группе")

        val GROUP_PRODUCT_FAVORITES_ADD_CLICK = Event(Category.Groups, "Group_Product_Favorites_Add_Click", "Активирован контрол \"Добавить в Избранное\"")

        val GROUP_PRODUCT_FAVORITES_DELETE_CLICK = Event(Category.Groups, "Group_Product_Favorites_Delete_Click", "Деактивирован контрол \"Добавить в Избранное\"")

        val GROUP_PRODUCT_ADD_TO_CART_CLICK = Event(Category.Groups, "Group_Product_Add_To_Cart_Click", "Нажата кнопка \"В корзину\"")

        val GROUP_PRODUCT_CART_ICON_CLICK = Event(Category.Groups, "Group_Product_Cart_Icon_Click", "Тап по иконке \"Корзина\" в мини-карточке товара")

        val GROUP_PROPERTIES_BUTTON_CLICK = Event(Category.Groups, "Group_Properties_Button_Click", "Тап по кнопке свойства групп товаров")

        val GROUP_DROPDOWN_ACTIVATED = Event(Category.Groups, "Group_Dropdown_Activated", "Активация дропдауна со свойствами групп твоваров")

        val GROUP_DROPDOWN_PROPERTY_SELECTED = Event(Category.Groups, "Group_Dropdown_Property_Selected", "Выбрано свойство групп товаров в выпадающем списке")

        /**
         * PharmFilters events cover the pharmacy map's filter screen. Each filter has an activated
         * and a deactivated constant, and the list screen has only its own filter-button click.
         */
        val PHARMACIES_MAP_FILTER_CLICK = Event(Category.PharmFilters, "Pharmacies_Map_Filter_Click", "тап на кнопку \"Фильтры\" на экране карты")

        val PHARMACIES_MAP_FILTER_SHOW = Event(Category.PharmFilters, "Pharmacies_Map_Filter_Show", "показан экран выбора фильтров")

        val PHARMACIES_MAP_FILTER_CARD_ACTIVATED = Event(Category.PharmFilters, "Pharmacies_Map_Filter_Card_Activated", "активирован фильтр \"Оплата картой\"")

        val PHARMACIES_MAP_FILTER_CARD_DEACTIVATED = Event(Category.PharmFilters, "Pharmacies_Map_Filter_Card_Deactivated", "деактивирован фильтр \"Оплата картой\"")

        val PHARMACIES_MAP_FILTER_DMATRIX_ACTIVATED = Event(Category.PharmFilters, "Pharmacies_Map_Filter_Dmatrix_Activated", "активирован фильтр \"Работают с маркировкой\"")

        val PHARMACIES_MAP_FILTER_DMATRIX_DEACTIVATED = Event(Category.PharmFilters, "Pharmacies_Map_Filter_Dmatrix_Deactivated", "деактивирован фильтр \"Работают с маркировкой\"")

        /**
         * The distance filter counts as active for any slider position except the far right. The
         * far-right position is recorded by the deactivated constant below.
         */
        val PHARMACIES_MAP_FILTER_DISTANCE_ACTIVATED = Event(Category.PharmFilters, "Pharmacies_Map_Filter_Distance_Activated", "активирован фильтр \"Расстояние\" (выбрано любое положение слайдера, кроме крайнего правого)")

        val PHARMACIES_MAP_FILTER_DISTANCE_DEACTIVATED = Event(Category.PharmFilters, "Pharmacies_Map_Filter_Distance_Deactivated", "активирован фильтр \"Расстояние\" (выбрано крайнее правое положение слайдера)")

        val PHARMACIES_MAP_FILTER_STATE_SAVED = Event(Category.PharmFilters, "Pharmacies_Map_Filter_State_Saved", "состояние фильтров сохранено и экран закры")

        val PHARMACIES_LIST_FILTER_CLICK = Event(Category.PharmFilters, "Pharmacies_List_Filter_Click", "тап на кнопку \"Фильтры\" на экране список аптек")

        /**
         * CategoryItem events cover a single category's screen: its banner, mini-shop, brands and
         * subcategories.
         */
        val CATEGORY_ITEM_CLICK = Event(Category.CategoryItem, "Category_Item_Click", "клик на выбранную Категорию")

        val CATEGORY_ITEM_SHOW = Event(Category.CategoryItem, "Category_Item_Show", "показан экран Категории")

        val CATEGORY_ITEM_BANNER_CLICK = Event(Category.CategoryItem, "Category_Item_Banner_Click", "клик на баннер на экране Категории")

        val CATEGORY_ITEM_MINISHOP_CLICK = Event(Category.CategoryItem, "Category_Item_Minishop_Click", "клик на минимагазин на экране Категории")

        val CATEGORY_ITEM_BRAND_CLICK = Event(Category.CategoryItem, "Category_Item_Brand_Click", "клик на бренд на экране Категории")

        val CATEGORY_ITEM_BRANDS_ALL_CLICK = Event(Category.CategoryItem, "Category_Item_Brands_All_Click", "клик на \"Бренды ВСЕ\" на экране Категории")

        val CATEGORY_ITEM_SUBCATEGORY_CLICK = Event(Category.CategoryItem, "Category_Item_Subcategory_Click", "клик на подкатегорию на экране Категории")

        // Builds an error event named after the request method and the non-blank path segments
        fun getErrorEvent(method: String?, requestUrl: String): Event? {
            val trimmedUrl = requestUrl.replace("https://api.shop.example/", "")
            // The string is empty only when the request URL was empty or consisted only of the
            // base address. For example, the bare base address leaves "", which skips to the null
            // return. A whitespace-only remainder is not empty and still builds an event.
            if (trimmedUrl.isNotEmpty()) {
                // With a null method, Kotlin's nullable string concatenation produces the literal
                // text "null". A null method with the base address plus "cart" therefore yields
                // "null/cart", whose first segment is "null".
                val actionName = (method + "/" + trimmedUrl)
                // Splitting on "/" yields empty pieces wherever slashes are leading, trailing or
                // doubled, and the filter drops them so no empty segment reaches the join.
                // Example: method "GET" with the base address plus "user/orders/" gives
                // "GET/user/orders/". That splits into "GET", "user", "orders" and "", and after
                // filtering the first three are each passed through ErrorEventNameFormatter and joined with
                // underscores. A query string is not split off and stays inside the last piece.
                val slices = actionName.split("/").filter { it.isNotBlank() }.joinToString(separator = "_") {
                    // Whatever ErrorEventNameFormatter returns for a segment becomes that
                    // segment's text between the underscores.
                    ErrorEventNameFormatter(it)
                }
                // A new instance is built on each call, so changing its description does not touch
                // the shared constants. The action is "Error " followed by the joined segments,
                // with a space after the prefix and underscores between segments. The description
                // embeds the URL with the base address removed.
                return Event(Category.Errors, "Error $slices", "Ошибка запроса $trimmedUrl")
            }

            // Callers receive null only when nothing remains of the URL after the base address is
            // removed, so they must handle the null case before logging.
            return null
        }
    }

    /**
     * Classification rests only on the action string; category and description are not consulted.
     */
    fun isScreen(): Boolean {
        // This is a case-insensitive substring test, so "Favorites Empty Show" and
        // "Search_Results_OneItem_Show" match. "Filters Show Offers Click" also matches because of
        // its inner "Show", while "Cart Order Click" does not.
        return action.contains("show", ignoreCase = true)
    }

    /**
     * count is left out of the text, so two events that differ only in count print identically.
     * The category part uses the category's own string form.
     */
    override fun toString(): String {
        // action and description are wrapped in single quotes, so a description that itself
        // contains quotes or a trailing space appears verbatim inside them.
        return "Event(category=$category, action='$action', description='$description')"
    }
}
