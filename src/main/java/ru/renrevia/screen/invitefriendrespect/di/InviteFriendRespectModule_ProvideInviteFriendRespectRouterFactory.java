/*
 * Wraps the module's router method as a factory. Each get calls provideInviteFriendRespectRouter
 * on the module anew, with no caching of its own, and rejects a null result.
 */
package ru.renrevia.screen.invitefriendrespect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.invitefriendrespect.presentation.router.InviteFriendRespectRouter;

public final class InviteFriendRespectModule_ProvideInviteFriendRespectRouterFactory implements Factory<InviteFriendRespectRouter> {
  private final InviteFriendRespectModule module;

  public InviteFriendRespectModule_ProvideInviteFriendRespectRouterFactory(
      InviteFriendRespectModule module) {
    this.module = module;
  }

  @Override
  public InviteFriendRespectRouter get() {
    return provideInviteFriendRespectRouter(module);
  }

  public static InviteFriendRespectModule_ProvideInviteFriendRespectRouterFactory create(
      InviteFriendRespectModule module) {
    return new InviteFriendRespectModule_ProvideInviteFriendRespectRouterFactory(module);
  }

  public static InviteFriendRespectRouter provideInviteFriendRespectRouter(
      InviteFriendRespectModule instance) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the fragment's router field.
    return Preconditions.checkNotNull(instance.provideInviteFriendRespectRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
