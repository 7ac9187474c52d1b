package handlers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/** The error callback of the player's loads (kind 12): logs the failure, the page shows its own state. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.w("ErrorConsumer", "load failed", error);
    }
}
