/*
 * Hands the dependency graph the Boolean marker that TicketViewModel_HiltModules.KeyModule adds to
 * the view model key set, via one shared factory object.
 */
package xykj.lvzhi.viewmodel.company.companycategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance from InstanceHolder, which is built only when the holder class
    // first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Boxing the primitive true from KeyModule.provide always gives a non-null Boolean, so this
    // check never fails.
    return Preconditions.checkNotNullFromProvides(TicketViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
