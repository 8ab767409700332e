/*
 * Wraps the LocalFlowerViewModel key from KeyModule.provide as a Dagger Factory of String.
 */
package xykj.lvzhi.viewmodel.mine.localplace.localflower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalFlowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocalFlowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single lazily built instance is shared by all callers, which works because the class has
    // no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the @Provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(LocalFlowerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocalFlowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalFlowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
