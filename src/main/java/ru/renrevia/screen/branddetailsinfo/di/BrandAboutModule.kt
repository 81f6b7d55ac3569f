/*
 * Supplies the brand about screen's view model and router. Both are built around the fragment and
 * brand passed to the constructor, and @PerFragment caches them per component.
 */
package ru.renrevia.screen.branddetailsinfo.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.branddetailsinfo.presentation.router.BrandAboutRouter
import ru.renrevia.screen.branddetailsinfo.presentation.view.BrandAboutFragment
import ru.renrevia.screen.branddetailsinfo.presentation.viewmodel.BrandAboutViewModel
import ru.renrevia.screen.brandlist.model.domain.Brand

@Module
class BrandAboutModule(private val fragment: BrandAboutFragment,
								       private val brand: Brand
) {

	@Provides
	@PerFragment
	fun provideViewModel(): BrandAboutViewModel {
		// ViewModelProvider returns the instance the fragment's store already holds, if there is
		// one. So this factory, and the brand it captures, is used only on first creation.
		return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return BrandAboutViewModel(brand) as T
			}
		}
		).get(BrandAboutViewModel::class.java)

	}

	@Provides
	@PerFragment
	fun provideRouter():BrandAboutRouter {
		return BrandAboutRouter(fragment = fragment)
	}
}
