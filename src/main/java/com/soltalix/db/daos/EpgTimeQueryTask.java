/*
 * Defers one of two VodMoviePageDao_Impl queries keyed by a name and a long time until invoke
 * receives the connection, with kind picking which query runs.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class EpgTimeQueryTask implements Function1 {
  // Selects which DAO call this task makes.
  public final int kind;
  public final String name;
  public final long time;

  public EpgTimeQueryTask(final int kind, final long time, final String name) {
    this.kind = kind;
    this.name = name;
    this.time = time;
  }

  @Override
  public final Object invoke(Object param) {
    int i = this.kind;
    c4.a_2 sqlConnection = (c4.a_2)param;

    // Only kind 2 reaches runQueryAscGtForParent; every other value, including 0 and 1, falls to
    // runQueryUniqueForParent.
    switch (i) {


      case 2:
        return VodMoviePageDao_Impl.runQueryAscGtForParent(name, time, sqlConnection);

      default:
        return VodMoviePageDao_Impl.runQueryUniqueForParent(name, time, sqlConnection);
    }
  }
}
