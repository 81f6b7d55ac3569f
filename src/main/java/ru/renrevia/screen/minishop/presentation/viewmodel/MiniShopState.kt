package ru.renrevia.screen.minishop.presentation.viewmodel

import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel

/**
 * Состояния экрана мини-магазина
 */
sealed class MiniShopState {
    /** Загрузка */
    object Loading : MiniShopState()

    /** Ошибка загрузки */
    object Error : MiniShopState()

    /** Состояние с загруженным контентом */
    sealed class Content : MiniShopState() {
        /**
         * Shared by every Content variant, so moving between Idle, Refreshing and LoadMore carries
         * the loaded list and page number over unchanged.
         */
        abstract val items: List<NewProductItemViewModel>
        abstract val page: Int

        /** Отображаем контент в обычном состоянии */
        class Idle(override val items: List<NewProductItemViewModel>, override val page: Int) : Content()

        /** Обновление контента */
        class Refreshing(override val items: List<NewProductItemViewModel>, override val page: Int) : Content()

        /** Подгрузка следующей страницы */
        class LoadMore(override val items: List<NewProductItemViewModel>, override val page: Int) : Content()
    }
}
