/*
 * Each constant names one profile request and holds its path in url.
 */
package ru.renrevia.feature.core.data.datasource

/**
 * Paths of the profile endpoints, relative to the backend's base URL.
 */
enum class PharmaPlanUrls(val url: String) {
    ChangePassword("/User/ChangePassword"),
    DeleteMaxChat("/User/MaxChat"),
    DeleteTelegramChat("/User/TelegramChat"),
    /**
     * UpdateEmail uses this same path, so only the constant tells the two apart.
     */
    UserDeleteEmail("/User/Email"),
    /**
     * The bare /User path, which every other path here extends.
     */
    DeleteUser("/User"),
    GetCurrentUserFullInfo("/User/FullInfo"),
    PostUserGoodPreferences("/User/GoodPreferences"),
    GetNeedRate("/User/NeedRate"),
    GetPreferences("/User/Preferences"),
    UpdateEmail("/User/Email"),
    UpdateUserInfo("/User/Info"),
    GetCurrentVitBalanceDetails("/User/VitBalanceDetails"),
    GetCurrentVitBalance("/User/VitBalance"),
}
