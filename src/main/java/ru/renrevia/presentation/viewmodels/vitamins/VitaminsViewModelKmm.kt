/*
 * Abstract view model for a vits screen that publishes the balance text, the wipe notice, a paged
 * vitamins log and a top banner as flows. onInit fills in a zero balance and emits the banner.
 * loadData clears the paging state and then starts two parallel loads: balance details collected
 * from the user service, and page 0 of the log from the repository. Each loaded log page is merged
 * into a cache list, and listVitaminsLog is then republished from that cache. One-off navigation
 * events go out through shared flows without replay.
 */
package ru.renrevia.presentation.viewmodels.vitamins

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IVitaminsRepository
import ru.renrevia.domain.core.models.VitBalanceDetailsModel
import ru.renrevia.domain.core.models.VitaminsLogModel
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.core.models.toModel
import ru.renrevia.utils.compareAndGet
import ru.renrevia.utils.managers.resourses.MRColor
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.managers.statictext.StaticTextManager
import ru.renrevia.utils.services.LordeniaServices

abstract class VitaminsViewModelKmm: BaseViewModel() {

    companion object {
        const val DEFAULT_PAGE_NUMBER = 0
        /**
         * Page size sent with every log request; pages are numbered from DEFAULT_PAGE_NUMBER,
         * which is zero.
         */
        const val DEFAULT_PAGE_SIZE = 15
    }

    private val vitaminsRepository: IVitaminsRepository = Inject.di.instance()
    private val stringResource: MRString = Inject.di.instance()
    private val colorResource: MRColor = Inject.di.instance()

    private val _vitsBalance: MutableStateFlow<String> = MutableStateFlow("")
    val vitsBalance: StateFlow<String> = _vitsBalance.asStateFlow()

    private val _isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _isShowVitsWipe: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isShowVitsWipe: StateFlow<Boolean> = _isShowVitsWipe.asStateFlow()

    private val _vitsWipeText: MutableStateFlow<String> = MutableStateFlow("")
    val vitsWipeText: StateFlow<String> = _vitsWipeText.asStateFlow()

    /**
     * With no replay or buffer, an emit with no active collector is dropped, so the screen must be
     * collecting before a click arrives.
     */
    private val _openWipeDetails: MutableSharedFlow<String> = MutableSharedFlow()
    val openWipeDetails: SharedFlow<String> = _openWipeDetails.asSharedFlow()

    private val _openDonateFond: MutableSharedFlow<Unit> = MutableSharedFlow()
    val openDonateFond: SharedFlow<Unit> = _openDonateFond.asSharedFlow()

    private val _listVitaminsLog: MutableStateFlow<List<VitaminsLogModel>> = MutableStateFlow(emptyList())
    /**
     * Holds every page merged so far; the public list is only ever set from this cache.
     */
    private val _listVitaminsLogCash: MutableStateFlow<List<VitaminsLogModel>> = MutableStateFlow(emptyList())
    val listVitaminsLog: StateFlow<List<VitaminsLogModel>> = _listVitaminsLog.asStateFlow()

    /**
     * Replay of one lets a collector that subscribes after onInit still receive the banner.
     */
    private val _bannerType: MutableSharedFlow<BannerTypeModel> = MutableSharedFlow(replay = 1)
    val bannerType: SharedFlow<BannerTypeModel> = _bannerType.asSharedFlow()

    /**
     * Last page that loaded successfully; nextPage builds on it.
     */
    private val _currentPage: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_PAGE_NUMBER)

    override fun onInit() {
        super.onInit()
        // Shows a zero count until the balance details arrive.
        _vitsBalance.value = stringResource.vitsCount(0)
        loadTopBanner()
    }

    fun loadData() {
        // Clears the cache first so pages from an earlier session are not merged with the new page
        // 0.
        setDefaultValue()
        loadVitsBalanceDetails()
        loadVitaminsLog(DEFAULT_PAGE_NUMBER)
    }

    private fun loadTopBanner() {
        launchViewModelScope {
            val bannerTypeModel = BannerTypeModel(BannerTypeParam.UserVitsRoot)
            _bannerType.emit(bannerTypeModel)
        }
    }

    private fun loadVitsBalanceDetails() {
        // Cleared on every emission of the balance flow, including null ones.
        loadingState.update { true }
        launchDefault {
            LordeniaServices.userService.getFlowVitBalanceDetails().collect() { detailResponse ->
                loadingState.update { false }
                // A null response keeps the previous balance and wipe values.
                detailResponse?.let { result ->
                    result.toModel().let { vitBalanceDetail ->
                        _vitsBalance.value = stringResource.vitsCount(vitBalanceDetail.vitBalance)
                        _isShowVitsWipe.value = isNeedVitsWipe(vitBalanceDetail)
                        _vitsWipeText.value = stringResource.vitsWipePhrase(vitBalanceDetail.wipeDate, vitBalanceDetail.vitBalance)
                    }
                }
            }
        }
    }

    /**
     * All three checks must pass; for example, a balance of 0 hides the notice even when a wipe
     * date is set.
     */
    private fun isNeedVitsWipe(detailsResponse: VitBalanceDetailsModel): Boolean {
        return detailsResponse.wipeDate.isNotEmpty() &&
                detailsResponse.vitBalance > 0 &&
                detailsResponse.isShowVitsWipe
    }

    private fun loadVitaminsLog(page: Int = _currentPage.value) {
        // Only a page-0 load shows the refresh indicator; later pages set it to false.
        _isRefreshing.value = page == DEFAULT_PAGE_NUMBER
        launchDefault {
            val vitaminsLog = vitaminsRepository.getVitaminsLog(page = page, pageSize = DEFAULT_PAGE_SIZE, startDate = null, endDate = null)
            // Runs before the result is checked, so the indicator also clears when the request
            // fails.
            refreshingDone()
            vitaminsLog.onSuccess { result ->
                _currentPage.value = page
                // A null data field is treated as an empty page.
                val responseList = (result.data ?: emptyList()).map {
                    it.toModel(stringResource, colorResource)
                }
                // merge the loaded page into the cached list
                _listVitaminsLogCash.update { it.compareAndGet(responseList) }
                _listVitaminsLog.value = _listVitaminsLogCash.value
            }
        }
    }

    fun nextPage() {
        // For example, after page 0 has loaded this requests page 1.
        loadVitaminsLog(page = _currentPage.value + 1)
    }

    fun navigateToBonusProgram() {
        StaticTextManager.openFragment(StaticTextEnum.LOYALTY_PROGRAM)
    }

    fun navigateDonateToFond() {
        launchViewModelScope {
            _openDonateFond.emit(Unit)
        }
    }

    fun wipeDetailsClick() {
        launchViewModelScope {
            _openWipeDetails.emit(stringResource.deepLinkVitsWipeBottomSheet)
        }
    }

    fun fetchPage() {
        // Unlike loadData, this keeps the cached list, so the new page 0 is merged into the pages
        // already shown.
        _currentPage.value = DEFAULT_PAGE_NUMBER
        loadVitsBalanceDetails()
        loadVitaminsLog(page = _currentPage.value)
    }

    private fun setDefaultValue() {
        _currentPage.value = DEFAULT_PAGE_NUMBER
        _listVitaminsLogCash.update { emptyList() }
        _listVitaminsLog.update { emptyList() }
    }

    private fun refreshingDone() {
        _isRefreshing.value = false
    }
}
