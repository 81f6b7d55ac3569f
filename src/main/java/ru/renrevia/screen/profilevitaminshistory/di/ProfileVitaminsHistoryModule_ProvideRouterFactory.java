/*
 * Supplies vitamins-history routers by calling the module's provideRouter, which needs no inputs.
 * get reaches the module on every call. The component gets a single shared router by wrapping this
 * factory in DoubleCheck.
 */
package ru.renrevia.screen.profilevitaminshistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profilevitaminshistory.presentation.router.ProfileVitaminsHistoryRouter;

public final class ProfileVitaminsHistoryModule_ProvideRouterFactory implements Factory<ProfileVitaminsHistoryRouter> {
  private final ProfileVitaminsHistoryModule module;

  public ProfileVitaminsHistoryModule_ProvideRouterFactory(ProfileVitaminsHistoryModule module) {
    this.module = module;
  }

  @Override
  public ProfileVitaminsHistoryRouter get() {
    return provideRouter(module);
  }

  public static ProfileVitaminsHistoryModule_ProvideRouterFactory create(
      ProfileVitaminsHistoryModule module) {
    return new ProfileVitaminsHistoryModule_ProvideRouterFactory(module);
  }

  public static ProfileVitaminsHistoryRouter provideRouter(ProfileVitaminsHistoryModule instance) {
    // A null from the module raises a NullPointerException with this message, so a fragment never
    // receives a null router through this path.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
