package mappers;

import com.soltalix.datas.VodMoviePage;

import io.reactivex.rxjava3.functions.Function;

/** Function kind 13 (VOD player's next movie): a fetched web page of movies -> its first movie. */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // value must be a VodMoviePage with at least one movie; otherwise the cast or get(0)
        // throws.
        VodMoviePage page = (VodMoviePage) value;
        return page.getMovies().get(0);
    }
}
