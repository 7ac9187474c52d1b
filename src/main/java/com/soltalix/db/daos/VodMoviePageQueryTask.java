/*
 * Defers runQueryLimitDescLtForParent with a stored name, time and index until invoke receives the
 * connection, as a Kotlin Function1.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class VodMoviePageQueryTask implements Function1 {
  public final String name;
  public final long time;
  public final int index;

  /**
   * Arguments arrive as index, time, name but reach the DAO as name, time, index.
   */
  public VodMoviePageQueryTask(final int index, final long time, final String name) {
    this.name = name;
    this.time = time;
    this.index = index;
  }

  @Override
  public final Object invoke(Object param) {
    c4.a_2 sqlConnection = (c4.a_2)param;

    return VodMoviePageDao_Impl.runQueryLimitDescLtForParent(name, time, index, sqlConnection);
  }
}
