/*
 * Gives LvZhiApplication its singleton component and injects it at startup. The ComponentSupplier
 * is a recipe handed to ApplicationComponentManager, which calls get() to build SingletonC around
 * an ApplicationContextModule that wraps this application. generatedComponent() reaches that graph
 * through componentManager(). onCreate injects before Application.onCreate, so the fields are
 * filled by the time the subclass's code after super.onCreate() runs.
 */
package xykj.lvzhi;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LvZhiApplication: owns the SingletonC graph, built on first use, and injects the
 * application in onCreate.
 */
public abstract class Hilt_LvZhiApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set by the first hiltInternalInject call, so any later call skips injection and leaves the
   * injected fields as they are.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerLvZhiApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_LvZhiApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe: the only subclass is LvZhiApplication.
      ((LvZhiApplication_GeneratedInjector) generatedComponent()).injectLvZhiApplication(UnsafeCasts.<LvZhiApplication>unsafeCast(this));
    }
  }
}
