/*
 * Pairs each redirect target with a lowercase Russian text fragment. Several fragments, such as
 * "регистр", are word stems cut before the ending.
 */
package ru.renrevia.domain.search

enum class SearchRedirectPattern(val pattern: String) {
    REGISTRATION (pattern = "регистр"),
    AUTHORIZATION (pattern = "авторизаци"),
    /**
     * Singular and plural address forms are separate entries, each with its own fragment.
     */
    ADDRESS_DESK (pattern = "адрес апт"),
    ADDRESS_DESKS (pattern = "адреса апт"),
    ADDRESS_DELIVERY (pattern = "адрес дост"),
    ADDRESS_DELIVERIES (pattern = "адреса дост"),
    ADD_FRIENDS (pattern = "приведи друга"),
    DISCOUNT (pattern = "скидка"),
    ORDER (pattern = "заказ"),
    FAVORITE (pattern = "избранное"),
    PROMOTION (pattern = "акция"),
    PROMO_CODE (pattern = "промокод"),
    PHONE (pattern = "телефон"),
    PROFILE (pattern = "кабинет"),
    HOW (pattern = "как"),
    VITAMIN (pattern = "витамин");
}
