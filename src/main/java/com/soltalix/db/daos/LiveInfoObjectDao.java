/*
 * Declares storage for LiveInfoObject records: single and batch insert, update, lookup by name, an
 * RxJava Single form of that lookup, and delete.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.LiveInfoObject;

import java.util.List;
import io.reactivex.rxjava3.core.Single;

public interface LiveInfoObjectDao {
    void insert(LiveInfoObject liveInfoObject);

    void insertInTx(List<LiveInfoObject> objs);

    void update(LiveInfoObject liveInfoObject);

    LiveInfoObject queryUniqueForName(String name);

    Single queryUniqueForNameRx(String name);

    void delete();

}
