/*
 * Creates a ProfileImageCropInteractor by passing a ProfRepository to the module's
 * provideProfileImageCropInteractor method. get fetches a repository from its provider and
 * delegates to the static method. A caller that already has a repository can call the static
 * method directly.
 */
package ru.renrevia.screen.profileimage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.profileimage.domain.ProfileImageCropInteractor;

public final class ProfileImageCropModule_ProvideProfileImageCropInteractorFactory implements Factory<ProfileImageCropInteractor> {
  private final ProfileImageCropModule module;

  private final Provider<ProfRepository> profRepositoryProvider;

  public ProfileImageCropModule_ProvideProfileImageCropInteractorFactory(
      ProfileImageCropModule module,
      Provider<ProfRepository> profRepositoryProvider) {
    this.module = module;
    this.profRepositoryProvider = profRepositoryProvider;
  }

  @Override
  public ProfileImageCropInteractor get() {
    // Nothing is cached here. Every get asks for a repository and builds a new interactor, unless
    // a caller wraps this factory as the component does with DoubleCheck.
    return provideProfileImageCropInteractor(module, profRepositoryProvider.get());
  }

  public static ProfileImageCropModule_ProvideProfileImageCropInteractorFactory create(
      ProfileImageCropModule module, Provider<ProfRepository> profRepositoryProvider) {
    return new ProfileImageCropModule_ProvideProfileImageCropInteractorFactory(module, profRepositoryProvider);
  }

  public static ProfileImageCropInteractor provideProfileImageCropInteractor(
      ProfileImageCropModule instance, ProfRepository profRepository) {
    // If the module returns null, this throws a NullPointerException carrying this message, so
    // null never reaches the view model.
    return Preconditions.checkNotNull(instance.provideProfileImageCropInteractor(profRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
