/*
 * Dagger component for the HTML page screen; it builds a per-fragment graph from HtmlParsedModule
 * and the bindings AppComponent exposes.
 */
package ru.renrevia.screen.htmlparsed.di

import dagger.Component
import ru.renrevia.dagger.AppComponent
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.htmlparsed.presentation.view.HtmlParsedFragment

/**
 * DI-компонент для фрагмента с HTML страничкой.
 */
@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [HtmlParsedModule::class]
)
interface HtmlParsedComponent {
    fun inject(f: HtmlParsedFragment)
}
