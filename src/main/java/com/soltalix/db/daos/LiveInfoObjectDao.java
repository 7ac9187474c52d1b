package com.soltalix.db.daos;

import com.soltalix.datas.LiveInfoObject;

import java.util.List;

public interface LiveInfoObjectDao {
    void insert(LiveInfoObject liveInfoObject);

    void insertInTx(List<LiveInfoObject> objs);

    void update(LiveInfoObject liveInfoObject);

    LiveInfoObject queryUniqueForName(String name);

    t9.j_2 queryUniqueForNameRx(String name);

    void delete();

}
