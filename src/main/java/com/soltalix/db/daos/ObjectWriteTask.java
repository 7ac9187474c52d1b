/*
 * Defers an update or insert of one LiveChalObj through LiveChalObjDao_Impl as a Kotlin Function1
 * that runs once invoke receives an SQLiteConnection.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveChalObj;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ObjectWriteTask implements Function1 {
  // Selects which DAO call this task makes.
  public final int kind;
  public final LiveChalObjDao_Impl dao;

  public final LiveChalObj info;

  public ObjectWriteTask(final LiveChalObjDao_Impl dao, final LiveChalObj info, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.info = info;
  }

  @Override
  public final Object invoke(Object param) {
    int i = this.kind;
    SQLiteConnection sqlConnection = (SQLiteConnection)param;

    // Kind 0 updates the object; any other kind inserts it, unlike ListWriteTask, where 0 inserts
    // the list.
    switch (i) {
      case 0:
        return LiveChalObjDao_Impl.runUpdate(this.dao, this.info, sqlConnection);

      default:
        return LiveChalObjDao_Impl.runInsert(this.dao, this.info, sqlConnection);
    }
  }
}
