/*
 * Copies one value from each of eleven providers into the matching field of a SplashScreen. A
 * caller builds the injector once, through create or the constructor, which only keeps the
 * providers, and then calls injectMembers for each screen. Each call asks every provider for a
 * fresh value at that moment, so whether two screens share an object depends on each provider, not
 * on this class. Each static inject method sets one field and can also be called alone to set that
 * field without touching the others.
 */
package ru.renrevia;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.auth.domain.AuthRepository;
import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.branch.data.BranchDAO;
import ru.renrevia.branch.domain.BranchRepository;
import ru.renrevia.screen.brandlist.domain.BrandRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.profile.db.ProfileDAO;
import ru.renrevia.utils.RenreviaPersistentCookieJar;

/**
 * Fills the fields of a SplashScreen from eleven providers. The static inject methods write
 * straight to the fields, so those fields must stay visible from package ru.renrevia.
 */
public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  /**
   * Providers are held, not their values, so nothing is built until injectMembers runs; the same
   * pattern holds for the ten fields below.
   */
  private final Provider<ISharedPreferenceManager> managerProvider;

  private final Provider<RenreviaPersistentCookieJar> cookieJarProvider;

  private final Provider<RenreviaDatabase> renreviaDatabaseProvider;

  private final Provider<CommonRepositoryHelper> apiHelperProvider;

  private final Provider<BranchDAO> branchDAOProvider;

  private final Provider<ProfileDAO> profileDAOProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  /**
   * Every parameter has a different Provider type, so passing two of them in swapped order fails
   * to compile instead of filling the wrong field.
   */
  public SplashScreen_MembersInjector(
      Provider<ISharedPreferenceManager> managerProvider,
      Provider<RenreviaPersistentCookieJar> cookieJarProvider,
      Provider<RenreviaDatabase> renreviaDatabaseProvider,
      Provider<CommonRepositoryHelper> apiHelperProvider,
      Provider<BranchDAO> branchDAOProvider,
      Provider<ProfileDAO> profileDAOProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<CategoryListRepository> categoryListRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.renreviaDatabaseProvider = renreviaDatabaseProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.branchDAOProvider = branchDAOProvider;
    this.profileDAOProvider = profileDAOProvider;
    this.gsonProvider = gsonProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.categoryListRepositoryProvider = categoryListRepositoryProvider;
  }

  /**
   * Only forwards to the constructor and adds no checks or caching, so two create calls with the
   * same providers give two separate injectors.
   */
  public static MembersInjector<SplashScreen> create(
      Provider<ISharedPreferenceManager> managerProvider,
      Provider<RenreviaPersistentCookieJar> cookieJarProvider,
      Provider<RenreviaDatabase> renreviaDatabaseProvider,
      Provider<CommonRepositoryHelper> apiHelperProvider,
      Provider<BranchDAO> branchDAOProvider,
      Provider<ProfileDAO> profileDAOProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<CategoryListRepository> categoryListRepositoryProvider) {
    return new SplashScreen_MembersInjector(
        managerProvider,
        cookieJarProvider,
        renreviaDatabaseProvider,
        apiHelperProvider,
        branchDAOProvider,
        profileDAOProvider,
        gsonProvider,
        authRepositoryProvider,
        brandRepositoryProvider,
        branchRepositoryProvider,
        categoryListRepositoryProvider);
  }

  /**
   * Fields are filled in constructor parameter order with no null check, so a provider returning
   * null leaves that field null. If a provider throws, the earlier fields stay set and the later
   * ones keep their old values.
   */
  @Override
  public void injectMembers(SplashScreen instance) {
    // The SharedPreferences manager is fetched first, before the database or any repository.
    injectManager(instance, managerProvider.get());
    injectCookieJar(instance, cookieJarProvider.get());
    injectRenreviaDatabase(instance, renreviaDatabaseProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
    injectBranchDAO(instance, branchDAOProvider.get());
    injectProfileDAO(instance, profileDAOProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectBrandRepository(instance, brandRepositoryProvider.get());
    injectBranchRepository(instance, branchRepositoryProvider.get());
    injectCategoryListRepository(instance, categoryListRepositoryProvider.get());
  }

  /**
   * Plain assignment, so calling it again overwrites the earlier manager.
   */
  public static void injectManager(SplashScreen instance, ISharedPreferenceManager manager) {
    instance.manager = manager;
  }

  public static void injectCookieJar(SplashScreen instance, RenreviaPersistentCookieJar cookieJar) {
    instance.cookieJar = cookieJar;
  }

  /**
   * The database is stored as given.
   */
  public static void injectRenreviaDatabase(
      SplashScreen instance, RenreviaDatabase renreviaDatabase) {
    instance.renreviaDatabase = renreviaDatabase;
  }

  public static void injectApiHelper(
      SplashScreen instance, CommonRepositoryHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  /**
   * Storing the DAO here gives the screen direct database access alongside the repositories set
   * further down.
   */
  public static void injectBranchDAO(SplashScreen instance, BranchDAO branchDAO) {
    instance.branchDAO = branchDAO;
  }

  public static void injectProfileDAO(SplashScreen instance, ProfileDAO profileDAO) {
    instance.profileDAO = profileDAO;
  }

  public static void injectGson(SplashScreen instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAuthRepository(
      SplashScreen instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectBrandRepository(
      SplashScreen instance, BrandRepository brandRepository) {
    instance.brandRepository = brandRepository;
  }

  public static void injectBranchRepository(
      SplashScreen instance, BranchRepository branchRepository) {
    instance.branchRepository = branchRepository;
  }

  /**
   * The last step of injectMembers; once it returns, all eleven fields have been written.
   */
  public static void injectCategoryListRepository(
      SplashScreen instance, CategoryListRepository categoryListRepository) {
    instance.categoryListRepository = categoryListRepository;
  }
}
