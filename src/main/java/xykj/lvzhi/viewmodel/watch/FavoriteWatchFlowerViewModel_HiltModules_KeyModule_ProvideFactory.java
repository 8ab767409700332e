/*
 * Supplies the FavoriteWatchFlowerViewModel key string to the graph. create() hands back one
 * shared factory, and both get() and the static provide() read KeyModule.provide() through a null
 * check.
 */
package xykj.lvzhi.viewmodel.watch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // and this constant string never is null.
    return Preconditions.checkNotNullFromProvides(FavoriteWatchFlowerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first call to create(), because the JVM initializes this holder class lazily
     * and only once.
     */
    private static final FavoriteWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
