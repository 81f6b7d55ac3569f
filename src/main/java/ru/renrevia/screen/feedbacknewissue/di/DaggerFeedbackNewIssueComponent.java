/*
 * Builds the object graph for the new-issue feedback screen and fills a FeedbackNewIssueFragment
 * with its view model and router. The Builder needs a FeedbackNewIssueModule and an AppComponent,
 * and initialize then wires every provider once. Small adapters pull the repositories, the shared
 * preference manager and the Context out of the AppComponent. Module factories turn those into
 * interactors, and the interactors feed the view model factory. The interactors, view model and
 * router are wrapped in DoubleCheck, so each is built at most once per component instance and
 * reused by later inject calls, while the AppComponent adapters call through on every get.
 */
package ru.renrevia.screen.feedbacknewissue.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor;
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository;
import ru.renrevia.screen.feedbacknewissue.presentation.router.FeedbackNewIssueRouter;
import ru.renrevia.screen.feedbacknewissue.presentation.view.FeedbackNewIssueFragment;
import ru.renrevia.screen.feedbacknewissue.presentation.view.FeedbackNewIssueFragment_MembersInjector;
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerFeedbackNewIssueComponent implements FeedbackNewIssueComponent {
  /**
   * None of the provider fields are final, and only initialize assigns them, once, from the
   * constructor. Each must be assigned before any line that passes it into a factory.
   */
  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<FeedbackInteractor> provideFeedbackInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<OrderListRepository> provideOrderListRepositoryProvider;

  private Provider<OrderListInteractor> provideOrderListInteractorProvider;

  private Provider<FeedbackNewIssueViewModel> provideViewModelProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FeedbackNewIssueRouter> provideRouterProvider;

  /**
   * Only Builder.build calls this constructor, and build has already checked that both arguments
   * are non-null.
   */
  private DaggerFeedbackNewIssueComponent(FeedbackNewIssueModule feedbackNewIssueModuleParam,
      AppComponent appComponentParam) {
    initialize(feedbackNewIssueModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because create captures the provider object it is given at call time.
   * If a factory line moved above the line that assigns one of its inputs, that factory would hold
   * a null Provider and fail only later, at its first get.
   */
  private void initialize(final FeedbackNewIssueModule feedbackNewIssueModuleParam,
      final AppComponent appComponentParam) {
    this.provideFeedbackRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFeedbackRepository(appComponentParam);
    // This one preference-manager provider is shared by the feedback, prof and order-list
    // interactor factories below.
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    // DoubleCheck builds the FeedbackInteractor on its first get and returns that same object on
    // every later get from this component.
    this.provideFeedbackInteractorProvider = DoubleCheck.provider(FeedbackNewIssueModule_ProvideFeedbackInteractorFactory.create(feedbackNewIssueModuleParam, provideFeedbackRepositoryProvider, provideISharedPreferenceManagerProvider));
    this.provideProfRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponentParam);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
    this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);
    // Five AppComponent-backed inputs feed this factory, and only the preference manager among
    // them is also used by another factory.
    this.provideProfInteractorProvider = DoubleCheck.provider(FeedbackNewIssueModule_ProvideProfInteractorFactory.create(feedbackNewIssueModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    this.provideOrderListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideOrderListRepository(appComponentParam);
    this.provideOrderListInteractorProvider = DoubleCheck.provider(FeedbackNewIssueModule_ProvideOrderListInteractorFactory.create(feedbackNewIssueModuleParam, provideOrderListRepositoryProvider, provideISharedPreferenceManagerProvider));
    // Nothing is built here, only wired. The first get on this provider constructs the three
    // interactors, then the view model, and later gets reuse all four.
    this.provideViewModelProvider = DoubleCheck.provider(FeedbackNewIssueModule_ProvideViewModelFactory.create(feedbackNewIssueModuleParam, provideFeedbackInteractorProvider, provideProfInteractorProvider, provideOrderListInteractorProvider));
    this.provideContextProvider = new ru_renrevia_dagger_AppComponent_provideContext(appComponentParam);
    // The router needs only the Context and, like the view model, is built lazily on its first
    // get.
    this.provideRouterProvider = DoubleCheck.provider(FeedbackNewIssueModule_ProvideRouterFactory.create(feedbackNewIssueModuleParam, provideContextProvider));
  }

  @Override
  public void inject(FeedbackNewIssueFragment fragment) {
    injectFeedbackNewIssueFragment(fragment);
  }

  /**
   * The view model is resolved before the router. If any module or AppComponent method returns
   * null during that first construction, Preconditions.checkNotNull throws NullPointerException,
   * and the router is not reached if the view model fails.
   */
  private FeedbackNewIssueFragment injectFeedbackNewIssueFragment(FeedbackNewIssueFragment instance) {
    FeedbackNewIssueFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    FeedbackNewIssueFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the component has no other public way to be created.
   */
  public static final class Builder {
    private FeedbackNewIssueModule feedbackNewIssueModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument is rejected here with NullPointerException rather than at build. Calling the
     * setter twice keeps the last value.
     */
    public Builder feedbackNewIssueModule(FeedbackNewIssueModule feedbackNewIssueModule) {
      this.feedbackNewIssueModule = Preconditions.checkNotNull(feedbackNewIssueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A setter that was never called gives IllegalStateException naming that type. The module is
     * checked first, so if both are missing the message names FeedbackNewIssueModule.
     */
    public FeedbackNewIssueComponent build() {
      if (feedbackNewIssueModule == null) {
        throw new IllegalStateException(FeedbackNewIssueModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackNewIssueComponent(feedbackNewIssueModule, appComponent);
    }
  }

  /**
   * Has no cache of its own: every get calls provideFeedbackRepository on the AppComponent again,
   * so whether the same repository comes back depends on the AppComponent. A null result throws
   * NullPointerException with the message below.
   */
  private static class ru_renrevia_dagger_AppComponent_provideFeedbackRepository implements Provider<FeedbackRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideFeedbackRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeedbackRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFeedbackRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through pattern. Its result goes to all three interactor factories.
   */
  private static class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through pattern. Only the prof interactor factory uses it.
   */
  private static class ru_renrevia_dagger_AppComponent_provideProfRepository implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProfRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through pattern. Only the prof interactor factory uses it.
   */
  private static class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through pattern. Only the prof interactor factory uses it.
   */
  private static class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through pattern. Only the prof interactor factory uses it.
   */
  private static class ru_renrevia_dagger_AppComponent_provideUserRepository implements Provider<UserRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through pattern. Only the order-list interactor factory uses it.
   */
  private static class ru_renrevia_dagger_AppComponent_provideOrderListRepository implements Provider<OrderListRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideOrderListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideOrderListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through pattern. Only the router factory uses the Context.
   */
  private static class ru_renrevia_dagger_AppComponent_provideContext implements Provider<Context> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
