package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class LimitOffsetQuery implements Function1 {
  // Selects which DAO call this task makes.
  public final int kind;
  public final int first;
  public final int second;

  public LimitOffsetQuery(final int first, final int second, final int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object param) {
    int i = this.kind;
    SQLiteConnection sqlConnection = (SQLiteConnection)param;

    switch (i) {
      case 0:
        return LiveChalObjDao_Impl.runQueryLimitOffset(first, second, sqlConnection);

      default:
        return VodMovieDao_Impl.readLimitOffsetDesc(first, second, sqlConnection);
    }
  }
}
