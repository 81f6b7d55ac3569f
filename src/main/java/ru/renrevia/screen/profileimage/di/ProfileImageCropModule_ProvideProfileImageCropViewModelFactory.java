/*
 * Creates a ProfileImageCropViewModel by passing a ProfileImageCropInteractor to the module's
 * provideProfileImageCropViewModel. get pulls the interactor from its provider and then delegates
 * to the static method. The static method can also be called directly with an interactor the
 * caller already holds.
 */
package ru.renrevia.screen.profileimage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profileimage.domain.ProfileImageCropInteractor;
import ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel;

public final class ProfileImageCropModule_ProvideProfileImageCropViewModelFactory implements Factory<ProfileImageCropViewModel> {
  private final ProfileImageCropModule module;

  private final Provider<ProfileImageCropInteractor> interactorProvider;

  public ProfileImageCropModule_ProvideProfileImageCropViewModelFactory(
      ProfileImageCropModule module,
      Provider<ProfileImageCropInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileImageCropViewModel get() {
    // The interactor is fetched on every get. When the component supplies a memoized provider,
    // successive view models share one interactor, but this factory still builds a new view model
    // each time.
    return provideProfileImageCropViewModel(module, interactorProvider.get());
  }

  public static ProfileImageCropModule_ProvideProfileImageCropViewModelFactory create(
      ProfileImageCropModule module, Provider<ProfileImageCropInteractor> interactorProvider) {
    return new ProfileImageCropModule_ProvideProfileImageCropViewModelFactory(module, interactorProvider);
  }

  public static ProfileImageCropViewModel provideProfileImageCropViewModel(
      ProfileImageCropModule instance, ProfileImageCropInteractor interactor) {
    // A null view model from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProfileImageCropViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
