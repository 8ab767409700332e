/*
 * Constructs a new GardenViewModel on each get(); it has no dependencies, so one shared factory
 * serves all callers.
 */
package xykj.lvzhi.viewmodel.garden;

import dagger.internal.Factory;

public final class GardenViewModel_Factory implements Factory<GardenViewModel> {
  @Override
  public GardenViewModel get() {
    return newInstance();
  }

  public static GardenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GardenViewModel newInstance() {
    return new GardenViewModel();
  }

  /**
   * The holder class creates INSTANCE on the first call to create(). JVM class initialization
   * makes this lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final GardenViewModel_Factory INSTANCE = new GardenViewModel_Factory();
  }
}
