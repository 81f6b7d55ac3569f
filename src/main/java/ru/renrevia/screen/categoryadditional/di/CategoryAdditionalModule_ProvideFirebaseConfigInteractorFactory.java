/*
 * Produces a FirebaseConfigInteractor by taking a FirebaseConfigRepository from its Provider and
 * passing it to the module's provideFirebaseConfigInteractor. The factory stores no result, so
 * each get() queries the repository Provider and calls the module again.
 */
package ru.renrevia.screen.categoryadditional.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;

public final class CategoryAdditionalModule_ProvideFirebaseConfigInteractorFactory implements Factory<FirebaseConfigInteractor> {
  private final CategoryAdditionalModule module;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  public CategoryAdditionalModule_ProvideFirebaseConfigInteractorFactory(
      CategoryAdditionalModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    this.module = module;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  @Override
  public FirebaseConfigInteractor get() {
    // In the component this repository Provider reads through to MainComponent, while this
    // factory's own output is cached there by DoubleCheck, so the lookup happens once per
    // component.
    return provideFirebaseConfigInteractor(module, firebaseConfigRepositoryProvider.get());
  }

  public static CategoryAdditionalModule_ProvideFirebaseConfigInteractorFactory create(
      CategoryAdditionalModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    return new CategoryAdditionalModule_ProvideFirebaseConfigInteractorFactory(module, firebaseConfigRepositoryProvider);
  }

  public static FirebaseConfigInteractor provideFirebaseConfigInteractor(
      CategoryAdditionalModule instance, FirebaseConfigRepository firebaseConfigRepository) {
    // A null from the module becomes a NullPointerException here instead of a null interactor
    // passed onward.
    return Preconditions.checkNotNull(instance.provideFirebaseConfigInteractor(firebaseConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
