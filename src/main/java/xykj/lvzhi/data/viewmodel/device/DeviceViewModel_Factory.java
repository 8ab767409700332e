/*
 * Builds DeviceViewModel, which takes no dependencies. The factory holds no state, so create()
 * returns one shared instance kept in a holder class, while get() constructs a new view model on
 * each call.
 */
package xykj.lvzhi.data.viewmodel.device;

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

  private static final class InstanceHolder {
    private static final DeviceViewModel_Factory INSTANCE = new DeviceViewModel_Factory();
  }
}
