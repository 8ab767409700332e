/*
 * Turns FlowerViewModel's KeyModule.provide into a singleton Factory<Boolean> that supplies this
 * view model's key-set entry.
 */
package xykj.lvzhi.viewmodel.flower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Routes this view model's key into the key set.
 */
public final class FlowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FlowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // A null from the @Provides method would throw here; the boolean is autoboxed to pass through
    // the check and unboxed on return.
    return Preconditions.checkNotNullFromProvides(FlowerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FlowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
