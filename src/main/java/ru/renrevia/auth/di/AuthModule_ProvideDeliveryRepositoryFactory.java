/*
 * Builds a DeliveryRepository by calling AuthModule's provide method with a network helper, two
 * DAOs and a SharedPreferences manager. Creating the factory only stores the module and four
 * providers. Each get fetches all four values and hands them to the static helper, which calls the
 * module and rejects a null result. Because nothing is cached, repeated get calls produce as many
 * repositories as the module builds.
 */
package ru.renrevia.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.branch.data.BranchDAO;
import ru.renrevia.screen.order.delivery.data.db.PharmacyDao;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;

public final class AuthModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  private final AuthModule module;
  private final Provider<CommonRepositoryHelper> commonRepositoryHelperProvider;
  private final Provider<BranchDAO> branchDAOProvider;
  private final Provider<PharmacyDao> pharmacyDaoProvider;
  /**
   * Named sharedPreferences but typed as the ISharedPreferenceManager wrapper, which is what the
   * module method receives.
   */
  private final Provider<ISharedPreferenceManager> sharedPreferencesProvider;

  public AuthModule_ProvideDeliveryRepositoryFactory(AuthModule module, Provider<CommonRepositoryHelper> commonRepositoryHelperProvider, Provider<BranchDAO> branchDAOProvider, Provider<PharmacyDao> pharmacyDaoProvider, Provider<ISharedPreferenceManager> sharedPreferencesProvider) {
    this.module = module;
    this.commonRepositoryHelperProvider = commonRepositoryHelperProvider;
    this.branchDAOProvider = branchDAOProvider;
    this.pharmacyDaoProvider = pharmacyDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeliveryRepository get() {
    // The helper is fetched first and the preference manager last, following Java's left-to-right
    // argument evaluation.
    return provideDeliveryRepository(module, commonRepositoryHelperProvider.get(), branchDAOProvider.get(), pharmacyDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthModule_ProvideDeliveryRepositoryFactory create(AuthModule module, Provider<CommonRepositoryHelper> commonRepositoryHelperProvider, Provider<BranchDAO> branchDAOProvider, Provider<PharmacyDao> pharmacyDaoProvider, Provider<ISharedPreferenceManager> sharedPreferencesProvider) {
    return new AuthModule_ProvideDeliveryRepositoryFactory(module, commonRepositoryHelperProvider, branchDAOProvider, pharmacyDaoProvider, sharedPreferencesProvider);
  }

  public static DeliveryRepository provideDeliveryRepository(AuthModule instance, CommonRepositoryHelper commonRepositoryHelper, BranchDAO branchDAO, PharmacyDao pharmacyDao, ISharedPreferenceManager sharedPreferences) {
    // A NullPointerException with this message replaces any null the module returns, so callers
    // never see null from get.
    return Preconditions.checkNotNull(instance.provideDeliveryRepository(commonRepositoryHelper, branchDAO, pharmacyDao, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
