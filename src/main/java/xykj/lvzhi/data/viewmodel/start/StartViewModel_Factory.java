/*
 * Creates StartViewModel through its no-argument constructor. With no dependencies to hold,
 * create() returns one shared factory, while each get() still builds a new ViewModel.
 */
package xykj.lvzhi.data.viewmodel.start;

import dagger.internal.Factory;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  @Override
  public StartViewModel get() {
    return newInstance();
  }

  public static StartViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartViewModel newInstance() {
    return new StartViewModel();
  }

  private static final class InstanceHolder {
    private static final StartViewModel_Factory INSTANCE = new StartViewModel_Factory();
  }
}
