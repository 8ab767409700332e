/*
 * Returns ManageLocalFlowerViewModel's key string through a Dagger factory with no dependencies,
 * so create hands back the single instance kept in InstanceHolder. That instance is built when the
 * holder class is first initialized. get delegates to provide, which null-checks the string
 * returned by KeyModule.
 */
package xykj.lvzhi.viewmodel.mine.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageLocalFlowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageLocalFlowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageLocalFlowerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageLocalFlowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageLocalFlowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
