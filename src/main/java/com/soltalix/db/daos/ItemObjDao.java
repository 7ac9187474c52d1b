/*
 * Declares a single-item lookup by key and an insert-or-replace write.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.ItemObj;

public interface ItemObjDao {

    ItemObj queryUniqueForKey(String key);

    void insertOrReplace(ItemObj item);
}
