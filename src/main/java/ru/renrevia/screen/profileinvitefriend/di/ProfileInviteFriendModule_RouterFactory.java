/*
 * Supplies an InviteFriendRouter by calling the module's router method, which takes no inputs. get
 * delegates to the static router, which throws NullPointerException when the module returns null.
 * Nothing is cached here, so each get calls the module again.
 */
package ru.renrevia.screen.profileinvitefriend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profileinvitefriend.presentation.router.InviteFriendRouter;

public final class ProfileInviteFriendModule_RouterFactory implements Factory<InviteFriendRouter> {
  private final ProfileInviteFriendModule module;

  public ProfileInviteFriendModule_RouterFactory(ProfileInviteFriendModule module) {
    this.module = module;
  }

  @Override
  public InviteFriendRouter get() {
    return router(module);
  }

  public static ProfileInviteFriendModule_RouterFactory create(ProfileInviteFriendModule module) {
    return new ProfileInviteFriendModule_RouterFactory(module);
  }

  public static InviteFriendRouter router(ProfileInviteFriendModule instance) {
    return Preconditions.checkNotNull(
        instance.router(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
