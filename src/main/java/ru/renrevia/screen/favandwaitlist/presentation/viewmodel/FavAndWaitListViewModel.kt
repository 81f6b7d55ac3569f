/*
 * Exposes whether the wait list should show in the cart. It refreshes the remote config once when
 * the view model is created, then publishes that flag. Search, microphone and scanner events are
 * passed straight through from an embedded search view model.
 */
package ru.renrevia.screen.favandwaitlist.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import ru.renrevia.base.BaseViewModel
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel

class FavAndWaitListViewModel(
    private val firebaseConfigInteractor: FirebaseConfigInteractor
) : BaseViewModel() {

    val renreviaSearchViewModel = RenreviaSearchViewModel()

    val openSearch = renreviaSearchViewModel.openSearch
    val openMicrophone = renreviaSearchViewModel.openMicrophone
    val openScanner = renreviaSearchViewModel.openScanner

    private val firebaseConfig
        get() = firebaseConfigInteractor.getFirebaseConfig()

    val isShowWaitListInCart = MutableLiveData<Boolean>()

    init {
        disposable += firebaseConfigInteractor.update()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success and after error alike, so the flag is posted even
                // if the refresh fails, using whatever config the interactor then holds.
                isShowWaitListInCart.postValue(firebaseConfig.waitListInCartEnabled)
            }
            .subscribe({}, ::handleError)
    }
}
