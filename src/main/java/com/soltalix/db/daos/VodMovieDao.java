/*
 * Declares the data-access operations for VodMovie records. These cover single and batch inserts,
 * updates, deletes by parent, by title and url, or of everything. Reads by parent come with an
 * optional limit, a start position or a position range, plus paged descending reads and a row
 * count.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMovie;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface VodMovieDao {
    void insert(VodMovie movie);
    void update(VodMovie videoMovie);
    void insertInTx(List<VodMovie> movies);
    void deleteForParent(String parent);
    List<VodMovie> queryForParent(String parent, int limit);
    List<VodMovie> queryForParent(String parent);
    List<VodMovie> queryLimitForStartNumber(String parent, int startPos, int limit);
    List<VodMovie> queryForRangeNumber(String parent, int startPos, int endPos);
    VodMovie queryUniqueGreaterEqualPosForParent(String parent, int startPos);
    void delete();
    VodMovie queryUniqueForTitleUrl(String title, String url);
    /**
     * Returns a raw Single, so the emitted value has type Object at compile time and callers must
     * cast it themselves.
     */
    Single queryUniqueForTitleUrlRx(String title, String url);
    void deleteForTitleUrl(String title, String url);
    List<VodMovie> queryLimitOffsetDesc(int limitCount, int offset);
    int queryCount();
}
