/*
 * Declares the operations on LiveKindObj records: clearing all, inserting one or a list, counting,
 * updating, and lookups returning one match or a list.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveKindObj;

import java.util.List;

public interface LiveKindObjDao {
    void delete();

    void insert(LiveKindObj liveKindObj);

    void insertInTx(List<LiveKindObj> list);

    int queryCount();

    List<LiveKindObj> queryForHaveChildren(boolean haveChildren);

    List<LiveKindObj> queryForPType(int pType);

    LiveKindObj queryUniqueForCol(String colId, String colName);

    LiveKindObj queryUniqueForColName(String colName);

    LiveKindObj queryUniqueForPType(int pType);

    void update(LiveKindObj liveKindObj);
}
