/*
 * Supplies the WatchFlowerViewModel key string to the graph. create() always returns one shared
 * factory, and get() delegates to provide(), which null-checks KeyModule.provide().
 */
package xykj.lvzhi.viewmodel.watch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(WatchFlowerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder lazily and only once, on the first create() call.
     */
    private static final WatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
