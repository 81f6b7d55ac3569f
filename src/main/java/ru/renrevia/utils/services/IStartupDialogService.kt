package ru.renrevia.utils.services

//Интерфейс сервиса показа диалогов на окрытие приложения
interface IStartupDialogService {

    //Функция показа диалогов
    fun showStartupDialog()

}
