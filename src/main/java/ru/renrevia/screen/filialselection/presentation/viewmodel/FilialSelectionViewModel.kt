/*
 * Loads the current branch and the filial list for the screen, and turns user actions into events
 * the router observes. Two RxJava chains start at construction: one posts the current branch, the
 * other pairs the filial list with the saved selection and builds row view models. Picking a row
 * saves it and fires onLocationChanged; a confirmed branch change deletes the saved filial and
 * fires the same event.
 */
package ru.renrevia.screen.filialselection.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.Resolution
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.branch.domain.model.Branch
import ru.renrevia.screen.filialselection.domain.FilialSelectionInteractor
import ru.renrevia.screen.filialselection.domain.model.BranchLocation

class FilialSelectionViewModel(
        private val screen: String,
        private val interactor: FilialSelectionInteractor
) :BaseViewModel() {

    private val refresh = PublishSubject.create<Unit>()

    val items = MutableLiveData<List<FilialItemViewModel>>()
    val isRefreshing = MutableLiveData<Boolean>()

    private fun createItem(branchLocation: BranchLocation, selected: Boolean) =
            FilialItemViewModel(branchLocation, selected).apply {
                // The row's click is observed with this view model as lifecycle owner. The save
                // runs with its result and errors ignored, and onLocationChanged fires right away
                // without waiting for it.
                click.observe(this@FilialSelectionViewModel, Observer {
                    it?.let {
                        this@FilialSelectionViewModel.disposable += interactor.saveFilial(branchLocation)
                                .subscribe({}, {})

                        onLocationChanged.call()
                    }
                })
            }


    val branch = MutableLiveData<Branch>()

    val onLocationChanged = SingleLiveEvent<Unit>()

    fun back() {
        back.call()
    }

    val back = SingleLiveEvent<Unit>()

    fun changeRegionClick() {
        requestBranchChange.call()
    }

    val requestBranchChange = SingleLiveEvent<Unit>()

    fun completeBranchChange() {
        // The saved filial is cleared so the next screen does not reuse a filial from the old
        // branch; as with row clicks, the event fires without waiting for the delete.
        disposable += interactor.deleteFilial()
                .subscribe({}, {})

        onLocationChanged.call()
    }

    val openBranchSelectEvent = SingleLiveEvent<Unit>()

    // Runs after all properties above are initialized
    init {

        // Runs on the io scheduler and delivers on the main thread; a failure only raises isError
        // and leaves branch unset.
        disposable += interactor.currentBranch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    branch.postValue(it)
                }, Consumer {
                    isError.postValue(true)
                })

        // startWith makes the first load happen at construction; every later refresh emission
        // would reload both the list and the selection.
        disposable += refresh
                .startWith(Unit)
                .flatMapSingle {
                    // zip waits for both results. For example, if the saved filial has id 5, only
                    // the row whose location id is 5 is built with selected true.
                    Singles.zip(
                            interactor.getFilials(screen),
                            interactor.hasSelectedFilial()
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val (locations, selectedOption) = it

                    // With no saved filial, selectedBranchId is null, so no row with a non-null id
                    // is marked.
                    val selectedBranchId = selectedOption.getOrNull()?.id

                    when (locations) {
                        is Resolution.Success -> {
                            isError.postValue(false)
                            items.postValue(locations.value.map { location ->
                                createItem(location, location.id == selectedBranchId)
                            })
                        }
                        is Resolution.Error -> {
                            // A branch-not-found error also asks the router to open the branch
                            // list; isError is raised in both error cases.
                            if (locations.isBranchNotFound())
                                openBranchSelectEvent.call()
                            isError.postValue(true)
                        }
                    }
                }
    }
}
