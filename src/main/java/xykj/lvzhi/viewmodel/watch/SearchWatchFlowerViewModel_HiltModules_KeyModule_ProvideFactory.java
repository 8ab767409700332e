/*
 * Supplies the SearchWatchFlowerViewModel key string to the graph. create() returns a single
 * shared factory, and get() and provide() both fetch KeyModule.provide() behind a null check.
 */
package xykj.lvzhi.viewmodel.watch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the @Provides method yields null, which this constant never
    // does.
    return Preconditions.checkNotNullFromProvides(SearchWatchFlowerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily and only once, when create() first touches the holder class during JVM class
     * initialization.
     */
    private static final SearchWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchWatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
