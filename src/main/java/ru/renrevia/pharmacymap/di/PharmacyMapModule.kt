/*
 * Gets the map fragment's view model from a ViewModelProvider bound to that fragment, so the
 * instance lives in the fragment's ViewModelStore.
 */
package ru.renrevia.pharmacymap.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.di.PerFragment
import ru.renrevia.pharmacymap.presentation.view.PharmacyMapFragment
import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel

@Module
class PharmacyMapModule(private val fragment: PharmacyMapFragment) {

    /**
     * The factory runs only when the store has no instance yet. Otherwise the stored model comes
     * back, and the LocationWrapper passed here is not used. The cast is unchecked because the
     * factory builds PharmacyMapViewModel whatever class is asked for.
     */
    @PerFragment
    @Provides
    fun provideViewModel(locationWrapper: LocationWrapper): PharmacyMapViewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PharmacyMapViewModel(locationWrapper) as T
    }).get(PharmacyMapViewModel::class.java)
}
