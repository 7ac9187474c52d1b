/*
 * Declares reading one cached kind row, clearing all rows, and inserting one.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveCacheKindObj;

public interface LiveCacheKindObjDao {

    LiveCacheKindObj queryUnique();

    void delete();

    void insert(LiveCacheKindObj entity);

}
