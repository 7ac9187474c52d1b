/*
 * Stores a name plus start and end ints for one of two VodMovieDao_Impl range reads, chosen by
 * kind and run when invoke gets the connection.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class VodMovieRangeQueryTask implements Function1 {
  // Selects which DAO call this task makes.
  public final int kind;
  public final String name;
  public final int start;
  public final int end;

  public VodMovieRangeQueryTask(final int start, final String name, final int end, final int kind) {
    this.kind = kind;
    this.name = name;
    this.start = start;
    this.end = end;
  }

  @Override
  public final Object invoke(Object param) {
    int i = this.kind;
    c4.a_2 sqlConnection = (c4.a_2)param;

    // Kind 0 uses readLimitForStartNumber; every other kind uses readForRangeNumber, both with the
    // same name, start and end.
    switch (i) {
      case 0:
        return VodMovieDao_Impl.readLimitForStartNumber(name, start, end, sqlConnection);

      default:
        return VodMovieDao_Impl.readForRangeNumber(name, start, end, sqlConnection);
    }
  }
}
