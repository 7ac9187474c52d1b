/*
 * Defers an update or insert of one VodMovie through VodMovieDao_Impl, run as a Kotlin Function1
 * on the connection handed to invoke.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMovie;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class VodMovieTask implements Function1 {
  // Selects which DAO call this task makes.
  public final int kind;
  public final VodMovieDao_Impl dao;

  public final VodMovie movie;

  public VodMovieTask(final VodMovieDao_Impl dao, final VodMovie movie, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.movie = movie;
  }

  @Override
  public final Object invoke(Object param) {
    int i = this.kind;
    c4.a_2 sqlConnection = (c4.a_2)param;

    // Kind 0 updates the movie; any non-zero kind inserts it, and both calls pass this dao along.
    switch (i) {
      case 0:
        return VodMovieDao_Impl.updateMovie(this.dao, this.movie, sqlConnection);

      default:
        return VodMovieDao_Impl.insertMovie(this.dao, this.movie, sqlConnection);
    }
  }
}
