/*
 * Produces a DeliveryRepository by resolving four dependencies from their providers and passing
 * them to the module's provide method: a common repository helper, a branch DAO, a pharmacy DAO
 * and a shared preference manager. The factory stores only the module and these providers, and
 * nothing here caches the result. Each get therefore resolves all four again and calls the module
 * again, unless a caller wraps the factory.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.branch.data.BranchDAO;
import ru.renrevia.screen.order.delivery.data.db.PharmacyDao;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;

public final class UnauthorizedMapModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  private final UnauthorizedMapModule module;

  private final Provider<CommonRepositoryHelper> commonRepositoryHelperProvider;

  private final Provider<BranchDAO> branchDAOProvider;

  private final Provider<PharmacyDao> pharmacyDaoProvider;

  /**
   * This provider supplies the fourth argument of the module method, which receives it as sP.
   */
  private final Provider<ISharedPreferenceManager> sharedPreferencesProvider;

  public UnauthorizedMapModule_ProvideDeliveryRepositoryFactory(
      UnauthorizedMapModule module,
      Provider<CommonRepositoryHelper> commonRepositoryHelperProvider,
      Provider<BranchDAO> branchDAOProvider, Provider<PharmacyDao> pharmacyDaoProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesProvider) {
    this.module = module;
    this.commonRepositoryHelperProvider = commonRepositoryHelperProvider;
    this.branchDAOProvider = branchDAOProvider;
    this.pharmacyDaoProvider = pharmacyDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeliveryRepository get() {
    // The four providers are resolved left to right: helper, branch DAO, pharmacy DAO, then
    // preferences. An exception from any of them stops the call before the module runs, and the
    // providers after it are never asked.
    return provideDeliveryRepository(module, commonRepositoryHelperProvider.get(), branchDAOProvider.get(), pharmacyDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static UnauthorizedMapModule_ProvideDeliveryRepositoryFactory create(
      UnauthorizedMapModule module,
      Provider<CommonRepositoryHelper> commonRepositoryHelperProvider,
      Provider<BranchDAO> branchDAOProvider, Provider<PharmacyDao> pharmacyDaoProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesProvider) {
    // The provider order here has to match the constructor's order. The two DAO providers have
    // different types, so passing them in the wrong order would not compile.
    return new UnauthorizedMapModule_ProvideDeliveryRepositoryFactory(module, commonRepositoryHelperProvider, branchDAOProvider, pharmacyDaoProvider, sharedPreferencesProvider);
  }

  public static DeliveryRepository provideDeliveryRepository(UnauthorizedMapModule instance,
      CommonRepositoryHelper helper, BranchDAO branchDao, PharmacyDao pharmacyDao,
      ISharedPreferenceManager sP) {
    // The module receives the dependencies in the same order as get resolves them. A null
    // repository becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeliveryRepository(helper, branchDao, pharmacyDao, sP), "Cannot return null from a non-@Nullable @Provides method");
  }
}
