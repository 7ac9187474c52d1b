/*
 * Defers a delete or insert of a whole list through LiveEpgObjDao_Impl until invoke is called with
 * an SQLiteConnection, letting the write travel as a Kotlin Function1.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LiveEpgListTask implements Function1 {
  // Selects which DAO call this task makes.
  public final int kind;
  public final LiveEpgObjDao_Impl dao;

  public final List items;

  public LiveEpgListTask(final LiveEpgObjDao_Impl dao, final List items, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.items = items;
  }

  @Override
  public final Object invoke(Object param) {
    int i = this.kind;
    SQLiteConnection sqlConnection = (SQLiteConnection)param;

    // Kind 0 deletes the list and every other kind inserts it, the reverse of ListWriteTask, where
    // 0 inserts.
    switch (i) {
      case 0:
        return LiveEpgObjDao_Impl.runDeleteInTx(this.dao, this.items, sqlConnection);

      default:
        return LiveEpgObjDao_Impl.runInsertInTx(this.dao, this.items, sqlConnection);
    }
  }
}
