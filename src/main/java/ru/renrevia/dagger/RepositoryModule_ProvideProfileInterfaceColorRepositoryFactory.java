/*
 * Creates a ProfileInterfaceColorRepository from the shared-preferences manager for Dagger's
 * object graph. get() asks the stored provider for an ISharedPreferenceManager each time. It
 * passes that manager, with the module, to the static provideProfileInterfaceColorRepository,
 * which calls the module and rejects null. create only wraps the constructor, so the factory holds
 * no state beyond the module and provider it is given.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideProfileInterfaceColorRepositoryFactory implements Factory<ProfileInterfaceColorRepository> {
  private final RepositoryModule module;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public RepositoryModule_ProvideProfileInterfaceColorRepositoryFactory(RepositoryModule module, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ProfileInterfaceColorRepository get() {
    // The factory keeps no result, so repeated get() calls go back to the module every time. Reuse
    // of one repository can only come from how this factory is wrapped.
    return provideProfileInterfaceColorRepository(module, sharedPreferencesManagerProvider.get());
  }

  public static RepositoryModule_ProvideProfileInterfaceColorRepositoryFactory create(RepositoryModule module, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new RepositoryModule_ProvideProfileInterfaceColorRepositoryFactory(module, sharedPreferencesManagerProvider);
  }

  public static ProfileInterfaceColorRepository provideProfileInterfaceColorRepository(RepositoryModule instance, ISharedPreferenceManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideProfileInterfaceColorRepository(sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
