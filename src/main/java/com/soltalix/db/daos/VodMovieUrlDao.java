/*
 * Declares the data operations for VodMovieUrl records grouped by a parent string and, in some
 * overloads, an index: list and single lookups (one returning an RxJava Single), inserts and
 * deletes.
 */
package com.soltalix.db.daos;

import com.soltalix.datas.VodMovieUrl;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface VodMovieUrlDao {
	List<VodMovieUrl> queryForParent(String parent);

	VodMovieUrl queryUniqueForParent(String parent, int index);

	VodMovieUrl queryUniqueForParent(String parent);

	Single queryUniqueForParentRx(String parent);

	void insertOrReplace(VodMovieUrl url);

	void insert(VodMovieUrl url);

	void insertInTx(List<VodMovieUrl> urls);

	void deleteForParentIndex(String parent, int index);

	void deleteForParent(String parent);

	void delete();
}
