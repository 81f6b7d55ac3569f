/*
 * Supplies a FirebaseConfigRepository by calling the argument-free
 * RepositoryModule.provideFirebaseConfigRepository. The factory holds only the module.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideFirebaseConfigRepositoryFactory implements Factory<FirebaseConfigRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideFirebaseConfigRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FirebaseConfigRepository get() {
    // Each call reaches the module again; this class caches nothing.
    return provideFirebaseConfigRepository(module);
  }

  public static RepositoryModule_ProvideFirebaseConfigRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideFirebaseConfigRepositoryFactory(module);
  }

  public static FirebaseConfigRepository provideFirebaseConfigRepository(RepositoryModule instance) {
    // A null from the module is rejected with a NullPointerException rather than passed on.
    return Preconditions.checkNotNull(instance.provideFirebaseConfigRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
