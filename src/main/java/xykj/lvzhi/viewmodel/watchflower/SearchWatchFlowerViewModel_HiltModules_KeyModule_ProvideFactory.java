/*
 * Presents KeyModule.provide() for SearchWatchFlowerViewModel as a Factory<Boolean> backed by one
 * shared instance from create(). get() and provide() both return the constant true after a null
 * check.
 */
package xykj.lvzhi.viewmodel.watchflower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(SearchWatchFlowerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final SearchWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
