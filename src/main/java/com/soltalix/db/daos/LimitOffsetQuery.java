/*
 * Wraps a call to VodMovieDao_Impl.readLimitOffsetDesc with two stored ints so it can run later as
 * a Kotlin Function1 on the connection given to invoke.
 */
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
    c4.a_2 sqlConnection = (c4.a_2)param;

    // The switch has only a default branch, so every kind value makes the same call.
    switch (i) {

      default:
        return VodMovieDao_Impl.readLimitOffsetDesc(first, second, sqlConnection);
    }
  }
}
