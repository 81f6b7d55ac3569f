package ru.renrevia.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.main.presentation.view.MainActivity;

/**
 * Calls MainModule.provideMainActivity with no inputs. This class caches nothing; reuse comes from
 * the DoubleCheck wrapper in the component.
 */
public final class MainModule_ProvideMainActivityFactory implements Factory<MainActivity> {
  private final MainModule module;

  public MainModule_ProvideMainActivityFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return provideMainActivity(module);
  }

  public static MainModule_ProvideMainActivityFactory create(MainModule module) {
    return new MainModule_ProvideMainActivityFactory(module);
  }

  /**
   * A null result from the module method throws NullPointerException.
   */
  public static MainActivity provideMainActivity(MainModule instance) {
    return Preconditions.checkNotNull(instance.provideMainActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
