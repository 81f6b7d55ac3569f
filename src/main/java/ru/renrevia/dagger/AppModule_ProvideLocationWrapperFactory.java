/*
 * Supplies a LocationWrapper straight from AppModule.provideLocationWrapper, which takes no other
 * dependencies; get() calls the module again each time.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.base.LocationWrapper;

@SuppressWarnings("unused")
public final class AppModule_ProvideLocationWrapperFactory implements Factory<LocationWrapper> {
  private final AppModule module;

  public AppModule_ProvideLocationWrapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationWrapper get() {
    return provideLocationWrapper(module);
  }

  public static AppModule_ProvideLocationWrapperFactory create(AppModule module) {
    return new AppModule_ProvideLocationWrapperFactory(module);
  }

  public static LocationWrapper provideLocationWrapper(AppModule instance) {
    // A null return from the module becomes a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.provideLocationWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
