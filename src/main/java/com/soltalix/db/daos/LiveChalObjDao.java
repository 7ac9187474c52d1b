/*
 * Declares storage operations for LiveChalObj records. It covers single and batch insert and
 * update, and counts and lists filtered by a type and mType pair with offset/limit paging. It also
 * covers lookup by index within that pair or overall, lookups by name with an optional type and
 * mType, full listing, a count and delete.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveChalObj;

import java.util.List;

public interface LiveChalObjDao {

    void insert(LiveChalObj liveChal);

    void insertInTx(List<LiveChalObj> liveChals);

    void update(LiveChalObj liveChal);

    void updateInTx(List<LiveChalObj> liveChals);

    int queryCountForCol(String type, String mType);

    List<LiveChalObj> queryForCol(String type, String mType);

    List<LiveChalObj> queryLimitOffsetForCol(String type, String mType, int offset, int limit);

    LiveChalObj queryUniqueForColPos(String type, String mType, int idx);

    LiveChalObj queryUniqueForPos(int idx);

    List<LiveChalObj> queryForName(String name);

    LiveChalObj queryUnique(String name, String type);

    LiveChalObj queryUnique(String name, String type, String mType);

    LiveChalObj queryUnique(String name);

    List<LiveChalObj> query();

    List<LiveChalObj> queryLimitOffset(int offset, int limit);

    int queryCount();

    void delete();

}
