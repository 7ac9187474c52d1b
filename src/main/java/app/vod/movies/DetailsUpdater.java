/*
 * Serves as three RxJava callbacks for the movie details page, with the mode field choosing the
 * behaviour. As a source it emits once whether the page already holds details. As a function it
 * either loads the episode URLs for the details from the local database into the page and passes
 * the details on, or turns a Boolean into a stream of details, either cached or fetched. As a
 * consumer it either shows the favourite state on the button or fills the page's views from the
 * details. The page is shared state: apply writes its urls, and accept reads them and then stores
 * the details.
 */
package app.vod.movies;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.i4_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ShowtimeAction;
import app.movies.ApiClient;
import com.bumptech.glide.Glide;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import movies.EpisodeAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import androidx.collection.ArrayMap;
import runnables.DelayedAction;

import java.util.List;
import java.util.Objects;

import zzl.hotvip.tv.R;

/**
 * Only the source interface is generic, so each method casts its argument according to the mode. A
 * value of the wrong type for the mode throws ClassCastException.
 */
public final class DetailsUpdater implements Consumer, ObservableOnSubscribe<Object>, Function {
	public final MovieDetailFragment page;
	/**
	 * accept treats 0 as the favourite update and any other value as details. apply treats 2 as
	 * the Boolean switch and any other value as the URL lookup.
	 */
	public final int mode;

	public DetailsUpdater(MovieDetailFragment page, int mode) {
		this.mode = mode;
		this.page = page;
	}

	@Override public void accept(Object object) {
		switch (this.mode) {
			case 0:
				// Unboxing a null Boolean here throws, so the stream must carry a non-null value.
				Boolean fav = (Boolean) object;
				MovieDetailFragment _this = this.page;
				if (fav) {
					_this.favButton.setText(R.string.fav);
					_this.favButton.setDrawable(R.drawable.icon_fav);
				} else {
					_this.favButton.setText(R.string.unfav);
					_this.favButton.setDrawable(R.drawable.icon_unfav);
				}
				break;
			default:
				VodMovieDetails details = (VodMovieDetails) object;
				MovieDetailFragment _this2 = this.page;
				Context context = _this2.e();
				Resources resources = _this2.h();
				_this2.titleView.setText(details.getTitle());
				_this2.summaryView.setText(details.getJj());
				List<String> secondTitles = details.getSecondTitls();
				int length = secondTitles == null ? 0 : secondTitles.size();
				// Subtitles are built only while the container is empty, so a second delivery of
				// details adds no duplicates. The first gets no offset and each later one gets the
				// offset dimension: three titles give offsets 0, offsetSize, offsetSize.
				if (length > 0 && _this2.subTitleContainer.getChildCount() <= 0) {
					_this2.subTitleContainer.addView(MovieDetailFragment.createSubTitleView(context, 0, secondTitles.get(0)));
					int offsetSize = (int) resources.getDimension(R.dimen.vod_movie_details_page_ex_title_v_margin_l);
					for (int index = 1; index < length; index++) {
						_this2.subTitleContainer.addView(MovieDetailFragment.createSubTitleView(context, offsetSize, secondTitles.get(index)));
					}
				}
				// The info rows use the same empty-container guard. Each string becomes one
				// single-line white TextView, cut with an ellipsis at the end, with its size in
				// pixels taken from the dimension resource.
				if (_this2.infoContainer.getChildCount() <= 0) {
					List<String> infos = details.getInfos();
					int length2 = infos == null ? 0 : infos.size();
					for (int index = 0; index < length2; index++) {
						ViewGroup viewGroup = _this2.infoContainer;
						String info = infos.get(index);
						Resources resources2 = context.getResources();
						TextView textView = new TextView(context);
						textView.setId(View.generateViewId());
						textView.setSingleLine(true);
						textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
						textView.setTextColor(-1);
						textView.setEllipsize(TextUtils.TruncateAt.END);
						textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources2.getDimension(R.dimen.vod_movie_details_page_info_textsize));
						textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
						textView.setText(info);
						viewGroup.addView(textView);
					}
				}
				Glide.with(_this2.e()).load(details.getImg()).into(_this2.coverView);
				i4_2 helper = _this2.episodeHelper;
				VodMovie vodMovie = ((MovieDetailFragment) helper.l).movie;
				String clsName = vodMovie == null ? null : vodMovie.getClsName();
				((RecyclerView) helper.j).setLayoutManager(new GridLayoutManager(_this2.e(), 3));
				// Unlike clsName above, this line reads the movie without a null check, so the
				// page's movie must be set here.
				String title = ((MovieDetailFragment) helper.l).movie.getTitle();
				((TextView) helper.i).setText(title);
				EpisodeAdapter episodeAdapter = (EpisodeAdapter) helper.m;
				episodeAdapter.showText = true;
				// The adapter takes the URL list that apply stored on the page. It selects the
				// first episode when it has any data, otherwise -1 for none.
				episodeAdapter.urls = ((MovieDetailFragment) helper.l).urls;
				episodeAdapter.position = episodeAdapter.dataCount() > 0 ? 0 : -1;
				episodeAdapter.refresh();
				// The posted action runs later on the UI thread, after this method returns. The
				// details are stored only after every view is filled, which is what makes
				// subscribe report true on its next run.
				_this2.detailView.post(new DelayedAction(_this2, 26));
				_this2.details = details;
				break;
		}
	}

	@Override public Object apply(Object input) {
		switch (this.mode) {
			default:
				VodMovieDetails details = (VodMovieDetails) input;
				MovieDetailFragment _this = this.page;
				String parent = details.getParent();
				// The database query runs on whichever thread calls apply, keyed by the details'
				// parent. The details themselves pass through unchanged.
				List<VodMovieUrl> urls = VODDBMgr.Ins().queryMovieUrls(parent);
				_this.urls = urls;
				Objects.toString(urls);
				return details;
			case 2:
				Boolean fav = (Boolean) input;
				MovieDetailFragment _this2 = this.page;
				// A true input re-emits the cached details. RxJava 3 rejects null in
				// Observable.just, so page.details must be set; a true emitted by subscribe means
				// exactly that.
				if (fav) {
					return Observable.just(_this2.details);
				} else if (_this2.apiClient == null) {
					return Observable.empty();
				} else {
					Context context = _this2.e();
					VodMovie vodMovie = _this2.movie;
					ArrayMap params = ApiClient.params;
					// Otherwise a ShowtimeAction built from the page's movie and context becomes
					// the source of the returned stream.
					ShowtimeAction movieDetailsAction = new ShowtimeAction(0xb, vodMovie, context);
					return Observable.create(movieDetailsAction);
				}
		}
	}

	@Override public void subscribe(ObservableEmitter<Object> emitter) {
		MovieDetailFragment _this = this.page;
		// Emits a single Boolean, true when the page already holds details, then completes.
		// Nothing is emitted if the subscriber has already disposed.
		if (!emitter.isDisposed()) {
			emitter.onNext(_this.details != null);
			emitter.onComplete();
		}
	}
}
