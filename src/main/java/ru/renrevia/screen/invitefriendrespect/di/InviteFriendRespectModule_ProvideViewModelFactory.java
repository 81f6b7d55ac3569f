/*
 * Wraps the module's view model method as a factory. Every get calls provideViewModel on the same
 * module again, so any caching must come from the caller, such as the DoubleCheck in the
 * component.
 */
package ru.renrevia.screen.invitefriendrespect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.invitefriendrespect.presentation.viewmodel.InviteFriendRespectViewModel;

public final class InviteFriendRespectModule_ProvideViewModelFactory implements Factory<InviteFriendRespectViewModel> {
  private final InviteFriendRespectModule module;

  public InviteFriendRespectModule_ProvideViewModelFactory(InviteFriendRespectModule module) {
    this.module = module;
  }

  @Override
  public InviteFriendRespectViewModel get() {
    return provideViewModel(module);
  }

  public static InviteFriendRespectModule_ProvideViewModelFactory create(
      InviteFriendRespectModule module) {
    return new InviteFriendRespectModule_ProvideViewModelFactory(module);
  }

  public static InviteFriendRespectViewModel provideViewModel(InviteFriendRespectModule instance) {
    // Fails fast with a NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
