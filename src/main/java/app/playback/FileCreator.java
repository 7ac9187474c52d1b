/*
 * Gathers many unrelated callback implementations in one class, several with empty bodies or
 * constant results. Its working parts are: hex and UTF-8 helpers that build ByteStrings; a
 * synchronous binder request to an app set service; DRM checks keyed on whether format.r is set;
 * codec queries passed to MediaCodecList; and card padding syncing. The actionType field is fixed
 * at construction, and only toString reads it.
 */
package app.playback;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Looper;
import android.os.Parcel;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.appset.zza;
import com.google.android.gms.internal.atv_ads_framework.l1_2;

import java.io.File;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.concurrent.Executors;

import appset.AppSetClient;
import appset.AppSetServiceProxy;
import appset.ParcelHelper;
import bytes.ByteString;
import cache.CacheKey;
import cache.DiskStore;
import callbacks.TaskBinderCallback;
import card.RoundedBackground;
import card.ShadowPadding;
import codec.CodecListSource;
import defaults.DefaultEntry;
import digest.KeyUpdater;
import drm.SessionException;
import drm.SessionManager;
import drm.SessionReference;
import drm.UnsupportedException;
import encoding.HexDigits;
import exceptions.UnhandledErrorException;
import factory.InstanceFactory;
import functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import internal.Intrinsics;
import lifecycle.Releasable;
import player.PlayerTag;
import plugins.ErrorHooks;
import progress.ProgressListener;
import provider.Provider;
import remote.RemoteCall;
import retry.FixedRetryPolicy;
import retry.RetryPolicy;
import retry.RetryPolicyFactory;
import sessions.FailedSession;
import source.SessionEvents;
import storage.EntryWriter;
import tasks.ExecutorHolder;
import tasks.TaskCompletion;
import text.Charsets;

