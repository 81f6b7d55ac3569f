/*
 * Produces a FirebaseConfigInteractor by asking the held provider for a FirebaseConfigRepository
 * and passing it to the module's provideFirebaseConfigInteractor. In DaggerFavAndWaitListComponent
 * the repository provider reads from the AppComponent, and this factory's output is cached and
 * then feeds the view model factory.
 */
package ru.renrevia.screen.favandwaitlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;

public final class FavAndWaitListModule_ProvideFirebaseConfigInteractorFactory implements Factory<FirebaseConfigInteractor> {
  private final FavAndWaitListModule module;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  public FavAndWaitListModule_ProvideFirebaseConfigInteractorFactory(FavAndWaitListModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    this.module = module;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  @Override
  public FirebaseConfigInteractor get() {
    // Any failure in the repository provider, such as a null from the AppComponent, surfaces here
    // before the module is called.
    return provideFirebaseConfigInteractor(module, firebaseConfigRepositoryProvider.get());
  }

  public static FavAndWaitListModule_ProvideFirebaseConfigInteractorFactory create(
      FavAndWaitListModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    return new FavAndWaitListModule_ProvideFirebaseConfigInteractorFactory(module, firebaseConfigRepositoryProvider);
  }

  public static FirebaseConfigInteractor provideFirebaseConfigInteractor(
      FavAndWaitListModule instance, FirebaseConfigRepository firebaseConfigRepository) {
    // A null interactor from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFirebaseConfigInteractor(firebaseConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
