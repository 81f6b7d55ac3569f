/*
 * Builds a DeliveryRepository by taking one value from each of four providers and passing them,
 * with the held module, to the module's provideDeliveryRepository method. Every get() call asks
 * each provider again and calls the module again, so this class caches nothing itself. The static
 * provideDeliveryRepository lets callers that already hold the four dependencies build the
 * repository without providers, under the same null-result check.
 */
package ru.renrevia.screen.order.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.branch.data.BranchDAO;
import ru.renrevia.screen.order.delivery.data.db.PharmacyDao;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;

public final class OrderDeliveryModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  /**
   * The module instance whose provideDeliveryRepository method does the actual construction; the
   * constructor accepts it without any null check.
   */
  private final OrderDeliveryModule module;

  private final Provider<CommonRepositoryHelper> commonRepositoryHelperProvider;

  private final Provider<BranchDAO> branchDAOProvider;

  private final Provider<PharmacyDao> pharmacyDaoProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesProvider;

  public OrderDeliveryModule_ProvideDeliveryRepositoryFactory(OrderDeliveryModule module,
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
    // Java evaluates arguments left to right, so the providers are queried in this order: helper,
    // branch DAO, pharmacy DAO, preferences; if one throws, the later ones and the module are
    // never called.
    return provideDeliveryRepository(module, commonRepositoryHelperProvider.get(), branchDAOProvider.get(), pharmacyDaoProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * A static alternative to the constructor with the same arguments; it also stores the arguments
   * without checking them.
   */
  public static OrderDeliveryModule_ProvideDeliveryRepositoryFactory create(
      OrderDeliveryModule module, Provider<CommonRepositoryHelper> commonRepositoryHelperProvider,
      Provider<BranchDAO> branchDAOProvider, Provider<PharmacyDao> pharmacyDaoProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesProvider) {
    return new OrderDeliveryModule_ProvideDeliveryRepositoryFactory(module, commonRepositoryHelperProvider, branchDAOProvider, pharmacyDaoProvider, sharedPreferencesProvider);
  }

  public static DeliveryRepository provideDeliveryRepository(OrderDeliveryModule instance,
      CommonRepositoryHelper commonRepositoryHelper, BranchDAO branchDAO, PharmacyDao pharmacyDAO,
      ISharedPreferenceManager preferenceManager) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive a null repository.
    return Preconditions.checkNotNull(instance.provideDeliveryRepository(commonRepositoryHelper, branchDAO, pharmacyDAO, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
