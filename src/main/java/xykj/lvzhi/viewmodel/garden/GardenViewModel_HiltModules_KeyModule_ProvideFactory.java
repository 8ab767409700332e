package xykj.lvzhi.viewmodel.garden;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so a single lazily created instance is shared and every get() returns the same
 * flag.
 */
public final class GardenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GardenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Fails fast if the module method ever returns null, since provider results must not be null.
    return Preconditions.checkNotNullFromProvides(GardenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GardenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GardenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
