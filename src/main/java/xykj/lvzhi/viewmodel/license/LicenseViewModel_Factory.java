/*
 * Supplies LicenseViewModel to Dagger as a Factory. The view model takes no dependencies, so one
 * shared factory serves every caller, and each get call builds a new instance.
 */
package xykj.lvzhi.viewmodel.license;

import dagger.internal.Factory;

public final class LicenseViewModel_Factory implements Factory<LicenseViewModel> {
  @Override
  public LicenseViewModel get() {
    return newInstance();
  }

  public static LicenseViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LicenseViewModel newInstance() {
    return new LicenseViewModel();
  }

  private static final class InstanceHolder {
    private static final LicenseViewModel_Factory INSTANCE = new LicenseViewModel_Factory();
  }
}
