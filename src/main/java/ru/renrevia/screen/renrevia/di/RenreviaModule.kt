/*
 * Builds the pager adapter from the graph's Context and this fragment, and a BannersInteractorImpl
 * over the shared preference manager. The view model is fetched through ViewModelProvider on the
 * fragment, not created by Dagger. So it is the instance the fragment's ViewModelStore keeps, and
 * it outlives configuration changes.
 */
package ru.renrevia.screen.renrevia.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.main.domain.interactor.BannersInteractor
import ru.renrevia.screen.main.domain.interactor.BannersInteractorImpl
import ru.renrevia.screen.renrevia.presentation.view.RenreviaFragment
import ru.renrevia.screen.renrevia.presentation.view.RenreviaTabAdapter
import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaViewModel

/**
 * The catalogue tab host: its pager adapter and view model.
 */
@Module
class RenreviaModule(private val fragment: RenreviaFragment) {

    @Provides
    @PerFragment
    fun provideAdapter(context: Context): RenreviaTabAdapter = RenreviaTabAdapter(context, fragment)

    @Provides
    @PerFragment
    fun provideBannersInteractor(prefs: ISharedPreferenceManager): BannersInteractor = BannersInteractorImpl(prefs)

    @Provides
    @PerFragment
    fun provideRenreviaViewModel(): RenreviaViewModel = ViewModelProvider(fragment)[RenreviaViewModel::class.java]
}
