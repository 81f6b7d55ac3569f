/*
 * States of the city list screen: loading, error, or content holding row models and the active
 * search query, either idle or refreshing with the rows kept.
 */
package ru.renrevia.city.presentation.viewmodel

sealed class CityListState {
    object Loading : CityListState()
    object Error : CityListState()
    sealed class Content : CityListState() {
        abstract val items: List<CityItemViewModel>
        abstract val query: String?

        class Idle(
            override val items: List<CityItemViewModel>,
            override val query: String? = null
        ) : Content()

        class Refreshing(
            override val items: List<CityItemViewModel>,
            override val query: String? = null
        ) : Content()
    }
}
