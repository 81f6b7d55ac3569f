package ru.renrevia.data.core.api.profile

/**
 * The profile data source's request paths (those the URL builders beside it set), relative to the
 * client's base URL.
 */
object Endpoints {
    const val changePassword = "/User/ChangePassword"
    const val checkNeedRate = "/User/NeedRate"
    const val deleteUser = "/User"
    const val deleteUserEmail = "/User/Email"
    const val getVitBalance = "/User/VitBalance"
    const val getVitBalanceDetails = "/User/VitBalanceDetails"
    const val loadUserPreferencesUrl = "/User/Preferences"
    const val postUserGoodPreferencesUrl = "/User/GoodPreferences"
    const val updateEmailUrl = "/User/Email"
    const val updateUserInfoUrl = "/User/Info"

    fun loadUserFullInfoRequest(forPage: Boolean) = "/User/FullInfo?forPage=$forPage"
}
