/*
 * Defers an insert or update of one LiveKindObj through LiveKindObjDao_Impl, run when invoke is
 * given the connection as its Kotlin Function1 argument.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveKindObj;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class LiveKindObjTask implements Function1 {
  // Selects which DAO call this task makes.
  public final int kind;
  public final LiveKindObjDao_Impl dao;

  public final LiveKindObj kindObj;

  public LiveKindObjTask(final LiveKindObjDao_Impl dao, final LiveKindObj kindObj, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.kindObj = kindObj;
  }

  @Override
  public final Object invoke(Object param) {
    int i = this.kind;
    c4.a_2 sqlConnection = (c4.a_2)param;

    // Kind 0 inserts here, while LiveInfoObjectTask uses 0 for update; every other kind updates,
    // so check the class before picking a value.
    switch (i) {
      case 0:
        return LiveKindObjDao_Impl.doInsert(this.dao, this.kindObj, sqlConnection);

      default:
        return LiveKindObjDao_Impl.doUpdate(this.dao, this.kindObj, sqlConnection);
    }
  }
}
