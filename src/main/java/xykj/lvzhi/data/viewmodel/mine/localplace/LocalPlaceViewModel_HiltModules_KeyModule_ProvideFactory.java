/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean, so get boxes the constant true. Since
 * no inputs are needed, create returns one shared factory.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace;

import dagger.internal.Factory;

public final class LocalPlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalPlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocalPlaceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds this instance once, when the holder is first touched by create.
   */
  private static final class InstanceHolder {
    private static final LocalPlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalPlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
