/*
 * Wraps KeyModule.provide() for FavoriteWatchFlowerViewModel as a Factory<Boolean>. create()
 * always returns the holder's single instance, and get() returns the null-checked true from
 * provide().
 */
package xykj.lvzhi.viewmodel.watchflower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(FavoriteWatchFlowerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM on first use of create(), so only one instance exists.
   */
  private static final class InstanceHolder {
    private static final FavoriteWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
