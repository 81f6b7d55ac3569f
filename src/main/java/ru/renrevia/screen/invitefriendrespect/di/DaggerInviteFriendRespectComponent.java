/*
 * Builds the object graph for the invite-friend-respect bottom sheet. A Builder collects the
 * module and the app component, and build checks that both were set. initialize wraps the module's
 * view model and router factories in DoubleCheck, so each component instance hands out one shared
 * view model and one shared router. inject then writes those two cached values into a fragment's
 * fields through the fragment's members injector.
 */
package ru.renrevia.screen.invitefriendrespect.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.invitefriendrespect.presentation.router.InviteFriendRespectRouter;
import ru.renrevia.screen.invitefriendrespect.presentation.view.InviteFriendRespectBottomSheetDialogFragment;
import ru.renrevia.screen.invitefriendrespect.presentation.view.InviteFriendRespectBottomSheetDialogFragment_MembersInjector;
import ru.renrevia.screen.invitefriendrespect.presentation.viewmodel.InviteFriendRespectViewModel;

public final class DaggerInviteFriendRespectComponent implements InviteFriendRespectComponent {
  private Provider<InviteFriendRespectViewModel> provideViewModelProvider;

  private Provider<InviteFriendRespectRouter> provideInviteFriendRespectRouterProvider;

  private DaggerInviteFriendRespectComponent(InviteFriendRespectModule inviteFriendRespectModuleParam,
      AppComponent appComponentParam) {

    initialize(inviteFriendRespectModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final InviteFriendRespectModule inviteFriendRespectModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first value the factory returns, so every later get on this component
    // returns that same view model, even across several injected fragments. A new component starts
    // with a new one.
    this.provideViewModelProvider = DoubleCheck.provider(InviteFriendRespectModule_ProvideViewModelFactory.create(inviteFriendRespectModuleParam));
    this.provideInviteFriendRespectRouterProvider = DoubleCheck.provider(InviteFriendRespectModule_ProvideInviteFriendRespectRouterFactory.create(inviteFriendRespectModuleParam));
  }

  @Override
  public void inject(InviteFriendRespectBottomSheetDialogFragment inviteFriendRespectBottomSheetDialogFragment) {
    injectInviteFriendRespectBottomSheetDialogFragment(inviteFriendRespectBottomSheetDialogFragment);
  }

  /**
   * Returns the same instance it was given, with viewModel set before router. Both values come
   * from the cached providers, so repeated injections on one component share them.
   */
  private InviteFriendRespectBottomSheetDialogFragment injectInviteFriendRespectBottomSheetDialogFragment(
      InviteFriendRespectBottomSheetDialogFragment instance) {
    InviteFriendRespectBottomSheetDialogFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    InviteFriendRespectBottomSheetDialogFragment_MembersInjector.injectRouter(instance, provideInviteFriendRespectRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InviteFriendRespectModule inviteFriendRespectModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder inviteFriendRespectModule(InviteFriendRespectModule inviteFriendRespectModule) {
      // A null module fails here at once with a NullPointerException, not later in build.
      this.inviteFriendRespectModule = Preconditions.checkNotNull(inviteFriendRespectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InviteFriendRespectComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      // Because the constructor is private, a component is never built without its module and app
      // component.
      Preconditions.checkBuilderRequirement(inviteFriendRespectModule, InviteFriendRespectModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteFriendRespectComponent(inviteFriendRespectModule, appComponent);
    }
  }
}
