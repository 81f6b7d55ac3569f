/*
 * Creates RenreviaTabAdapter for Dagger. get() resolves a Context from its provider and passes it
 * to the module's provideAdapter, rejecting a null result. The factory does not cache, which is
 * why DaggerRenreviaComponent wraps it in DoubleCheck.
 */
package ru.renrevia.screen.renrevia.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.renrevia.presentation.view.RenreviaTabAdapter;

public final class RenreviaModule_ProvideAdapterFactory implements Factory<RenreviaTabAdapter> {
  private final RenreviaModule module;

  private final Provider<Context> contextProvider;

  public RenreviaModule_ProvideAdapterFactory(RenreviaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RenreviaTabAdapter get() {
    // The Context is fetched only here, so the AppComponent is not asked for it until an adapter
    // is actually needed.
    return provideAdapter(module, contextProvider.get());
  }

  public static RenreviaModule_ProvideAdapterFactory create(RenreviaModule module,
      Provider<Context> contextProvider) {
    return new RenreviaModule_ProvideAdapterFactory(module, contextProvider);
  }

  public static RenreviaTabAdapter provideAdapter(RenreviaModule instance, Context context) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
