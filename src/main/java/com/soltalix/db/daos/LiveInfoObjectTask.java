/*
 * Defers an update or insert of a single LiveInfoObject through LiveInfoObjectDao_Impl until
 * invoke supplies the connection, making the write usable as a Kotlin Function1.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveInfoObject;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class LiveInfoObjectTask implements Function1 {
  // Selects which DAO call this task makes.
  public final int kind;
  public final LiveInfoObjectDao_Impl dao;

  public final LiveInfoObject info;

  public LiveInfoObjectTask(final LiveInfoObjectDao_Impl dao, final LiveInfoObject info, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.info = info;
  }

  @Override
  public final Object invoke(Object param) {
    int i = this.kind;
    c4.a_2 sqlConnection = (c4.a_2)param;

    // Kind 0 updates; any other kind inserts, so a caller wanting an insert can pass 1 or any
    // non-zero value.
    switch (i) {
      case 0:
        return LiveInfoObjectDao_Impl.doUpdate(this.dao, this.info, sqlConnection);

      default:
        return LiveInfoObjectDao_Impl.doInsert(this.dao, this.info, sqlConnection);
    }
  }
}
