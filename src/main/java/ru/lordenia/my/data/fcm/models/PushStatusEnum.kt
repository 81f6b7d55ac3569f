/*
 * Serializable enum of the states a push notification can be reported in, by name.
 */
package ru.lordenia.my.data.fcm.models

import kotlinx.serialization.Serializable

@Serializable
enum class PushStatusEnum {
    Sended,
    Delivered,
    /**
     * Прочитано/Показано
     * */
    Read,
    /**
     * Смахнули
     * */
    Swiped,
}
