/*
 * Dagger component for the crop screen, scoped per fragment, that takes shared dependencies from
 * AppComponent and fills the crop fragment's injected fields.
 */
package ru.renrevia.screen.profileimage.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.profileimage.presentation.view.ProfileImageCropFragment

@PerFragment
@Component(modules = [ProfileImageCropModule::class], dependencies = [AppComponent::class])
interface ProfileImageCropComponent {

    fun inject(fragment: ProfileImageCropFragment)
}
