package ru.renrevia.utils.services

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

//Интерфейс сервиса показа информационной страницы
interface IMayBeInterestingService {

    //Функция показа информационной страницы
    fun onProductAdded(
        type: Int,
        subType: Int,
        query: String?,
        pages: AnalyticsInfoPages,
    )
}
