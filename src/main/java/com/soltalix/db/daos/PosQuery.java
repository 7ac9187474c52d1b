/*
 * Runs one of two LiveKindObjDao_Impl queries keyed by a stored int index, chosen by kind, once
 * invoke gets its argument; any other kind throws instead.
 */
package com.soltalix.db.daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PosQuery implements Function1 {
  // Selects which call this task makes.
  public final int kind;
  public final int index;

  /**
   * index comes first and kind second, the reverse of the field order.
   */
  public PosQuery(final int index, final int kind) {
    this.kind = kind;
    this.index = index;
  }

  @Override
  public final Object invoke(Object param) {
    // Kinds 1 and 2 cast the argument to the DAO's connection type; kind 0 and all other values
    // take the default branch.
    switch (kind) {
      case 1:
        return LiveKindObjDao_Impl.doQueryUniqueForPType(index, (c4.a_2)param);

      case 2:
        return LiveKindObjDao_Impl.doQueryForPType(index, (c4.a_2)param);

      default:
        // Element-at fallback that always fails for the stored index.
        ((Integer)param).intValue();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
    }
  }
}
