/*
 * Holds one immutable snapshot of the password-change screen's flags and texts, where the defaults
 * give a starting state with no error flag set.
 */
package ru.renrevia.domain.profile

data class ChangePasswordScreenState(
    val isCodeState: Boolean = false,
    val isRepeatPasswordError: Boolean = false,
    val repeatPasswordErrorText: String? = null,
    val strengthPasswordModel: StrengthPasswordModel = StrengthPasswordModel(),
    val isCountSecondVisible: Boolean = false,
    val isChangeButtonEnable: Boolean = false,
    val changePasswordErrorText: String? = null,
    val smsCodeText: String? = null

)
