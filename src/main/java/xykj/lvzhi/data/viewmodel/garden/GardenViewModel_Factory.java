/*
 * Builds GardenViewModel objects, which need no dependencies. A single shared factory is handed
 * out by create, and each get call constructs a fresh view model through newInstance.
 */
package xykj.lvzhi.data.viewmodel.garden;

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
   * The JVM initializes this holder once, on the first call to create, so the single factory is
   * built lazily and then reused.
   */
  private static final class InstanceHolder {
    private static final GardenViewModel_Factory INSTANCE = new GardenViewModel_Factory();
  }
}
