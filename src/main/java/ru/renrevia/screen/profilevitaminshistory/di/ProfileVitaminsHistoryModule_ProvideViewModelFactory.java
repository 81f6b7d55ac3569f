/*
 * Makes vitamins-history view models. It fetches an interactor from its provider and passes it to
 * the module's provideViewModel. This is the last step of the component's chain. get repeats the
 * work on each call, and the component wraps this factory in DoubleCheck so that one view model is
 * shared per component. The static provideViewModel runs the module step with an interactor the
 * caller already has.
 */
package ru.renrevia.screen.profilevitaminshistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profilevitaminshistory.domain.ProfVitaminsHistoryInteractor;
import ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel;

public final class ProfileVitaminsHistoryModule_ProvideViewModelFactory implements Factory<ProfileVitaminsHistoryViewModel> {
  private final ProfileVitaminsHistoryModule module;

  private final Provider<ProfVitaminsHistoryInteractor> interactorProvider;

  public ProfileVitaminsHistoryModule_ProvideViewModelFactory(ProfileVitaminsHistoryModule module,
      Provider<ProfVitaminsHistoryInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileVitaminsHistoryViewModel get() {
    // The interactor comes first. In the component, that request may also build the repository and
    // fetch the API client, if neither exists yet.
    return provideViewModel(module, interactorProvider.get());
  }

  public static ProfileVitaminsHistoryModule_ProvideViewModelFactory create(
      ProfileVitaminsHistoryModule module,
      Provider<ProfVitaminsHistoryInteractor> interactorProvider) {
    return new ProfileVitaminsHistoryModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static ProfileVitaminsHistoryViewModel provideViewModel(
      ProfileVitaminsHistoryModule instance, ProfVitaminsHistoryInteractor interactor) {
    // A null view model from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
