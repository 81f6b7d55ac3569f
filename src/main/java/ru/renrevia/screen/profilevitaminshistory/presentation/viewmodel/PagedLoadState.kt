package ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

/**
 * Состояние загрузки списка постранично.
 *
 * @property nextPage  номер следующей страницы.
 */
sealed class PagedLoadState {

    /**
     * Zero-based index of the page to request next. In Idle it also equals the number of pages
     * already loaded.
     */
    abstract val nextPage: Int

    /**
     * Состояние начальной загрузки.
     *
     * @param nextPage  номер следующей страницы.
     */
    data class LoadInitial(override val nextPage: Int = 0): PagedLoadState()

    /**
     * Состояние с ошибкой.
     *
     * @param nextPage  номер следующей страницы.
     */
    data class Error(override val nextPage: Int): PagedLoadState()

    /**
     * Состояние с загруженным списком элементов.
     * Возможны следующие состояния:
     * - Просто показ списка.
     * - Обновление списка.
     * - Подгрузка еще страницы.
     *
     * @property items список всех загруженных элементов.
     */
    sealed class Content: PagedLoadState() {

        abstract val items: List<BaseViewModel>

        /**
         * These are not data classes, so each instance is distinct under distinctUntilChanged even
         * when the items are equal.
         */
        class Idle(override val items: List<BaseViewModel> = listOf(), override val nextPage: Int = 1): Content()

        class Refreshing(override val items: List<BaseViewModel> = listOf(), override val nextPage: Int = 0): Content()

        class LoadMore(override val items: List<BaseViewModel>, override val nextPage: Int): Content()
    }
}
