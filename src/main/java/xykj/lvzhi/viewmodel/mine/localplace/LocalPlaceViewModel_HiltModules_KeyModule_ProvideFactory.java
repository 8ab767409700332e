/*
 * Turns LocalPlaceViewModel_HiltModules.KeyModule.provide into a Dagger Factory of Boolean for the
 * view model key set; create() shares one stateless instance.
 */
package xykj.lvzhi.viewmodel.mine.localplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalPlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalPlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Dagger's null check on the boxed flag; KeyModule yields true, so this returns true.
    return Preconditions.checkNotNullFromProvides(LocalPlaceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocalPlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalPlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
