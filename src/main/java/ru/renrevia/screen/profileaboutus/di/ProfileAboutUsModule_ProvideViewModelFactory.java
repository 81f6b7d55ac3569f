/*
 * Adapts ProfileAboutUsModule.provideViewModel to Dagger's Factory interface; each get calls the
 * module again, and caching is left to the DoubleCheck wrapper in the component.
 */
package ru.renrevia.screen.profileaboutus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profileaboutus.presentation.viewmodel.ProfileAboutUsViewModel;

public final class ProfileAboutUsModule_ProvideViewModelFactory implements Factory<ProfileAboutUsViewModel> {
  private final ProfileAboutUsModule module;

  public ProfileAboutUsModule_ProvideViewModelFactory(ProfileAboutUsModule module) {
    this.module = module;
  }

  @Override
  public ProfileAboutUsViewModel get() {
    return provideViewModel(module);
  }

  public static ProfileAboutUsModule_ProvideViewModelFactory create(ProfileAboutUsModule module) {
    return new ProfileAboutUsModule_ProvideViewModelFactory(module);
  }

  public static ProfileAboutUsViewModel provideViewModel(ProfileAboutUsModule instance) {
    // A null returned by the module becomes a NullPointerException here, so callers never receive
    // a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
