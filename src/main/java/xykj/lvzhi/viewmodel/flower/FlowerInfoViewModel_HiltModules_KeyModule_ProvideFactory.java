/*
 * Wraps FlowerInfoViewModel_HiltModules.KeyModule.provide in one shared Factory<Boolean>, so this
 * view model's key-set entry can be obtained through create().get().
 */
package xykj.lvzhi.viewmodel.flower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies this view model's key to the key set through a Factory.
 */
public final class FlowerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FlowerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(FlowerInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this instance on first access of InstanceHolder, which create() triggers.
     */
    private static final FlowerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlowerInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
