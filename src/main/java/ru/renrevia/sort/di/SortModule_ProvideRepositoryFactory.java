/*
 * Supplies a FilterRepository by calling SortModule's provideRepository method on every get, with
 * no inputs and no caching here.
 */
package ru.renrevia.sort.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.filter.domain.FilterRepository;

public final class SortModule_ProvideRepositoryFactory implements Factory<FilterRepository> {
  private final SortModule module;

  public SortModule_ProvideRepositoryFactory(SortModule module) {
    this.module = module;
  }

  @Override
  public FilterRepository get() {
    return provideRepository(module);
  }

  public static SortModule_ProvideRepositoryFactory create(SortModule module) {
    return new SortModule_ProvideRepositoryFactory(module);
  }

  /**
   * If the module returns null, a NullPointerException with the fixed message is thrown instead of
   * returning it.
   */
  public static FilterRepository provideRepository(SortModule instance) {
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
