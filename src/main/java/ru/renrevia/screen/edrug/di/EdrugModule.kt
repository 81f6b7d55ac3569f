package ru.renrevia.screen.edrug.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.edrug.presentation.view.EdrugInfoActivity
import ru.renrevia.screen.edrug.presentation.viewmodel.EdrugInfoViewModel

@Module
class EdrugModule(private val activity: EdrugInfoActivity) {

    /**
     * The view model is kept by the activity, so a recreated screen gets the one it had.
     */
    @Provides
    @PerFragment
    fun provideViewModel(): EdrugInfoViewModel {
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EdrugInfoViewModel() as T
        }).get(EdrugInfoViewModel::class.java)
    }
}
