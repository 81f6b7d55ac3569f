package ru.renrevia.screen.webview.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.webview.view.WebViewFragment

//Компонент дагера для WebView
@PerFragment
@Component(
        dependencies = [AppComponent::class],
        modules = [WebViewModule::class])
/**
 * Built once per fragment: AppComponent supplies shared dependencies, WebViewModule the ones tied
 * to this fragment.
 */
interface WebViewComponent {
    //Позволяет инжектить зависимости куда мы захотим(в нашем случае это WebView фрагмент)
    fun inject(webViewFragment: WebViewFragment)
}
