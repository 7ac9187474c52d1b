/*
 * Forwards each of its four Rx roles (Consumer, Function, ObservableOnSubscribe and Action)
 * unchanged to one MoviesPageAction built for the given player and type, so a single object can
 * fill any of those places in a chain.
 */
package app.vod.movies;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/** The player's Rx steps under the name NextMovieLoader uses: the same steps as MoviesPageAction (kinds 3-7). */
public final class MoviesModelImpl implements Consumer<Object>, Function<Object, ObservableSource<Object>>, ObservableOnSubscribe<Object>, Action {
    public final MoviesPageAction action;

    public MoviesModelImpl(VodMoviePlayerFragment page, int type) {
        action = new MoviesPageAction(page, type);
    }

    @Override
    public void accept(Object value) {
        action.accept(value);
    }

    @Override
    public ObservableSource<Object> apply(Object value) {
        // Returns MoviesPageAction's result, cast to the ObservableSource type this class declares
        // for Function.
        return (ObservableSource<Object>) action.apply(value);
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
        action.subscribe(emitter);
    }

    @Override
    public void run() {
        action.run();
    }
}
