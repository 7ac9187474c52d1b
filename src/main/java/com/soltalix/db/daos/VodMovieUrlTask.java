/*
 * Defers a write of one VodMovieUrl through VodMovieUrlDao_Impl as a Kotlin Function1, run when
 * invoke is handed the connection.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMovieUrl;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class VodMovieUrlTask implements Function1 {
  // Selects which DAO call this task makes.
  public final int kind;
  public final VodMovieUrlDao_Impl dao;

  public final VodMovieUrl url;

  public VodMovieUrlTask(final VodMovieUrlDao_Impl dao, final VodMovieUrl url, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.url = url;
  }

  @Override
  public final Object invoke(Object param) {
    int i = this.kind;
    c4.a_2 sqlConnection = (c4.a_2)param;

    // Kind 0 calls callInsertOrReplace; every other kind, not only 1, calls callInsert.
    switch (i) {
      case 0:
        return VodMovieUrlDao_Impl.callInsertOrReplace(this.dao, this.url, sqlConnection);

      default:
        return VodMovieUrlDao_Impl.callInsert(this.dao, this.url, sqlConnection);
    }
  }
}
