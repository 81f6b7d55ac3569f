/*
 * Supplies AlarmUtils by fetching a Gson from its provider and passing it to
 * AppModule.provideAlarmUtils. get() delegates to the static method, which rejects a null result.
 */
package ru.renrevia.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.utils.AlarmUtils;

@SuppressWarnings("unused")
public final class AppModule_ProvideAlarmUtilsFactory implements Factory<AlarmUtils> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideAlarmUtilsFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AlarmUtils get() {
    // A Gson is requested and the module method runs again on every call; this factory stores no
    // result between calls.
    return provideAlarmUtils(module, gsonProvider.get());
  }

  public static AppModule_ProvideAlarmUtilsFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideAlarmUtilsFactory(module, gsonProvider);
  }

  public static AlarmUtils provideAlarmUtils(AppModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideAlarmUtils(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
