/*
 * Captures a column query's name, code, offset and limit so runQueryLimitOffsetForCol can run
 * later as a Kotlin Function1 on whatever connection the caller passes to invoke.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ColLimitOffsetQuery implements Function1 {
  public final String name;
  public final String code;
  public final int offset;
  public final int limit;

  /**
   * Takes offset and limit first, but invoke passes name and code first to the DAO call.
   */
  public ColLimitOffsetQuery(final int offset, final int limit, final String name, final String code) {
    this.name = name;
    this.code = code;
    this.offset = offset;
    this.limit = limit;
  }

  @Override
  public final Object invoke(Object param) {
    // The argument must be an SQLiteConnection, or the cast throws before any query runs.
    SQLiteConnection sqlConnection = (SQLiteConnection)param;

    return LiveChalObjDao_Impl.runQueryLimitOffsetForCol(name, code, offset, limit, sqlConnection);
  }
}
