/*
 * Declares single and batch insert-or-replace, delete-all and sort-ordered reads for UrlInfo
 * records.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.UrlInfo;

import java.util.List;

public interface UrlInfoDao {
    void insertOrReplace(UrlInfo info);

    void insertOrReplaceInTx(List<UrlInfo> infos);

    void delete();

    List<UrlInfo> queryAscSort();
}
