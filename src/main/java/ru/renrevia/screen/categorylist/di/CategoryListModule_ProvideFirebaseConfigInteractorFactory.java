/*
 * Dagger factory that builds a FirebaseConfigInteractor by passing a FirebaseConfigRepository to
 * CategoryListModule.provideFirebaseConfigInteractor. The repository is taken from its provider on
 * each get. The static create method wires the module and repository provider into a factory.
 * DaggerCategoryListComponent wraps that factory in DoubleCheck, so the interactor is built once
 * per component.
 */
package ru.renrevia.screen.categorylist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;

public final class CategoryListModule_ProvideFirebaseConfigInteractorFactory implements Factory<FirebaseConfigInteractor> {
  private final CategoryListModule module;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  public CategoryListModule_ProvideFirebaseConfigInteractorFactory(CategoryListModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    this.module = module;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  @Override
  public FirebaseConfigInteractor get() {
    return provideFirebaseConfigInteractor(module, firebaseConfigRepositoryProvider.get());
  }

  public static CategoryListModule_ProvideFirebaseConfigInteractorFactory create(
      CategoryListModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    return new CategoryListModule_ProvideFirebaseConfigInteractorFactory(module, firebaseConfigRepositoryProvider);
  }

  public static FirebaseConfigInteractor provideFirebaseConfigInteractor(CategoryListModule instance,
      FirebaseConfigRepository firebaseConfigRepository) {
    // A null result from the module method fails here with a NullPointerException carrying this
    // message, instead of being handed on to callers.
    return Preconditions.checkNotNull(instance.provideFirebaseConfigInteractor(firebaseConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
