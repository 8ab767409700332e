/*
 * Supplies the key-set value for SearchFlowerViewModel as a Factory<Boolean>. create() returns one
 * shared instance, and get() delegates to the static provide(), which reads KeyModule.provide
 * through a null check.
 */
package xykj.lvzhi.viewmodel.flower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides this view model's key to the key set.
 */
public final class SearchFlowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchFlowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(SearchFlowerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * With this holder idiom, INSTANCE is built on first use without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SearchFlowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFlowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
