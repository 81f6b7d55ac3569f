/*
 * Supplies the profile notifications repository by calling the module's provideRepository with a
 * shared preference manager taken from the provider at each get. The factory keeps no instance, so
 * each get makes a new call to the module; caching is added around it by the component.
 */
package ru.renrevia.screen.profilenotifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.profilenotifications.domain.ProfileNotificationsRepository;

public final class ProfileNotificationsModule_ProvideRepositoryFactory implements Factory<ProfileNotificationsRepository> {
  private final ProfileNotificationsModule module;

  private final Provider<ISharedPreferenceManager> sharedPreferenceManagerProvider;

  public ProfileNotificationsModule_ProvideRepositoryFactory(ProfileNotificationsModule module,
      Provider<ISharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public ProfileNotificationsRepository get() {
    // The shared preference manager is resolved before the module is called, so a failure there
    // stops creation before the module runs.
    return provideRepository(module, sharedPreferenceManagerProvider.get());
  }

  public static ProfileNotificationsModule_ProvideRepositoryFactory create(
      ProfileNotificationsModule module,
      Provider<ISharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ProfileNotificationsModule_ProvideRepositoryFactory(module, sharedPreferenceManagerProvider);
  }

  public static ProfileNotificationsRepository provideRepository(ProfileNotificationsModule instance,
      ISharedPreferenceManager sharedPreferenceManager) {
    // A null repository from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideRepository(sharedPreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
