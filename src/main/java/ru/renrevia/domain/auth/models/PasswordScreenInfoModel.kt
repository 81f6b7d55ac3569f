/*
 * Carries the password screen's display state: timer text, SMS button state, loading flags, error
 * texts and three consent flags that start checked. Equality and hash are written by hand over the
 * same eleven fields, so two models that differ only in typed text compare equal and hash alike.
 */
package ru.renrevia.domain.auth.models

data class PasswordScreenInfoModel(
    val phoneNumber: String = "",
    val password: String = "",
    val isLogInBtnEnabled: Boolean = false,
    val timerText: String = "",
    val smsBtnState: SmsBtnState = SmsBtnState.SEND_CODE,
    val isNewUser: Boolean = false,
    val errorPassword: String? = null,
    val isSmsLoading: Boolean = false,
    val isLogInLoading: Boolean = false,
    val isTermOfUseChecked: Boolean = true,
    val isPersonalDataChecked: Boolean = true,
    val isSubscriptionsChecked: Boolean = true,
    val errorText: String? = null
) {
    // Phone number and password are left out of equality and hash
    override fun equals(other: Any?): Boolean {
        // The same instance is equal at once, skipping the field checks.
        if (this === other) return true
        // Null or any other type is never equal.
        if (other !is PasswordScreenInfoModel) return false
        return isLogInBtnEnabled == other.isLogInBtnEnabled && timerText == other.timerText &&
            smsBtnState == other.smsBtnState && isNewUser == other.isNewUser &&
            errorPassword == other.errorPassword && isSmsLoading == other.isSmsLoading &&
            isLogInLoading == other.isLogInLoading && isTermOfUseChecked == other.isTermOfUseChecked &&
            isPersonalDataChecked == other.isPersonalDataChecked &&
            isSubscriptionsChecked == other.isSubscriptionsChecked &&
            errorText == other.errorText
    }

    override fun hashCode(): Int {
        // Starts from the login flag and folds in each later field in the order equals checks
        // them, multiplying the running value by 31 before adding.
        var result = isLogInBtnEnabled.hashCode()
        result = 31 * result + timerText.hashCode()
        result = 31 * result + smsBtnState.hashCode()
        result = 31 * result + isNewUser.hashCode()
        // A null error text adds 0.
        result = 31 * result + (errorPassword?.hashCode() ?: 0)
        result = 31 * result + isSmsLoading.hashCode()
        result = 31 * result + isLogInLoading.hashCode()
        result = 31 * result + isTermOfUseChecked.hashCode()
        result = 31 * result + isPersonalDataChecked.hashCode()
        result = 31 * result + isSubscriptionsChecked.hashCode()
        result = 31 * result + (errorText?.hashCode() ?: 0)
        return result
    }
}
