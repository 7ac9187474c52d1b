/*
 * Declares list insert, single update, argument-free delete, full listing, and single or list
 * lookups by two strings.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveCKindObj;

import java.util.List;

public interface LiveCKindObjDao {

    void insertInTx(List<LiveCKindObj> entities);

    void update(LiveCKindObj entities);

    void delete();

    List<LiveCKindObj> query();

    LiveCKindObj queryUniqueForCol(String colId, String colName);

    List<LiveCKindObj> queryAscSortForCol(String colId, String colName);
}
