/*
 * Supplies a ContactRepository from the module's provideRepository, which takes no inputs. get
 * delegates to the static method, which throws NullPointerException if the module returns null.
 * Any caching is added by the caller, as DaggerInviteListComponent does with DoubleCheck.
 */
package ru.renrevia.screen.profileinvitelist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profileinvitelist.data.ContactRepository;

public final class InviteListModule_ProvideRepositoryFactory
    implements Factory<ContactRepository> {
  private final InviteListModule module;

  public InviteListModule_ProvideRepositoryFactory(InviteListModule module) {
    this.module = module;
  }

  @Override
  public ContactRepository get() {
    return provideRepository(module);
  }

  public static InviteListModule_ProvideRepositoryFactory create(
      InviteListModule module) {
    return new InviteListModule_ProvideRepositoryFactory(module);
  }

  public static ContactRepository provideRepository(
      InviteListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
