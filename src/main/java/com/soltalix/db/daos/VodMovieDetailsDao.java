/*
 * Declares inserting, looking up by parent and deleting VodMovieDetails records, per parent or
 * all.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMovieDetails;

public interface VodMovieDetailsDao {
    void insert(VodMovieDetails details);
    VodMovieDetails queryUniqueForParent(String parent);
    void deleteForParent(String parent);
    void delete();
}
