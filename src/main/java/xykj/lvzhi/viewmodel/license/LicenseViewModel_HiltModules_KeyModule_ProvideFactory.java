/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so the license view model name can be
 * added to the key set; create hands out one shared instance.
 */
package xykj.lvzhi.viewmodel.license;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(LicenseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
