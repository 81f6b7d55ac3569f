/*
 * Makes push-history view models. It pulls an interactor from its provider and hands it to the
 * module's provideViewModel. In the component, the interactor provider given here is itself
 * wrapped in DoubleCheck, so every view model built through it shares one interactor. The static
 * provideViewModel is the same step for a caller that already holds an interactor.
 */
package ru.renrevia.screen.profilepushhistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryInteractor;
import ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel;

public final class ProfilePushHistoryModule_ProvideViewModelFactory implements Factory<ProfilePushHistoryViewModel> {
  private final ProfilePushHistoryModule module;

  private final Provider<ProfPushHistoryInteractor> interactorProvider;

  public ProfilePushHistoryModule_ProvideViewModelFactory(ProfilePushHistoryModule module,
      Provider<ProfPushHistoryInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfilePushHistoryViewModel get() {
    // The interactor is requested before the module is called. If that provider throws, the module
    // is never reached.
    return provideViewModel(module, interactorProvider.get());
  }

  public static ProfilePushHistoryModule_ProvideViewModelFactory create(
      ProfilePushHistoryModule module, Provider<ProfPushHistoryInteractor> interactorProvider) {
    return new ProfilePushHistoryModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static ProfilePushHistoryViewModel provideViewModel(ProfilePushHistoryModule instance,
      ProfPushHistoryInteractor interactor) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
