package com.soltalix.db.daos;

import com.soltalix.datas.VodKind;

import java.util.List;

/**
 * Kinds are grouped by a parent string; queryForParent returns one group.
 */
public interface VodKindDao {
    void insertOrReplace(VodKind videoKind);
    void insertOrReplaceInTx(List<VodKind> videoKinds);
    void delete();
    List<VodKind> queryForParent(String parent);
}
