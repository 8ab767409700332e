/*
 * Exposes KeyModule.provide() for LocalLzhhViewModel as a Factory<Boolean>: create() hands out one
 * shared instance, and get() boxes the checked result of provide(), which is true.
 */
package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The check cannot trip here, since the source returns the constant true.
    return Preconditions.checkNotNullFromProvides(LocalLzhhViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
