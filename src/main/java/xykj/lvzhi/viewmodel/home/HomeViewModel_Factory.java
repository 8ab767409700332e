/*
 * Gives Dagger HomeViewModel instances: get and the static newInstance both call the no-argument
 * constructor, while create hands back the one factory held by InstanceHolder.
 */
package xykj.lvzhi.viewmodel.home;

import dagger.internal.Factory;

/**
 * Stateless factory: the view model takes no dependencies, so every get call builds a fresh
 * instance.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  @Override
  public HomeViewModel get() {
    return newInstance();
  }

  public static HomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, on the first create call.
     */
    private static final HomeViewModel_Factory INSTANCE = new HomeViewModel_Factory();
  }
}
