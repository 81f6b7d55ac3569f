/*
 * Gets the activity-level view model from a ViewModelProvider bound to the activity, so it lives
 * in the activity's ViewModelStore.
 */
package ru.renrevia.pharmacymap.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerActivity
import ru.renrevia.pharmacymap.presentation.view.PharmacyMapActivity
import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapRootViewModel

@Module
class PharmacyMapRootModule(private val activity: PharmacyMapActivity) {

    @PerActivity
    @Provides
    fun provideViewModel(): PharmacyMapRootViewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PharmacyMapRootViewModel() as T
    }).get(PharmacyMapRootViewModel::class.java)

}
