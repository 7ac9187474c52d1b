/*
 * Declares the data-access operations for VodMoviePage rows grouped by parent. These are single
 * and batch insert-or-replace, deletes, descending and ascending reads relative to a number, and a
 * unique lookup.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMoviePage;

import java.util.List;

public interface VodMoviePageDao {
    void insertOrReplace(VodMoviePage moviePage);
    void insertOrReplaceInTx(List<VodMoviePage> list);
    void deleteForParent(String parent);
    List<VodMoviePage> queryLimitDescLtForParent(String parent, long num, int limit);
    List<VodMoviePage> queryAscGtForParent(String parent, long num);
    VodMoviePage queryUniqueForParent(String parent, long num);
    void delete();
}
