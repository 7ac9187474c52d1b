/*
 * Declares storage for LiveChalUrlObj rows keyed by uKey: single and batch insert, single or list
 * lookup, keyed delete and full delete.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveChalUrlObj;

import java.util.List;

public interface LiveChalUrlObjDao {

    void insert(LiveChalUrlObj url);

    void insertInTx(List<LiveChalUrlObj> urls);

    LiveChalUrlObj queryUniqueForUKey(String uKey);

    List<LiveChalUrlObj> queryForUKey(String uKey);

    void deleteForUKey(String uKey);

    void delete();

}
