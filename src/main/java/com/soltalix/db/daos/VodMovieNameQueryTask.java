/*
 * Bundles a name and an int index for one of four VodMovieDao_Impl or VodMovieUrlDao_Impl calls,
 * picked by kind and run as a Kotlin Function1 on the connection passed to invoke.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class VodMovieNameQueryTask implements Function1 {
  // Selects which DAO call this task makes.
  public final int kind;
  public final String name;
  public final int index;

  public VodMovieNameQueryTask(final String name, final int index, final int kind) {
    this.kind = kind;
    this.name = name;
    this.index = index;
  }

  @Override
  public final Object invoke(Object param) {
    int i = this.kind;
    c4.a_2 sqlConnection = (c4.a_2)param;

    // Kinds 0 and 1 call VodMovieDao_Impl, kind 2 calls callDeleteForParentIndex, and any other
    // value, not only 3, calls callQueryUniqueForParentIndex.
    switch (i) {
      case 0:
        return VodMovieDao_Impl.readUniqueGreaterEqualPosForParent(name, index, sqlConnection);

      case 1:
        return VodMovieDao_Impl.readForParentPage(name, index, sqlConnection);

      case 2:
        return VodMovieUrlDao_Impl.callDeleteForParentIndex(name, index, sqlConnection);

      default:
        return VodMovieUrlDao_Impl.callQueryUniqueForParentIndex(name, index, sqlConnection);
    }
  }
}
