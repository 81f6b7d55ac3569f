/*
 * Supplies a FilterRepository straight from RepositoryModule.provideFilterRepository, which takes
 * no arguments, so the factory needs nothing but the module.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.filter.domain.FilterRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideFilterRepositoryFactory implements Factory<FilterRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideFilterRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FilterRepository get() {
    // Calls the module every time; no instance is kept here.
    return provideFilterRepository(module);
  }

  public static RepositoryModule_ProvideFilterRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideFilterRepositoryFactory(module);
  }

  public static FilterRepository provideFilterRepository(RepositoryModule instance) {
    // A null result becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideFilterRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
