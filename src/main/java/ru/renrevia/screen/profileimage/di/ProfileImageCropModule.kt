/*
 * Supplies the crop screen's interactor, router and view model to Dagger, one instance of each per
 * fragment scope; the view model receives the interactor, which wraps the profile repository.
 */
package ru.renrevia.screen.profileimage.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.profileimage.domain.ProfileImageCropInteractor
import ru.renrevia.screen.profileimage.presentation.router.ProfileImageCropRouter
import ru.renrevia.screen.profileimage.presentation.view.ProfileImageCropFragment
import ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel

@Module
class ProfileImageCropModule(private val fragment: ProfileImageCropFragment) {


    @Provides
    @PerFragment
    fun provideProfileImageCropInteractor(profRepository: ProfRepository) = ProfileImageCropInteractor(profRepository)

    @Provides
    @PerFragment
    fun provideProfileImageCropRouter() = ProfileImageCropRouter(fragment)

    @Provides
    @PerFragment
    fun provideProfileImageCropViewModel(interactor: ProfileImageCropInteractor) = ProfileImageCropViewModel(interactor)

}
