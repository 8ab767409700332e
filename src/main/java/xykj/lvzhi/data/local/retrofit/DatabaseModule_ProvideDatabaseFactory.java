/*
 * Lets Dagger obtain the LzhhDatabase. get() asks contextProvider for a Context on every call and
 * passes it to DatabaseModule.provideDatabase. The factory caches nothing, so each get() calls the
 * module again. create() wraps a provider for a component that stores Factory objects, while the
 * static provideDatabase can be called directly when a component already has the Context.
 */
package xykj.lvzhi.data.local.retrofit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LzhhDatabase;

/**
 * Opens the remote-cache database from the application context.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<LzhhDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LzhhDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static LzhhDatabase provideDatabase(Context context) {
    // A null from the module method throws here instead of leaking into the graph.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
