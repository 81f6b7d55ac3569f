/*
 * Supplies an InviteListRouter by calling the module's provideRouter. get forwards to the static
 * provideRouter, which rejects a null result with NullPointerException. Nothing is cached, so each
 * get calls the module again unless the caller wraps it, as the invite-list component does.
 */
package ru.renrevia.screen.profileinvitelist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profileinvitelist.presentation.router.InviteListRouter;

public final class InviteListModule_ProvideRouterFactory implements Factory<InviteListRouter> {
  private final InviteListModule module;

  public InviteListModule_ProvideRouterFactory(InviteListModule module) {
    this.module = module;
  }

  @Override
  public InviteListRouter get() {
    return provideRouter(module);
  }

  public static InviteListModule_ProvideRouterFactory create(InviteListModule module) {
    return new InviteListModule_ProvideRouterFactory(module);
  }

  public static InviteListRouter provideRouter(InviteListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
