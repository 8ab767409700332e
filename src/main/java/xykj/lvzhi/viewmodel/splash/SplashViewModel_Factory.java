/*
 * Gives Dagger SplashViewModel instances: get and the static newInstance both call the no-argument
 * constructor, while create hands back the one factory held by InstanceHolder.
 */
package xykj.lvzhi.viewmodel.splash;

import dagger.internal.Factory;

/**
 * Stateless factory: the view model takes no dependencies, so every get call builds a fresh
 * instance.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  @Override
  public SplashViewModel get() {
    return newInstance();
  }

  public static SplashViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, on the first create call.
     */
    private static final SplashViewModel_Factory INSTANCE = new SplashViewModel_Factory();
  }
}
