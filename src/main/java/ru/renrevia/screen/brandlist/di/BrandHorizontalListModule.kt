/*
 * Supplies the brand horizontal list screen's router to Dagger, building it from the fragment
 * passed into the module, once per fragment scope.
 */
package ru.renrevia.screen.brandlist.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.brandlist.presentation.router.BrandHorizontalListRouter

@Module
class BrandHorizontalListModule(
    private val fragment: Fragment
) {

    @Provides
    @PerFragment
    fun provideBrandHorizontalListRouter(): BrandHorizontalListRouter {
        // The router is built from the fragment held by this module.
        return BrandHorizontalListRouter(fragment)
    }
}
