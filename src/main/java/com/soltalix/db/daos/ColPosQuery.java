/*
 * Holds a name, code and page so runQueryUniqueForColPos can be called later as a Kotlin Function1
 * on the connection passed to invoke.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ColPosQuery implements Function1 {
  
  public final String name;
  
  public final String code;
  
  public final int page;

  /**
   * page comes first here but last in the DAO call.
   */
  public ColPosQuery(final int page, final String name, final String code) {
    this.name = name;
    this.code = code;
    this.page = page;
  }

  @Override
  public final Object invoke(Object param) {
    SQLiteConnection sqlConnection = (SQLiteConnection)param;

    return LiveChalObjDao_Impl.runQueryUniqueForColPos(name, code, page, sqlConnection);
  }
}
