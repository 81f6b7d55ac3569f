/*
 * Builds the user discounts screen state once, when the view model is created. It starts four
 * loads in parallel: the profile, the vits amount, the settings and a list of discounts. It waits
 * for all of them and maps the results into domain models, using defaults for missing data. It
 * then publishes one complete state that ends the loading phase.
 */
package ru.renrevia.presentation.viewmodels.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.core.model.profile.KtorSettingsResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.discounts.IDiscountsRepository
import ru.renrevia.domain.discounts.models.actionslist.toShortModel
import ru.renrevia.domain.profile.userdiscounts.PersonalProgressiveDiscount
import ru.renrevia.domain.profile.userdiscounts.PersonalPromocode
import ru.renrevia.domain.profile.userdiscounts.UserDiscountsScreenAction
import ru.renrevia.domain.profile.userdiscounts.UserDiscountsScreenEvent
import ru.renrevia.domain.profile.userdiscounts.UserDiscountsViewState
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.settings.parammodel.SettingsParams
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state has isInitializing set to true, so the screen counts as loading until the init
 * coroutine replaces the state.
 */
class UserDiscountsViewModel : BaseSharedViewModel<UserDiscountsViewState, UserDiscountsScreenAction, UserDiscountsScreenEvent>(
    initialState = UserDiscountsViewState(
        isInitializing = true
    )
) {

    private val profileRepository: IProfileRepository = Inject.di().instance()
    private val discountsRepository: IDiscountsRepository = Inject.di().instance()
    private val settingsUseCase: UseCase<SettingsParams, Result<KtorSettingsResponse>> = Inject.di().instance()

    init {
        // The coroutine runs in viewModelScope, so it is cancelled together with the view model.
        viewModelScope.launch {
            // All four async blocks start before any await, so the requests overlap and the total
            // wait is about that of the slowest one.
            val profileInfoDeferred = async { profileRepository.getProfile(forceUpdate = false) }
            val vitsAmountDeferred = async { profileRepository.getVitsAmount() }
            val settingsDeferred = async { settingsUseCase.execute(SettingsParams(false)) }
            val discountsDeferred =
                async { discountsRepository.getDiscounts(0, 10) }


            val profileResponse = profileInfoDeferred.await()
            // getOrNull turns a failed Result into null, which later falls back to 0 or an empty
            // list instead of aborting the state update.
            val vitsResponse = vitsAmountDeferred.await().getOrNull()
            val settingsResponse = settingsDeferred.await().getOrNull()
            val discountsResponse = discountsDeferred.await().getOrNull()


            val discounts = discountsResponse?.actions?.map { it.toShortModel() } ?: emptyList()


            // This defaults to 0 when the profile or any nested field is missing, and it also
            // feeds vitsWorthDiscountPercent: 3 gives 30.
            val vits = profileResponse?.prof?.userDiscounts?.vitsAmount ?: 0
            // A null code becomes an empty string, and each date is reformatted to the dd.MM.yyyy
            // pattern.
            val promocodes = profileResponse?.prof?.userDiscounts?.promocodes?.map {
                PersonalPromocode(
                    code = it.code ?: "",
                    date = formatDate(it.date, "dd.MM.yyyy"),
                    discount = it.discount,
                    status = it.status
                )
            } ?: emptyList()
            val progressiveDiscounts =
                profileResponse?.prof?.userDiscounts?.progressiveDiscounts?.map {
                    PersonalProgressiveDiscount(
                        type = it.type ?: "",
                        discount = it.discount ?: ""
                    )
                }
                    ?: emptyList()
            // The comparison is strictly greater than 10, so a percent of 10 or a missing response
            // gives false and 11 gives true.
            val isShowAllDiscounts = (discountsResponse?.discountPercent ?: 0) > 10


            // vitsAmount comes from getVitsAmount, while vitsWorth comes from the profile's
            // userDiscounts.
            val newState = UserDiscountsViewState(
                isInitializing = false,
                discounts = discounts,
                isShowAll = isShowAllDiscounts,
                cartUpdateFrequency = settingsResponse?.preferences?.count ?: 0,
                vitsAmount = vitsResponse ?: 0,
                vitsWorth = vits,
                vitsWorthDiscountPercent = vits * 10,
                discountLevel = profileResponse?.prof?.userDiscounts?.discountLevel ?: 0,
                promocodes = promocodes,
                progressiveDiscounts = progressiveDiscounts,
            )
            setState(newState)
        }
    }


}
