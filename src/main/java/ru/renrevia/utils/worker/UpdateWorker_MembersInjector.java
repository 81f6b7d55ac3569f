/*
 * Fills UpdateWorker's profileDAO field. create wraps a ProfileDAO provider, and injectMembers
 * asks that provider for an instance on each call and assigns it through injectProfileDAO, which
 * writes the field directly, so the field must be visible from this package.
 */
package ru.renrevia.utils.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.profile.db.ProfileDAO;

public final class UpdateWorker_MembersInjector implements MembersInjector<UpdateWorker> {
  private final Provider<ProfileDAO> profileDAOProvider;

  public UpdateWorker_MembersInjector(Provider<ProfileDAO> profileDAOProvider) {
    this.profileDAOProvider = profileDAOProvider;
  }

  public static MembersInjector<UpdateWorker> create(Provider<ProfileDAO> profileDAOProvider) {
    return new UpdateWorker_MembersInjector(profileDAOProvider);
  }

  @Override
  public void injectMembers(UpdateWorker instance) {
    injectProfileDAO(instance, profileDAOProvider.get());
  }

  public static void injectProfileDAO(UpdateWorker instance, ProfileDAO profileDAO) {
    instance.profileDAO = profileDAO;
  }
}
