/*
 * Supplies push-history routers by calling the module's provideRouter, which takes no inputs. Each
 * get call goes back to the module. Reuse of a router comes from the DoubleCheck wrapper that the
 * component puts around this factory.
 */
package ru.renrevia.screen.profilepushhistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profilepushhistory.presentation.router.ProfilePushHistoryRouter;

public final class ProfilePushHistoryModule_ProvideRouterFactory implements Factory<ProfilePushHistoryRouter> {
  private final ProfilePushHistoryModule module;

  public ProfilePushHistoryModule_ProvideRouterFactory(ProfilePushHistoryModule module) {
    this.module = module;
  }

  @Override
  public ProfilePushHistoryRouter get() {
    return provideRouter(module);
  }

  public static ProfilePushHistoryModule_ProvideRouterFactory create(ProfilePushHistoryModule module) {
    return new ProfilePushHistoryModule_ProvideRouterFactory(module);
  }

  public static ProfilePushHistoryRouter provideRouter(ProfilePushHistoryModule instance) {
    // A null router from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
