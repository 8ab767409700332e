package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalLzhhInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalLzhhInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Wraps the key in a null check before it enters the set. The returned flag is the same
    // value the module declares.
    return Preconditions.checkNotNullFromProvides(LocalLzhhInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the lazily created singleton. The factory has no state, so one instance is enough.
   */
  private static final class InstanceHolder {
    private static final LocalLzhhInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalLzhhInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
