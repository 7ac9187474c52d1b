/*
 * Declares reading one cached row, clearing all rows, and inserting one.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveCacheChalObj;

public interface LiveCacheChalObjDao {

    LiveCacheChalObj queryUnique();

    void delete();

    void insert(LiveCacheChalObj entity);

}
