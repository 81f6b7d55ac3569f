/*
 * Produces the NewRenreviaViewModel for a NewRenreviaFragment through a factory, handing it the
 * banner, category, profile, remote-config and order interactors plus the preference manager, and
 * keeps it in the fragment's ViewModel store.
 */
package ru.renrevia.screen.aptekanew.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.aptekanew.presentation.view.NewRenreviaFragment
import ru.renrevia.screen.aptekanew.presentation.viewmodel.NewRenreviaViewModel
import ru.renrevia.screen.categorylist.domain.CategoryListInteractor
import ru.renrevia.screen.main.domain.interactor.BannersInteractor
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor

/**
 * The injecting module for fragment, uses for making and injecting dependencies only to/in the fragment
 */
class NewRenreviaModule(private val fragment: NewRenreviaFragment) {

  @PerFragment
  fun provideNewRenreviaViewModel(
      bannersInteractor: BannersInteractor,
      categoryListInteractor: CategoryListInteractor,
      profInteractor: ProfInteractor,
      firebaseConfigInteractor: FirebaseConfigInteractor,
      orderListInteractor: OrderListInteractor,
      manager: ISharedPreferenceManager
  ): NewRenreviaViewModel {
    // ViewModelProvider returns the instance already held in the fragment's store when one exists,
    // so create runs only on the first request for this fragment. On later calls the interactors
    // passed in are dropped, and the stored ViewModel comes back with its earlier dependencies.
    return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
      // create ignores modelClass. The cast holds only because get() below asks for
      // NewRenreviaViewModel.
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewRenreviaViewModel(bannersInteractor, categoryListInteractor, profInteractor, firebaseConfigInteractor, orderListInteractor, manager) as T
      }
    }).get(NewRenreviaViewModel::class.java)
  }
}
