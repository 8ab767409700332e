/*
 * Supplies the Boolean key-set flag for AddLocalLzhhViewModel through one shared factory: create()
 * returns that single instance, and get() and provide() both delegate to KeyModule.provide(),
 * which yields true.
 */
package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddLocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddLocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Fails fast if provide() ever returns null. It passes the same flag through unchanged.
    return Preconditions.checkNotNullFromProvides(AddLocalLzhhViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the JVM builds the single factory instance once, when create() first touches
   * it.
   */
  private static final class InstanceHolder {
    private static final AddLocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddLocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
