/*
 * Sets the three dependencies of RenreviaFcmService (a profile DAO, a push DAO and a
 * shared-preference manager) by writing them straight into its fields. injectMembers pulls one
 * value from each provider per call and passes it to a static setter. A component that already
 * holds the values can call those static setters directly instead.
 */
package ru.renrevia.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.profile.db.ProfileDAO;
import ru.renrevia.screen.profilepushhistory.db.PushDAO;

public final class RenreviaFcmService_MembersInjector implements MembersInjector<RenreviaFcmService> {
  private final Provider<ProfileDAO> profileDAOProvider;

  private final Provider<PushDAO> pushDAOProvider;

  private final Provider<ISharedPreferenceManager> managerProvider;

  public RenreviaFcmService_MembersInjector(Provider<ProfileDAO> profileDAOProvider,
      Provider<PushDAO> pushDAOProvider, Provider<ISharedPreferenceManager> managerProvider) {
    this.profileDAOProvider = profileDAOProvider;
    this.pushDAOProvider = pushDAOProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<RenreviaFcmService> create(Provider<ProfileDAO> profileDAOProvider,
      Provider<PushDAO> pushDAOProvider, Provider<ISharedPreferenceManager> managerProvider) {
    return new RenreviaFcmService_MembersInjector(profileDAOProvider, pushDAOProvider, managerProvider);
  }

  @Override
  public void injectMembers(RenreviaFcmService instance) {
    // Every call asks each provider anew, so unscoped providers hand this service fresh objects;
    // none of the three assignments depends on another.
    injectProfileDAO(instance, profileDAOProvider.get());
    injectPushDAO(instance, pushDAOProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectProfileDAO(RenreviaFcmService instance, ProfileDAO profileDAO) {
    // Because this is a direct field write, the field on RenreviaFcmService must be non-private
    // and visible from this package.
    instance.profileDAO = profileDAO;
  }

  public static void injectPushDAO(RenreviaFcmService instance, PushDAO pushDAO) {
    instance.pushDAO = pushDAO;
  }

  public static void injectManager(RenreviaFcmService instance, ISharedPreferenceManager manager) {
    instance.manager = manager;
  }
}
