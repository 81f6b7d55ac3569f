/*
 * Supplies a DeliveryRepository to Dagger by asking four providers for a CommonRepositoryHelper,
 * BranchDAO, PharmacyDao and ISharedPreferenceManager, then passing them to
 * NewOrderModule.provideDeliveryRepository. The constructor and create only keep references, and
 * every dependency is resolved inside get(). The static provideDeliveryRepository can also be
 * called directly with ready instances, and it fails on a null result instead of returning it.
 */
package ru.renrevia.screen.neworder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.branch.data.BranchDAO;
import ru.renrevia.screen.order.delivery.data.db.PharmacyDao;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;

public final class NewOrderModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  private final NewOrderModule module;

  private final Provider<CommonRepositoryHelper> commonRepositoryHelperProvider;

  private final Provider<BranchDAO> branchDAOProvider;

  private final Provider<PharmacyDao> pharmacyDaoProvider;

  /**
   * Holds an ISharedPreferenceManager provider, and that manager object is what the module method
   * receives.
   */
  private final Provider<ISharedPreferenceManager> sharedPreferencesProvider;

  public NewOrderModule_ProvideDeliveryRepositoryFactory(NewOrderModule module,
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
    // The four providers are called left to right in the module method's parameter order (helper,
    // branch DAO, pharmacy DAO, preferences), and all four lookups repeat on each get() call.
    return provideDeliveryRepository(module, commonRepositoryHelperProvider.get(), branchDAOProvider.get(), pharmacyDaoProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static alternative to the constructor that does nothing beyond storing the module and the four
   * providers.
   */
  public static NewOrderModule_ProvideDeliveryRepositoryFactory create(NewOrderModule module,
      Provider<CommonRepositoryHelper> commonRepositoryHelperProvider,
      Provider<BranchDAO> branchDAOProvider, Provider<PharmacyDao> pharmacyDaoProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesProvider) {
    return new NewOrderModule_ProvideDeliveryRepositoryFactory(module, commonRepositoryHelperProvider, branchDAOProvider, pharmacyDaoProvider, sharedPreferencesProvider);
  }

  public static DeliveryRepository provideDeliveryRepository(NewOrderModule instance,
      CommonRepositoryHelper commonRepositoryHelper, BranchDAO branchDAO, PharmacyDao pharmacyDao,
      ISharedPreferenceManager sharedPreferences) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideDeliveryRepository(commonRepositoryHelper, branchDAO, pharmacyDao, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
