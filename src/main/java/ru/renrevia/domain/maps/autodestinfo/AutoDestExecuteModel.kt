/*
 * Bundles what building the auto-dest info needs: optional pharmacy details, reviews, optional
 * user preferences, the login flag, the event holder and the photo position.
 */
package ru.renrevia.domain.maps.autodestinfo

import ru.renrevia.data.core.model.autodest.AutoDestReviewModel
import ru.renrevia.domain.core.models.PharmacyInfoModel
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel

class AutoDestExecuteModel(
    val autoDestFullInfo: PharmacyInfoModel?,
    val autoDestListReviews: List<AutoDestReviewModel>,
    val userPreferences: UserPreferencesModel?,
    val isUserLogIn: Boolean,
    val callbackContainer: AutoDestCallbackContainer,
    val currentPhotoPosition: Int
)
