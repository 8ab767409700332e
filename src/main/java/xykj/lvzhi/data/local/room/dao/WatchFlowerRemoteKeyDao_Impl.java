/*
 * Stores and reads paging keys in the watch_flower_remote_key table through Room, with each public
 * operation handed to CoroutinesRoom.execute so callers invoke it as a suspend call. Inserts and
 * the bulk delete run inside transactions on the shared RoomDatabase. The lookup binds one id
 * argument and maps the first matching row to a WatchFlowerRemoteKey, or returns null when nothing
 * matches. The insertion adapter and the delete statement are built once in the constructor and
 * reused by every later call.
 */
package xykj.lvzhi.data.local.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import xykj.lvzhi.data.remote.entity.watch.WatchFlowerRemoteKey;

/**
 * 养生配方分页远程键-DAO实现类
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchFlowerRemoteKeyDao_Impl implements WatchFlowerRemoteKeyDao {
  // Database that owns every transaction, statement and query used here; it is passed in once and
  // never replaced.
  private final RoomDatabase __db;

  // Binds each key's fields to the insert statement; the insert method passes a whole list to it.
  private final EntityInsertionAdapter<WatchFlowerRemoteKey> __insertionAdapterOfWatchFlowerRemoteKey;

  // Pooled DELETE statement: each delete call acquires it and releases it, so it is compiled once
  // and not on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWatchFlowerRemoteKeys;

  public WatchFlowerRemoteKeyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchFlowerRemoteKey = new EntityInsertionAdapter<WatchFlowerRemoteKey>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, WatchFlowerRemoteKey value) {
        // Fields are bound in the same order as the column list in createQuery: id to 1, prevPage
        // to 2, nextPage to 3. Nulls become SQL NULL, so a key with prevPage null and nextPage 3
        // binds NULL and 3.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getPrevPage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getPrevPage());
        }
        if (value.getNextPage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getNextPage());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a unique key overwrites it
        // instead of raising a conflict error.
        return "INSERT OR REPLACE INTO `watch_flower_remote_key` (`id`,`prevPage`,`nextPage`) VALUES (?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllWatchFlowerRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM watch_flower_remote_key";
        return _query;
      }
    };
  }

  // Saves a batch of keys and finishes with Unit once the batch is committed.
  @Override
  public Object insertWatchFlowerRemoteKeys(final List<WatchFlowerRemoteKey> remoteKeys,
      final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that the block opens its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the entire batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWatchFlowerRemoteKey.insert(remoteKeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllWatchFlowerRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the shared pool before the transaction starts. It is handed
        // back in the finally block after endTransaction so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWatchFlowerRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllWatchFlowerRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the key whose id matches, or null. A null id is bound as NULL, and "id = NULL" matches
  // no row in SQL, so the result is null.
  @Override
  public Object selectWatchFlowerRemoteKeyById(final String id,
      final Continuation<? super WatchFlowerRemoteKey> continuation) {
    final String _sql = "SELECT * FROM watch_flower_remote_key WHERE id =?";
    // The query is taken from a pool with one argument slot; it is released in the finally block
    // after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Cancelling the calling coroutine signals this object, which can abort a query that is still
    // running. The false flag below marks the read as outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WatchFlowerRemoteKey>() {
      @Override
      public WatchFlowerRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Missing columns throw here, so a table without id, prevPage or nextPage fails at once
          // instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrevPage = CursorUtil.getColumnIndexOrThrow(_cursor, "prevPage");
          final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPage");
          final WatchFlowerRemoteKey _result;
          // Only the first row is mapped; an empty cursor gives a null result.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpPrevPage;
            if (_cursor.isNull(_cursorIndexOfPrevPage)) {
              _tmpPrevPage = null;
            } else {
              // The column is checked for NULL first, because getInt would turn NULL into 0 and
              // lose the difference between "no page" and page 0.
              _tmpPrevPage = _cursor.getInt(_cursorIndexOfPrevPage);
            }
            final Integer _tmpNextPage;
            if (_cursor.isNull(_cursorIndexOfNextPage)) {
              _tmpNextPage = null;
            } else {
              _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
            }
            _result = new WatchFlowerRemoteKey(_tmpId,_tmpPrevPage,_tmpNextPage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on every path, including when mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The empty list means this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
