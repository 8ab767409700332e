/*
 * Exposes KeyModule.provide as a Factory<Boolean> so this view model's key-set entry can be
 * requested like any other binding. get() and the static provide() both yield the same true value.
 */
package xykj.lvzhi.viewmodel.flower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps KeyModule.provide so the key set gets its entry through a Factory.
 */
public final class FavoriteFlowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteFlowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides rejects a null @Provides result; the boolean is boxed for the check
    // and unboxed on return.
    return Preconditions.checkNotNullFromProvides(FavoriteFlowerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoriteFlowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteFlowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
