/*
 * Builds DeviceViewModel objects, which need no dependencies; create() hands out one shared
 * factory, and each get() constructs a new view model.
 */
package xykj.lvzhi.viewmodel.device;

import dagger.internal.Factory;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  @Override
  public DeviceViewModel get() {
    return newInstance();
  }

  public static DeviceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceViewModel newInstance() {
    return new DeviceViewModel();
  }

  /**
   * INSTANCE is built when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final DeviceViewModel_Factory INSTANCE = new DeviceViewModel_Factory();
  }
}
