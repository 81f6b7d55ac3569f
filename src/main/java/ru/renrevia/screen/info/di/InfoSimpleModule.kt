/*
 * Supplies InfoSimpleViewModel from the activity's ViewModelProvider, handing the screen's title,
 * text and green-mark flag to its constructor.
 */
package ru.renrevia.screen.info.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel

@Module
class InfoSimpleModule(
    private val activity: BaseActivity,
    private val title: String?,
    private val text: CharSequence?,
    private val isShowGreenMark: Boolean?
) {

    @PerFragment
    @Provides
    fun provideViewModel(): InfoSimpleViewModel {
        // The factory runs only when the activity's store has no instance yet, so a retained model
        // keeps the arguments it was first built with.
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return InfoSimpleViewModel(title, text, isShowGreenMark) as T
            }
        }).get(InfoSimpleViewModel::class.java)
    }
}
