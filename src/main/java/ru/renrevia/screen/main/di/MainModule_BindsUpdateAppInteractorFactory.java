/*
 * Supplies UpdateAppInteractor objects by taking an UpdateAppRepository from its provider and
 * passing it to MainModule.bindsUpdateAppInteractor.
 */
package ru.renrevia.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.forceupdate.domain.repository.UpdateAppRepository;
import ru.renrevia.screen.main.domain.interactor.UpdateAppInteractor;

public final class MainModule_BindsUpdateAppInteractorFactory implements Factory<UpdateAppInteractor> {
  private final MainModule module;

  private final Provider<UpdateAppRepository> updateAppRepositoryProvider;

  public MainModule_BindsUpdateAppInteractorFactory(MainModule module,
      Provider<UpdateAppRepository> updateAppRepositoryProvider) {
    this.module = module;
    this.updateAppRepositoryProvider = updateAppRepositoryProvider;
  }

  @Override
  public UpdateAppInteractor get() {
    // No caching here: every get() fetches a repository and calls the module again; the component
    // wraps this factory in DoubleCheck to keep one result.
    return bindsUpdateAppInteractor(module, updateAppRepositoryProvider.get());
  }

  public static MainModule_BindsUpdateAppInteractorFactory create(MainModule module,
      Provider<UpdateAppRepository> updateAppRepositoryProvider) {
    return new MainModule_BindsUpdateAppInteractorFactory(module, updateAppRepositoryProvider);
  }

  public static UpdateAppInteractor bindsUpdateAppInteractor(MainModule instance,
      UpdateAppRepository updateAppRepository) {
    // A null from the module becomes NullPointerException with this message rather than a null
    // interactor.
    return Preconditions.checkNotNull(instance.bindsUpdateAppInteractor(updateAppRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
