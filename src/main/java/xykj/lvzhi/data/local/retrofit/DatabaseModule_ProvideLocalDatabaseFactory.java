/*
 * Supplies LocalLzhhDatabase in the same way. Each get() takes a fresh Context from
 * contextProvider and calls DatabaseModule.provideLocalDatabase with it. Nothing is cached here,
 * so whether the database is shared depends on how the binding is scoped. create() builds the
 * factory from a provider, and the static method lets a component skip the factory when it already
 * holds a Context.
 */
package xykj.lvzhi.data.local.retrofit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

/**
 * Opens the local database from the application context.
 */
public final class DatabaseModule_ProvideLocalDatabaseFactory implements Factory<LocalLzhhDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideLocalDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalLzhhDatabase get() {
    return provideLocalDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideLocalDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideLocalDatabaseFactory(contextProvider);
  }

  public static LocalLzhhDatabase provideLocalDatabase(Context context) {
    // A null from the module method throws here instead of leaking into the graph.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocalDatabase(context));
  }
}
