/*
 * Supplies an UpdateAppRepository to Dagger's object graph straight from the module, with no
 * dependencies. get() forwards to the static provideUpdateAppRepository, which calls the module on
 * every request and rejects a null result.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.forceupdate.domain.repository.UpdateAppRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideUpdateAppRepositoryFactory implements Factory<UpdateAppRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideUpdateAppRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public UpdateAppRepository get() {
    return provideUpdateAppRepository(module);
  }

  public static RepositoryModule_ProvideUpdateAppRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideUpdateAppRepositoryFactory(module);
  }

  public static UpdateAppRepository provideUpdateAppRepository(RepositoryModule instance) {
    // With no providers there is nothing to resolve first. The only failure raised here is a null
    // from the module, reported as NullPointerException.
    return Preconditions.checkNotNull(instance.provideUpdateAppRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
