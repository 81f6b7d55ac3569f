/*
 * Dagger module for the web-view fragment. It builds a WebViewModel from the shared preference
 * manager, once per component under the @PerFragment scope, constructing it directly rather than
 * through ViewModelProvider.
 */
package ru.renrevia.screen.webview.di

import dagger.Module
import dagger.Provides

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.webview.view.WebViewFragment
import ru.renrevia.screen.webview.viewmodel.WebViewModel

@Module
class WebViewModule(private val fragment: WebViewFragment) {

    @Provides
    @PerFragment
    fun provideViewModel(sharedPreferencesManager: ISharedPreferenceManager): WebViewModel {
        return WebViewModel(sharedPreferencesManager)
    }
}
