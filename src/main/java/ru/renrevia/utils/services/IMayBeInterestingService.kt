package ru.renrevia.utils.services

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

//Интерфейс сервиса показа информационной страницы
interface IMayBeInterestingService {

    //Функция показа информационной страницы
    fun showInterestingPage(
        bottomBorder: Int,
        upperBorder: Int,
        analyticsText: String,
        infoPage: AnalyticsInfoPages,
    )
}
