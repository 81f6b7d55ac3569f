/*
 * Loads the top-level catalog categories once, when the view model is created, and turns screen
 * events into navigation, voice or barcode search, and questionnaire checks. The state starts as
 * loading with no categories. The init coroutine replaces it with one final state, so loading ends
 * whether or not the request succeeded. Events come in through handleEvent. OnStart and OnStop
 * bracket the questionnaire check, which runs in viewModelScope.
 */
package ru.renrevia.feature.allcategories.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.allcategories.domain.model.AllCategoriesListScreenAction
import ru.renrevia.feature.allcategories.domain.model.AllCategoriesListScreenEvent
import ru.renrevia.feature.allcategories.domain.model.AllCategoriesListViewState
import ru.renrevia.feature.category.domain.model.toCategoryCatalogModel
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.managers.speechrecognizer.ISpeechRecognizerManager
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AllCategoriesListViewModel(
    private val catalogRepository: ICatalogRepository,
    private val barcodeScanner: IBarcodeScanner,
    private val speechRecognizerManager: ISpeechRecognizerManager,
    private val questionnaireCheckService: IQuestionnaireCheckService,
) : BaseSharedViewModel<
        AllCategoriesListViewState,
        AllCategoriesListScreenAction,
        AllCategoriesListScreenEvent,>(
        initialState = AllCategoriesListViewState(categories = emptyList(), isLoading = true)
    ) {
    init {
        viewModelScope.launch {

            // A failed request leaves the list empty
            val catalogModel = catalogRepository.getCatalogInfo().getOrNull()

            // Each catalog category is converted with a null argument; a null catalog and a null
            // category list both collapse to an empty list.
            val categories = catalogModel?.category?.map {
                it.toCategoryCatalogModel(null)
            } ?: emptyList()

            // The whole state is replaced rather than copied, so every field of the state must be
            // set here.
            updateState(
                AllCategoriesListViewState(
                    categories = categories,
                    isLoading = false
                )
            )
        }
    }

    fun handleEvent(event: AllCategoriesListScreenEvent) {
        when (event) {
            is AllCategoriesListScreenEvent.OnCategoryClick -> CommonNavigator.navigate(
                Route.CategoryAdditional(
                    categoryUrl = event.category.url,
                    uid = event.category.uid,
                    categoryName = event.category.name
                ),
                false
            )

            AllCategoriesListScreenEvent.OnCloseClick -> CommonNavigator.navigateBack()

            // The search history page receives the category list route's analytics path as its
            // page type.
            AllCategoriesListScreenEvent.OpenSearchHistory -> CommonNavigator.navigate(
                Route.SearchHistory(withNavigation = true, pageType = Route.CategoryList.analyticsPage.path),
                false
            )

            // This only registers the callback; navigation to the search happens when a
            // barcode comes back.
            AllCategoriesListScreenEvent.OpenBarcodeScanner -> {
                // A null code is ignored; a non-null one becomes the search query.
                barcodeScanner.setBarcodeCallback { code ->
                    code?.let { CommonNavigator.navigate(Route.Search(query = it)) }
                }
            }

            AllCategoriesListScreenEvent.OpenSpeechRecognizer -> {
                // Speech follows the same pattern: a null result is ignored, and otherwise the
                // recognized text becomes the search query.
                speechRecognizerManager.recognize { text ->
                    text?.let { CommonNavigator.navigate(Route.Search(query = it)) }
                }
            }

            AllCategoriesListScreenEvent.OnStart -> {
                questionnaireCheckService.checkQuestionnaire("root-goods", viewModelScope)
            }

            // Stops the check started on OnStart.
            AllCategoriesListScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }
        }
    }
}
