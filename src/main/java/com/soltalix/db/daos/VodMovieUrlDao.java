package com.soltalix.db.daos;

import com.soltalix.datas.VodMovieUrl;

import java.util.List;

import rx.InfoQuery;

public interface VodMovieUrlDao {
	List<VodMovieUrl> queryForParent(String parent);

	VodMovieUrl queryUniqueForParent(String parent, int index);

	VodMovieUrl queryUniqueForParent(String parent);

	InfoQuery queryUniqueForParentRx(String parent);

	void insertOrReplace(VodMovieUrl url);

	void insert(VodMovieUrl url);

	void insertInTx(List<VodMovieUrl> urls);

	void deleteForParentIndex(String parent, int index);

	void deleteForParent(String parent);

	void delete();
}
