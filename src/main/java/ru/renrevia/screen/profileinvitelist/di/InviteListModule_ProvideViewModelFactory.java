/*
 * Builds an InviteListViewModel by calling the module's provideViewModel with an interactor and a
 * resource manager from the stored providers. get fetches the interactor first, then the resource
 * manager, and passes both to the static provideViewModel. That method throws NullPointerException
 * when the module returns null. The class holds no instance, so repeated get calls reach the
 * module again unless the caller caches, as DaggerInviteListComponent does by wrapping it in
 * DoubleCheck.
 */
package ru.renrevia.screen.profileinvitelist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.ResourceManager;
import ru.renrevia.screen.profileinvitelist.domain.InviteListInteractor;
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel;

public final class InviteListModule_ProvideViewModelFactory
    implements Factory<InviteListViewModel> {
  private final InviteListModule module;

  private final Provider<InviteListInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public InviteListModule_ProvideViewModelFactory(
      InviteListModule module,
      Provider<InviteListInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public InviteListViewModel get() {
    return provideViewModel(module, interactorProvider.get(), resourceManagerProvider.get());
  }

  public static InviteListModule_ProvideViewModelFactory create(
      InviteListModule module,
      Provider<InviteListInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new InviteListModule_ProvideViewModelFactory(
        module, interactorProvider, resourceManagerProvider);
  }

  public static InviteListViewModel provideViewModel(
      InviteListModule instance, InviteListInteractor interactor,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNull(
        instance.provideViewModel(interactor, resourceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