public final class FileCreator
		implements SessionManager,
		DiskStore,
        Provider,
		CodecListSource,
		KeyUpdater,
        InstanceFactory,
        ProgressListener,
		androidx.core.widget.l_2,
		RetryPolicyFactory,
		RemoteCall,
		Releasable,
		Action,
		Consumer
{
	/**
	 * Only toString reads this value, and it maps 25 to a fixed name.
	 */
	public final int actionType;
	public static FileCreator instance;

	public FileCreator(int actionType) {
		this.actionType = actionType;
	}

	/**
	 * The first argument is ignored, and only actionType is kept.
	 */
	public FileCreator(Object obj, int actionType) {
		this.actionType = actionType;
	}

	@Override
	public final SessionReference selectDefault(SessionEvents meta, androidx.media3.common.b_2 format) {
		return SessionReference.EMPTY;
	}

	/**
	 * Fails only when format.r is non-null, with error 6001 wrapping an UnsupportedException and
	 * the value 10; otherwise it returns null, the same test getCryptoType uses.
	 */
	@Override
	public final FailedSession createLoader(SessionEvents meta, androidx.media3.common.b_2 format) {
		return format.r != null
				? new FailedSession(new SessionException(6001, new UnsupportedException()), 10)
				: null;
	}

	/**
	 * Besides the UTF-8 bytes, it stores the input string in the result's utf8 field.
	 */
	public static ByteString encodeUtf8(String text) {
		Intrinsics.checkNotNullParameter(text, "<this>");
		byte[] bytes = text.getBytes(Charsets.UTF_8);
		Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
		ByteString byteString = new ByteString(bytes);
		byteString.utf8 = text;
		return byteString;
	}

	public static ByteString decodeHex(String hex) {
		int length = hex.length();
		// Each byte needs two digits, so odd lengths are rejected before allocation; an empty
		// string passes and yields an empty ByteString.
		if (length % 2 != 0) {
			String message = "Unexpected hex string: ".concat(hex);
			throw new IllegalArgumentException(message.toString());
		}

		byte[] result = new byte[hex.length() / 2];
		int position = 0;

		for(int end = hex.length(); position < end; position += 2) {
			int index = position / 2;
			char high = hex.charAt(position);
			int highDecode = HexDigits.decodeDigit(high);
			char low = hex.charAt(position + 1);
			int lowDecode = HexDigits.decodeDigit(low);
			// The high digit fills the upper nibble, so "a5" gives (10 << 4) + 5 = 165, which is
			// stored as byte -91.
			result[index] = (byte)((highDecode << 4) + lowDecode);
		}

		return new ByteString(result);
	}

	/**
	 * Casts the two arguments to an app set client and a task completion, then sends one blocking
	 * binder call with transaction code 1 that carries a new request and a callback binder
	 * wrapping the completion.
	 */
	@Override
	public final void accept(Object e, Object s) {
		try {
			com.google.android.gms.common.internal.f_2 client = (AppSetClient) e;
			TaskCompletion completion = (TaskCompletion) s;
			AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
			zza request = new zza(null, null);
			TaskBinderCallback callback = new TaskBinderCallback(completion);
			service.getClass();
			Parcel data = Parcel.obtain();
			data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
			int helperState = ParcelHelper.state;
			// The 1 written before the parcelable is the AIDL marker for a non-null object, which
			// the receiving side reads first.
			data.writeInt(1);
			request.writeToParcel(data, 0);
			data.writeStrongBinder(callback);
			Parcel reply = Parcel.obtain();
			try {
				service.remote.transact(1, data, reply, 0);
				// If the remote side wrote an exception into the reply, it is thrown again here.
				reply.readException();
			} finally {
				// Both parcels are recycled even when transact or readException throws.
				data.recycle();
				reply.recycle();
			}
		} catch (Throwable e1) {
			// Any failure, checked or unchecked, leaves unwrapped through rethrow.
			throw rethrow(e1);
		}
	}

	@Override
	public final DefaultEntry createDefault() {
		return new DefaultEntry();
	}

	@Override
	public final int getCryptoType(androidx.media3.common.b_2 format) {
		// Returns 1 when format.r is non-null and 0 otherwise.
		return format.r != null ? 1 : 0;
	}

	@Override
	public void onRequestStarted(CacheKey task, EntryWriter request) {
	}

	@Override
	public File getCacheDir(CacheKey request) {
		return null;
	}

	@Override
	public MediaCodecInfo getCodecInfo(int index) {
		// The index must lie between 0 and getCodecCount() - 1.
		return MediaCodecList.getCodecInfoAt(index);
	}

	@Override
	public int getCodecCount() {
		return MediaCodecList.getCodecCount();
	}

	@Override
	public void clear() {
	}

	@Override
	public void attachLooper(Looper looper, PlayerTag clock) {
	}

	@Override
	public final boolean isSecureAvcSupported(
			String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
		// The capabilities are ignored, and the result is true only for the exact, case-sensitive
		// pair secure-playback and video/avc.
		return "secure-playback".equals(name) && "video/avc".equals(mimeType);
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public RetryPolicyFactory getEmpty() {
		return null;
	}

	@Override
	public RetryPolicy createBackoff(int attempt) {
		FixedRetryPolicy policy = new FixedRetryPolicy();
		// The value passed grows linearly, so attempt 3 passes 6; attempt * 2 overflows int once
		// attempt goes above 1073741823.
		policy.setDelay(com.bumptech.glide.c.p(attempt * 2));
		return policy;
	}

	@Override
	public void onErrorCode(int code, Serializable obj) {
		// For codes 6, 7 and 8, obj must be a Throwable or the cast throws ClassCastException; all
		// other codes do nothing.
		switch (code) {
			case 6:
			case 7:
			case 8:
				Throwable error = (Throwable)obj;
				break;
		}
	}

	@Override
	public void updateDigest(byte[] chunk, Object message, MessageDigest digest) {
	}

	@Override
	public void onFinished() {
	}

	@Override
	public void release() {
	}

	@Override
	public boolean isSupportedCodec(String name, MediaCodecInfo.CodecCapabilities capabilities) {
		return false;
	}

	@Override
	public void q(NestedScrollView view) {
	}

	@Override
	public void run() {
	}

	@Override
	public String toString() {
		switch (actionType) {
			case 25:
				return "EmptyAction";
			default:
				return super.toString();
        }
    }

	@Override
	public Object get() {
		// Each call builds a new single-thread executor, and nothing here keeps or shuts it down.
		return new ExecutorHolder(Executors.newSingleThreadExecutor(), 2);
	}

	@Override
	public void accept(Object o) {
		Throwable error = (Throwable)o;
		// Hands the error to the global error hooks wrapped in UnhandledErrorException; a null
		// error is replaced by a NullPointerException so the wrapper always has a cause.
		ErrorHooks.onError(new UnhandledErrorException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + error, error == null ? new NullPointerException() : error));
	}

	private final void discard(Object e) {

	}

	public void updateCardPadding(l1_2 viewHolder, float cornerRadius) {
		RoundedBackground backgroundDrawable = (RoundedBackground)viewHolder.i;
		CardView view = (CardView)viewHolder.j;
		boolean useCompatPadding = view.getUseCompatPadding();
		boolean preventCornerOverlap = view.getPreventCornerOverlap();
		// Writes cornerRadius and the card's two flags into the drawable only when any of them
		// differs, so bounds are recomputed and the drawable redrawn only on a change.
		if (cornerRadius != backgroundDrawable.padding || backgroundDrawable.insetForPadding != useCompatPadding || backgroundDrawable.insetForRadius != preventCornerOverlap) {
			backgroundDrawable.padding = cornerRadius;
			backgroundDrawable.insetForPadding = useCompatPadding;
			backgroundDrawable.insetForRadius = preventCornerOverlap;
			backgroundDrawable.updateBounds(null);
			backgroundDrawable.invalidateSelf();
		}

		// With compat padding, the shadow extents are rounded up to whole pixels and passed to B
		// as horizontal, vertical, horizontal, vertical; without it, all four are zero.
		if (view.getUseCompatPadding()) {
			RoundedBackground background = (RoundedBackground)viewHolder.i;
			float padding = background.padding;
			float radius = background.radius;
			int horizontalOffset = (int) Math.ceil(ShadowPadding.horizontal(padding, radius, view.getPreventCornerOverlap()));
			int verticalOffset = (int) Math.ceil(ShadowPadding.vertical(padding, radius, view.getPreventCornerOverlap()));
			viewHolder.B(horizontalOffset, verticalOffset, horizontalOffset, verticalOffset);
		} else {
			viewHolder.B(0, 0, 0, 0);
		}
	}

	/**
	 * Throws the argument unchanged, and the unchecked cast to T lets checked exceptions through
	 * with no throws clause. The RuntimeException return type exists so callers can write throw
	 * rethrow(e) and satisfy flow analysis; the method never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
			throw (T) throwable;
    }
}
