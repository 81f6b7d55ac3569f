/*
 * Adapts ProfileModule.provideViewModel to the Factory interface, combining a ProfInteractor and a
 * CityInteractor. Each get resolves both providers and passes them to the module, and this class
 * caches nothing. In DaggerProfileComponent both providers and this factory are wrapped in
 * DoubleCheck, so one view model shares one pair of interactors per component.
 */
package ru.renrevia.screen.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel;

public final class ProfileModule_ProvideViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileModule module;

  private final Provider<ProfInteractor> interactorProvider;

  private final Provider<CityInteractor> cityInteractorProvider;

  public ProfileModule_ProvideViewModelFactory(ProfileModule module,
      Provider<ProfInteractor> interactorProvider,
      Provider<CityInteractor> cityInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.cityInteractorProvider = cityInteractorProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The profile interactor is resolved before the city interactor. If the first lookup throws,
    // no city repository is ever requested.
    return provideViewModel(module, interactorProvider.get(), cityInteractorProvider.get());
  }

  public static ProfileModule_ProvideViewModelFactory create(ProfileModule module,
      Provider<ProfInteractor> interactorProvider,
      Provider<CityInteractor> cityInteractorProvider) {
    return new ProfileModule_ProvideViewModelFactory(module, interactorProvider, cityInteractorProvider);
  }

  public static ProfileViewModel provideViewModel(ProfileModule instance,
      ProfInteractor interactor, CityInteractor cityInteractor) {
    // A null view model from the module throws NullPointerException before the fragment's field is
    // set.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor, cityInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
