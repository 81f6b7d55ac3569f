/*
 * Builds the profile notifications view model through the module's provideViewModel, giving it an
 * interactor and a profile DAO drawn from two providers. get resolves both dependencies on each
 * call and delegates to the static provideViewModel, which a caller already holding both objects
 * may use directly. The factory holds no instance; in the component it sits behind a memoizing
 * wrapper, so the view model, and through it the interactor and repository, are created once.
 */
package ru.renrevia.screen.profilenotifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profile.db.ProfileDAO;
import ru.renrevia.screen.profilenotifications.domain.ProfileNotificationsInteractor;
import ru.renrevia.screen.profilenotifications.presentation.viewmodel.ProfileNotificationsViewModel;

public final class ProfileNotificationsModule_ProvideViewModelFactory implements Factory<ProfileNotificationsViewModel> {
  private final ProfileNotificationsModule module;

  private final Provider<ProfileNotificationsInteractor> profileNotificationsInteractorProvider;

  private final Provider<ProfileDAO> profileDAOProvider;

  public ProfileNotificationsModule_ProvideViewModelFactory(ProfileNotificationsModule module,
      Provider<ProfileNotificationsInteractor> profileNotificationsInteractorProvider,
      Provider<ProfileDAO> profileDAOProvider) {
    this.module = module;
    this.profileNotificationsInteractorProvider = profileNotificationsInteractorProvider;
    this.profileDAOProvider = profileDAOProvider;
  }

  @Override
  public ProfileNotificationsViewModel get() {
    // The interactor is resolved before the DAO, so with the component's providers the repository
    // and shared preference manager are obtained first.
    return provideViewModel(module, profileNotificationsInteractorProvider.get(), profileDAOProvider.get());
  }

  public static ProfileNotificationsModule_ProvideViewModelFactory create(
      ProfileNotificationsModule module,
      Provider<ProfileNotificationsInteractor> profileNotificationsInteractorProvider,
      Provider<ProfileDAO> profileDAOProvider) {
    return new ProfileNotificationsModule_ProvideViewModelFactory(module, profileNotificationsInteractorProvider, profileDAOProvider);
  }

  public static ProfileNotificationsViewModel provideViewModel(ProfileNotificationsModule instance,
      ProfileNotificationsInteractor profileNotificationsInteractor, ProfileDAO profileDAO) {
    return Preconditions.checkNotNull(instance.provideViewModel(profileNotificationsInteractor, profileDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
