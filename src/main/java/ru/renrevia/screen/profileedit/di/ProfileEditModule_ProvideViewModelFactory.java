/*
 * Adapts ProfileEditModule.provideViewModel to Dagger's Factory interface, resolving the
 * interactor provider on each get and passing the result to the module method.
 */
package ru.renrevia.screen.profileedit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel;

public final class ProfileEditModule_ProvideViewModelFactory implements Factory<ProfileEditViewModel> {
  private final ProfileEditModule module;

  private final Provider<ProfInteractor> interactorProvider;

  public ProfileEditModule_ProvideViewModelFactory(ProfileEditModule module,
      Provider<ProfInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Each get asks the interactor provider first; in DaggerProfileEditComponent that provider is
    // cached, so repeated gets here would share one interactor across view models.
    return provideViewModel(module, interactorProvider.get());
  }

  public static ProfileEditModule_ProvideViewModelFactory create(ProfileEditModule module,
      Provider<ProfInteractor> interactorProvider) {
    return new ProfileEditModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static ProfileEditViewModel provideViewModel(ProfileEditModule instance,
      ProfInteractor interactor) {
    // A null view model from the module becomes a NullPointerException here, so the fragment's
    // field is never set to null through this path.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
