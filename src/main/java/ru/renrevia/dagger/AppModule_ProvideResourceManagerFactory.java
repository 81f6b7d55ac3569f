/*
 * Supplies a ResourceManager from AppModule.provideResourceManager, which takes no arguments; the
 * factory holds only the module and calls it again on every get().
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.base.ResourceManager;

@SuppressWarnings("unused")
public final class AppModule_ProvideResourceManagerFactory implements Factory<ResourceManager> {
  private final AppModule module;

  public AppModule_ProvideResourceManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResourceManager get() {
    return provideResourceManager(module);
  }

  public static AppModule_ProvideResourceManagerFactory create(AppModule module) {
    return new AppModule_ProvideResourceManagerFactory(module);
  }

  public static ResourceManager provideResourceManager(AppModule instance) {
    // A null from the module method is turned into a NullPointerException with this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.provideResourceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
