/*
 * Supplies a ProfileInterfaceColorRouter by calling the module's no-argument provideRouter, either
 * through get or through the static method.
 */
package ru.renrevia.screen.profileinterfacecolor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profileinterfacecolor.presentation.router.ProfileInterfaceColorRouter;

public final class ProfileInterfaceColorModule_ProvideRouterFactory implements Factory<ProfileInterfaceColorRouter> {
  private final ProfileInterfaceColorModule module;

  public ProfileInterfaceColorModule_ProvideRouterFactory(ProfileInterfaceColorModule module) {
    this.module = module;
  }

  @Override
  public ProfileInterfaceColorRouter get() {
    // No caching: each get calls the module again, and any sharing comes from the caller's
    // wrapper.
    return provideRouter(module);
  }

  public static ProfileInterfaceColorModule_ProvideRouterFactory create(
      ProfileInterfaceColorModule module) {
    return new ProfileInterfaceColorModule_ProvideRouterFactory(module);
  }

  public static ProfileInterfaceColorRouter provideRouter(ProfileInterfaceColorModule instance) {
    // A null router from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
