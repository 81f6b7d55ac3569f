/*
 * Shows the catalog's categories and turns screen events into navigation, search or questionnaire
 * checks. The init block loads the catalog once and fills the state. After that, handleViewEvent
 * dispatches each event. Barcode and voice results come back through callbacks and reach the
 * screen as OpenSearch actions via sendEvent. OnStart and OnStop bracket the questionnaire check
 * through onStartJob, and checkActiveQuestionnaire comes from the QuestionnaireCheckerDelegate.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.domain.category.categorieslist.AllCategoriesListScreenAction
import ru.renrevia.domain.category.categorieslist.AllCategoriesListScreenEvent
import ru.renrevia.domain.category.categorieslist.AllCategoriesListViewState
import ru.renrevia.feature.category.domain.model.toCategoryCatalogModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AllCategoriesListViewModel :
    BaseSharedViewModel<
            AllCategoriesListViewState,
            AllCategoriesListScreenAction,
            AllCategoriesListScreenEvent
            >(
        AllCategoriesListViewState(
            isLoading = true,
            listCategories = emptyList()
        )
    ), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    private val catalogRepository = Inject.instance<ICatalogRepository>()
    private val searchVoiceAndBarcodeManager = Inject.instance<ISearchVoiceAndBarcodeManager>()

    // Tracks the questionnaire check started by OnStart, so OnStop, or a repeated OnStart, can
    // cancel it and at most one check runs at a time.
    private var onStartJob: Job? = null

    init {
        viewModelScope.launch {
            // getOrNull turns a failed load into null, so a failure and a catalog without
            // categories both yield an empty list.
            val catalog = catalogRepository.getCatalogInfo().getOrNull()
            val listCategories = catalog?.category?.map { it.toCategoryCatalogModel(null) } ?: emptyList()
            // Loading is cleared on every path, including failure, so the screen shows an empty
            // list rather than staying in its loading state.
            setState {
                copy(isLoading = false, listCategories = listCategories)
            }
        }
    }

    fun handleViewEvent(viewEvent: AllCategoriesListScreenEvent) {
        when (viewEvent) {
            AllCategoriesListScreenEvent.OnCloseClick -> CommonNavigator.navigateBack()

            is AllCategoriesListScreenEvent.OnCategoryClick -> {
                val category = viewEvent.model
                // The route is built only from the clicked model's url, uid and name.
                CommonNavigator.navigate(
                    route = Route.CategoryAdditional(
                        categoryUrl = category.url,
                        uid = category.uid,
                        categoryName = category.name
                    )
                )
            }

            AllCategoriesListScreenEvent.OpenSearchHistory -> {
                // The category list page's analytics path is passed as pageType for the search
                // history route.
                val previousPage = Route.CategoryList.analyticsPage.path
                CommonNavigator.navigate(
                    route = Route.SearchHistory(withNavigation = true, pageType = previousPage)
                )
            }

            // The scan result is forwarded unchanged as an OpenSearch action, and the voice branch
            // below does the same with its result.
            AllCategoriesListScreenEvent.OpenBarcodeScanner ->
                searchVoiceAndBarcodeManager.startBarcodeScan { result ->
                    sendEvent(AllCategoriesListScreenAction.OpenSearch(result))
                }

            AllCategoriesListScreenEvent.OpenSpeechRecognizer ->
                searchVoiceAndBarcodeManager.startVoiceSearch { result ->
                    sendEvent(AllCategoriesListScreenAction.OpenSearch(result))
                }

            AllCategoriesListScreenEvent.OnStart -> {
                // Cancelling first stops an earlier check from overlapping a new one when OnStart
                // arrives twice without OnStop in between.
                onStartJob?.cancel()
                onStartJob = viewModelScope.launch {
                    checkActiveQuestionnaire("root-goods")
                }
            }

            AllCategoriesListScreenEvent.OnStop -> {
                // The job is cancelled but the field is kept. A later cancel on a finished job
                // does nothing, so the next OnStart is unaffected.
                onStartJob?.cancel()
            }
        }
    }
}
