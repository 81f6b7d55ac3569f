package ru.renrevia.data.core.converter

import ru.renrevia.data.core.model.profile.GenderEnum
import ru.renrevia.data.core.model.profile.ProfileDetail
import ru.renrevia.data.core.model.profile.UserDiscount
import ru.renrevia.domain.core.models.Gender
import ru.renrevia.domain.core.models.UserProfile
import ru.renrevia.feature.core.data.model.ProfileDetail as LiveProfileDetail
import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.extentions.phoneNumberFormat
import ru.renrevia.utils.isDateBeforeInput
import ru.renrevia.utils.managers.resourses.MRString

/**
 * Shared by both converters for the birthday text; changing it changes what both produce.
 */
const val BIRTHDAY_PATTERN = "dd.MM.yyyy"

/**
 * Each field falls back when prof or the field is null: empty strings, false, 0 and a null
 * userDiscounts. The birthday uses the localized selectPhrase text from mrString when formatting
 * yields null, so the screen shows a prompt instead of a blank. The phone-change date becomes an
 * empty string in that case.
 */
fun ProfileDetail.toDomain(mrString: MRString) = UserProfile(
    phone = phoneNumberFormat(phone, "## (###) ###-##-##"),
    email = prof?.email.orEmpty(),
    name = prof?.fio.orEmpty(),
    emailVerified = prof?.emailVerified ?: false,
    gender = convertStringToGender(prof?.gender),
    birthday = prof?.birthDate.dateFormatIso8601(BIRTHDAY_PATTERN) ?: mrString.selectPhrase,
    dateWhenCanChangePhone = prof?.allowPhoneChangingDate.dateFormatIso8601("dd MMMM yyyy, HH:mm")
        .orEmpty(),
    isPossibleChangingPhone = checkPossibilityChangingPhone(prof?.allowPhoneChangingDate),
    favoritesCount = prof?.favoritesCount ?: 0,
    unreadMessagesCount = prof?.unreadMessagesCount ?: 0,
    compareItemsCount = prof?.compareItemsCount ?: 0,
    mnogoRuCardId = prof?.mnogoRuCardId.orEmpty(),
    hasOrders = prof?.hasOrders ?: false,
    hasPrescriptions = prof?.hasPrescriptions ?: false,
    prescriptionsCount = prof?.prescriptionsCount ?: 0,
    userDiscounts = prof?.userDiscounts?.let { UserDiscount(it.personalDiscount, it.vitDiscount) }
)

/**
 * The same conversion for the profile the live repository loads (same fields, its own packages).
 */
fun LiveProfileDetail.toDomain(mrString: MRString) = UserProfile(
    phone = phoneNumberFormat(phone, "## (###) ###-##-##"),
    email = prof?.email.orEmpty(),
    name = prof?.fio.orEmpty(),
    emailVerified = prof?.emailVerified ?: false,
    gender = convertStringToGender(prof?.gender?.let { GenderEnum.valueOf(it.name) }),
    birthday = prof?.birthDate.dateFormatIso8601(BIRTHDAY_PATTERN) ?: mrString.selectPhrase,
    dateWhenCanChangePhone = prof?.allowPhoneChangingDate.dateFormatIso8601("dd MMMM yyyy, HH:mm")
        .orEmpty(),
    isPossibleChangingPhone = checkPossibilityChangingPhone(prof?.allowPhoneChangingDate),
    favoritesCount = prof?.favoritesCount ?: 0,
    unreadMessagesCount = prof?.unreadMessagesCount ?: 0,
    compareItemsCount = prof?.compareItemsCount ?: 0,
    mnogoRuCardId = prof?.mnogoRuCardId.orEmpty(),
    hasOrders = prof?.hasOrders ?: false,
    hasPrescriptions = prof?.hasPrescriptions ?: false,
    prescriptionsCount = prof?.prescriptionsCount ?: 0,
    userDiscounts = prof?.userDiscounts?.let { UserDiscount(it.personalDiscount, it.vitDiscount) }
)

/**
 * A null date is read as no restriction, so the result is true. Otherwise the result is the
 * negation of isDateBeforeInput on the raw string. For example, if that check returns true, the
 * phone cannot be changed yet.
 */
fun checkPossibilityChangingPhone(allowPhoneChangingDate: String?): Boolean {
    if (allowPhoneChangingDate == null) return true
    return allowPhoneChangingDate.isDateBeforeInput().not()
}

/**
 * Both NotSpecified and null give Gender.NotSpecified. Each call builds a new Gender instance. The
 * when has no else branch, so a new GenderEnum constant will not compile until it is mapped here.
 */
fun convertStringToGender(gender: GenderEnum?): Gender {
    return when (gender) {
        GenderEnum.Male -> Gender.Male()
        GenderEnum.Female -> Gender.Female()
        GenderEnum.NotSpecified -> Gender.NotSpecified()
        null -> Gender.NotSpecified()
    }
}
