/*
 * Collects unrelated static helpers along with abstract methods; g returns subclasses of this
 * class as curve fits. The DNS helpers work as a pair: C writes a question name into a byte
 * buffer, while v reads a name from a response stream and passes compression pointers to w, which
 * walks the raw message and tracks the offsets it has visited. The application helpers share the
 * static field a: i returns it or fetches it by reflection and passes it to q, which registers
 * lifecycle callbacks and moves them when a different Application arrives. The other helpers stand
 * alone: scrollbar arithmetic, protocol-name lookup, subtitle size handling, tooltip setup, and
 * version or feature checks.
 */
package com.bumptech.glide;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.f4_2;
import androidx.appcompat.widget.h4;
import androidx.recyclerview.widget.q0_2;

import com.blankj.utilcode.util.p_2;

import collect.ImmutableMapImpl;

import compat.ApiFeature;
import compat.Feature;
import compat.Features;
import compat.WebMessageFeature;

import dns.DnsParseException;

import http.Protocol;

import util.ParserNameMapper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.IDN;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class e_2 {

    /**
     * Inflates the pay message layout with message as its text and shows it at once as a short
     * toast; yOffset is the vertical offset used with gravity 49, and the toast is returned so the
     * caller can cancel it.
     */
    public static Toast A(Context context, int yOffset, String message) {
        View inflate = LayoutInflater.from(context).inflate(zzl.hotvip.tv.R.layout.pay_msg_layout, null);
        ((TextView) inflate.findViewById(zzl.hotvip.tv.R.id.pay_msg_text_v)).setText(message);
        Toast toast = new Toast(context);
        toast.setGravity(49, 0, yOffset);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(inflate);
        toast.show();
        return toast;
    }



    /** Writes a DNS question for the host: its length-prefixed labels, then type 1 and class 1. */
    public static void C(ByteArrayOutputStream byteArrayOutputStream, String host) throws IOException {
        // The DataOutputStream wraps the same buffer and has no buffer of its own, so the raw
        // single-byte writes and the two writeShort calls land in call order. Example: host "a.bc"
        // gives 1 'a' 2 'b' 'c' 0, then the bytes 0 1 0 1.
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        // Splits on the ASCII dot and on the ideographic and fullwidth dot forms, and IDN.toASCII
        // turns each Unicode label into ASCII before its length byte is written; String.split
        // drops trailing empty strings, so a host ending in a dot adds no extra empty label.
        for (String label : host.split("[.\u3002\uff0e\uff61]")) {
            byte[] bytes = IDN.toASCII(label).getBytes();
            byteArrayOutputStream.write(bytes.length);
            byteArrayOutputStream.write(bytes, 0, bytes.length);
        }
        byteArrayOutputStream.write(0);
        dataOutputStream.writeShort(1);
        dataOutputStream.writeShort(1);
    }

    /**
     * Builds the request for one ranged segment of a DASH representation: the uri is baseUrl
     * resolved with the range's reference URI, and start and length are copied from rangedUri.
     */
    public static upstream.DataSpec a(dash.Representation representation, String baseUrl, dash.RangedUri rangedUri, int flags) {
        ImmutableMapImpl headers = ImmutableMapImpl.EMPTY;
        Map emptyMap = Collections.emptyMap();
        Uri uri = common.MediaUtil.resolveToUri(baseUrl, rangedUri.referenceUri);
        String cacheKey = representation.getCacheKey();
        // Without an explicit cache key, the key is resolved against the first entry in
        // representation.baseUrls rather than baseUrl, so it does not change when a different base
        // URL is passed; baseUrls must then be non-empty.
        if (cacheKey == null) {
            cacheKey = common.MediaUtil.resolveToUri(((dash.BaseUrl) representation.baseUrls.get(0)).url, rangedUri.referenceUri).toString();
        }
        common.MediaUtil.checkNotNull(uri, "The uri must be set.");
        return new upstream.DataSpec(uri, 1, null, headers, rangedUri.start, rangedUri.length, cacheKey, flags);
    }

    /**
     * Returns 0 whenever layoutManager.v() or state.b() is 0 or either child is null. Otherwise,
     * with smoothScrollbarEnabled off, the result is the gap between q0_2.G of the two children
     * plus one, so values 3 and 7 give 5; with it on, it is the distance from
     * orientation.e(startChild) to orientation.b(endChild), capped at orientation.l().
     */
    public static int c(androidx.recyclerview.widget.e1_2 state, androidx.emoji2.text.g_2 orientation, View startChild, View endChild, q0_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() == 0 || state.b() == 0 || startChild == null) {
            return 0;
        }
        if (endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return Math.abs(q0_2.G(startChild) - q0_2.G(endChild)) + 1;
        }
        return Math.min(orientation.l(), orientation.b(endChild) - orientation.e(startChild));
    }

    /**
     * Uses the same guards as c. itemsBefore is the smaller q0_2.G value, or with reverseLayout
     * the count left after the larger one, state.b() - max - 1; both are floored at 0. For
     * example, G values 10 and 14 with state.b() of 50 give 10, or 35 when reversed.
     */
    public static int d(androidx.recyclerview.widget.e1_2 state, androidx.emoji2.text.g_2 orientation, View startChild, View endChild, q0_2 layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null) {
            if (endChild == null) {
                return 0;
            }
            int min = Math.min(q0_2.G(startChild), q0_2.G(endChild));
            int max = Math.max(q0_2.G(startChild), q0_2.G(endChild));
            int itemsBefore = reverseLayout ? Math.max(0, (state.b() - max) - 1) : Math.max(0, min);
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            // In smooth mode, itemsBefore is scaled by the average distance per child between the
            // two views, and then orientation.k() - orientation.e(startChild) is added. Example: a
            // distance of 500 over 5 children is 100 each, so itemsBefore 10 gives 1000; with k()
            // 0 and e(startChild) -30 the result is 1030.
            return Math.round((itemsBefore * ((float) Math.abs(orientation.b(endChild) - orientation.e(startChild)) / (Math.abs(q0_2.G(startChild) - q0_2.G(endChild)) + 1))) + (orientation.k() - orientation.e(startChild)));
        }
        return 0;
    }

    /**
     * Same guards as c and d; with smoothScrollbarEnabled off it returns state.b() itself.
     */
    public static int e(androidx.recyclerview.widget.e1_2 state, androidx.emoji2.text.g_2 orientation, View startChild, View endChild, q0_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null) {
            if (endChild == null) {
                return 0;
            }
            if (!smoothScrollbarEnabled) {
                return state.b();
            }
            // The division is done in float before the cast, so the average distance per child is
            // not truncated. For example, 500 over 5 children times state.b() of 50 gives 5000;
            // the cast drops any fraction of the product.
            return (int) ((float) (orientation.b(endChild) - orientation.e(startChild)) / (Math.abs(q0_2.G(startChild) - q0_2.G(endChild)) + 1) * state.b());
        }
        return 0;
    }

    /**
     * Checks loggability under the prefixed tag from o, so the tag given to Log.isLoggable fits
     * the length limit on versions before 26.
     */
    public static void f(String tag, String fmt, Object arg) {
        if (Log.isLoggable(o(tag), Log.DEBUG)) {
            String.format(fmt, arg);
        }
    }

    /**
     * Picks the curve fit by type: 0 gives a monotonic fit, 2 a constant fit, and every other
     * value a linear fit. The constant and linear paths read index 0, so time and values must be
     * non-empty there.
     */
    public static e_2 g(int type, double[] time, double[][] values) {
        // A single sample always becomes the constant fit, whatever type was asked for.
        if (time.length == 1) {
            type = 2;
        }
        if (type == 0) {
            return new motion.MonotonicCurveFit(time, values);
        }
        if (type == 2) {
            // The constant fit keeps only the first time point and its value row.
            double firstTime = time[0];
            double[] firstValues = values[0];
            motion.ConstantCurveFit constantFit = new motion.ConstantCurveFit();
            constantFit.time = firstTime;
            constantFit.values = firstValues;
            return constantFit;
        }
        motion.LinearCurveFit linearFit = new motion.LinearCurveFit();
        // length is the width of one value row, so slopeTemp has one slot per column; the linear
        // fit stores the given arrays themselves, not copies.
        int length = values[0].length;
        linearFit.slopeTemp = new double[length];
        linearFit.timePoints = time;
        linearFit.values = values;
        if (length <= 2) {
            return linearFit;
        }
        double previous = 0.0d;
        int index = 0;
        while (index < time.length) {
            double current = values[index][0];
            if (index > 0) {
                double delta = current - previous;
                Math.hypot(delta, delta);
            }
            index++;
            previous = current;
        }
        return linearFit;
    }

    public abstract void B(ArrayList items);

    public abstract void l(double t, float[] out);

    public abstract void n(double t, double[] out);

    public abstract void k(double t, double[] out);

    public abstract double j(double t);

    public abstract double m(double t);

    public abstract double[] p();

    public abstract List b(String key, List list);

    /**
     * Matches the exact, case-sensitive protocol name. For example, "h2" gives HTTP_2 and
     * "h2_prior_knowledge" gives H2_PRIOR_KNOWLEDGE; any other string, including "HTTP/1.1",
     * throws IOException.
     */
    public static Protocol h(String protocol) throws IOException {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return Protocol.QUIC;
        }
        throw new IOException("Unexpected protocol: " + protocol);
    }


    /**
     * Cached Application shared by i and q; only q assigns it, and it stays null until an
     * Application has been passed to q.
     */
    public static Application a;

    /**
     * Returns the cached Application when set. Otherwise it calls getApplication by reflection on
     * the object from p_2.c(), passes the result to q, and returns the field if that filled it.
     * Reflection errors are printed and leave app null, which ends in the NullPointerException at
     * the end.
     */
    public static Application i() {
        Application current = a;
        if (current != null) {
            return current;
        }
        Application app = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = p_2.c();
            app = (Application) activityThreadClass.getMethod("getApplication", new Class[0]).invoke(activityThread, new Object[0]);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // q ignores null, so a failed lookup leaves a null and reaches the throw below.
        q(app);
        if (a != null) {
            String processName = "";
            try {
                // Reads the process name from /proc/<pid>/cmdline first; any failure there, such
                // as a missing file or a null first line, resets the name to empty.
                BufferedReader bufferedReader = new BufferedReader(new FileReader(new File("/proc/" + android.os.Process.myPid() + "/cmdline")));
                processName = bufferedReader.readLine().trim();
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
                processName = "";
            }
            // Falls back to the running-process list and matches the current pid. The calls to i()
            // here and below return at once because a is already set, so they do not re-enter the
            // reflective path.
            if (TextUtils.isEmpty(processName)) {
                try {
                    ActivityManager activityManager = (ActivityManager) i().getSystemService("activity");
                    if (activityManager != null) {
                        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                        if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
                            int myPid = android.os.Process.myPid();
                            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                ActivityManager.RunningAppProcessInfo next = it.next();
                                if (next.pid == myPid && next.processName != null) {
                                    processName = next.processName;
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                // The last fallback reads mLoadedApk and its mActivityThread by reflection and
                // calls getProcessName on that; failures are printed and leave the name empty.
                if (TextUtils.isEmpty(processName)) {
                    try {
                        Application application = i();
                        Field field = application.getClass().getField("mLoadedApk");
                        field.setAccessible(true);
                        Object loadedApk = field.get(application);
                        Field declaredField = loadedApk.getClass().getDeclaredField("mActivityThread");
                        declaredField.setAccessible(true);
                        Object activityThread = declaredField.get(loadedApk);
                        processName = (String) activityThread.getClass().getDeclaredMethod("getProcessName", new Class[0]).invoke(activityThread, new Object[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return a;
        }
        throw new NullPointerException("reflect failed.");
    }

    /**
     * Prefixes tags with "TRuntime."; below API 26 the result is cut to 23 characters, the log tag
     * limit there. Example: a 16-character tag gives 25 characters, trimmed to 23.
     */
    public static String o(String tag) {
        if (Build.VERSION.SDK_INT < 26) {
            String fullTag = "TRuntime." + tag;
            return fullTag.length() > 23 ? fullTag.substring(0, 23) : fullTag;
        }
        return "TRuntime." + tag;
    }
    /**
     * Ignores null and repeat calls with the same Application. The first call stores app,
     * registers p_2.n as its lifecycle callbacks, and submits an o_2 task to an executor cached in
     * m_2.b. A different Application later moves the callbacks over without resubmitting the task.
     */
    public static void q(Application app) {
        if (app != null) {
            Application current = a;
            if (current == null) {
                a = app;
                p_2 n = p_2.n;
                app.registerActivityLifecycleCallbacks(n);
                Runnable runnable = new androidx.emoji2.text.o_2(1);
                HashMap pools = com.blankj.utilcode.util.m_2.b;
                Executor executor;
                // Reuse the cached executor for this pool, creating it on first use.
                synchronized (pools) {
                    // Executors are kept in a nested map, keyed -2 in m_2.b and then 5. Holding
                    // the lock on m_2.b keeps two threads from each creating an executor for the
                    // same keys.
                    Map poolsByPriority = (Map) pools.get(-2);
                    if (poolsByPriority == null) {
                        ConcurrentHashMap newPools = new ConcurrentHashMap<>();
                        executor = com.blankj.utilcode.util.j_2.a();
                        newPools.put(5, executor);
                        pools.put(-2, newPools);
                    } else {
                        executor = (ExecutorService) poolsByPriority.get(5);
                        if (executor == null) {
                            executor = com.blankj.utilcode.util.j_2.a();
                            poolsByPriority.put(5, executor);
                        }
                    }
                }
                executor.execute(runnable);
                return;
            } else if (!current.equals(app)) {
                Application previous = a;
                p_2 n2 = p_2.n;
                // Clears whatever n2.h holds before unregistering from the old Application and
                // registering on the new one, so nothing from the previous Application carries
                // over.
                n2.h.clear();
                previous.unregisterActivityLifecycleCallbacks(n2);
                a = app;
                app.registerActivityLifecycleCallbacks(n2);
            }
        }
    }

    /**
     * True on API 33 and later. On API 32 preview builds, whose codename is not "REL", it compares
     * the codename case-insensitively with "TIRAMISU", so "Tiramisu" or any name after it
     * alphabetically returns true. Anything below 32 returns false.
     */
    public static boolean r() {
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            return true;
        }
        if (i < 32 || "REL".equals(Build.VERSION.CODENAME)) {
            return false;
        }
        return Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo("Tiramisu".toUpperCase(Locale.ROOT)) >= 0;
    }

    /**
     * True unless the input type is 0, which is InputType.TYPE_NULL.
     */
    public static boolean s(EditText editText) {
        return editText.getInputType() != 0;
    }

    /**
     * Collects every registered feature named WEB_MESSAGE_LISTENER and returns true if any of them
     * is supported by the framework or by the WebView; when no feature has that name it throws
     * rather than returning false.
     */
    public static boolean t() {
        WebMessageFeature webMessageListener = Features.WEB_MESSAGE_LISTENER;
        Collection allFeatures = Collections.unmodifiableSet(ApiFeature.ALL_FEATURES);
        HashSet<Feature> hashSet = new HashSet<>();
        for (Feature feature : (Collection<Feature>) allFeatures) {
            if (((ApiFeature) feature).name.equals("WEB_MESSAGE_LISTENER")) {
                hashSet.add(feature);
            }
        }
        if (!hashSet.isEmpty()) {
            Iterator<Feature> it = hashSet.iterator();
            while (it.hasNext()) {
                ApiFeature apiFeature = (ApiFeature) it.next();
                if (apiFeature.isSupportedByFramework() || apiFeature.isSupportedByWebView()) {
                    return true;
                }
            }
            return false;
        }
        throw new RuntimeException("Unknown feature WEB_MESSAGE_LISTENER");
    }

    /**
     * Adds a 0-to-0 ValueAnimator at the front of the list, with a duration equal to the latest
     * start delay plus duration among the given animators, then plays them all together. Example:
     * one animator of 300 ms with a 100 ms delay and one of 200 ms with none give a 400 ms
     * placeholder. The caller's list is changed in place.
     */
    public static void u(AnimatorSet animatorSet, ArrayList animators) {
        int size = animators.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            totalDuration = Math.max(totalDuration, animator.getDuration() + animator.getStartDelay());
        }
        Animator placeholder = ValueAnimator.ofInt(0, 0);
        placeholder.setDuration(totalDuration);
        animators.add(0, placeholder);
        animatorSet.playTogether(animators);
    }


    /** Reads a DNS name from the message at the given offset, following compression pointers. */
    public static String w(byte[] message, int offset, HashSet<Integer> visitedOffsets) throws DnsParseException {
        // A length byte with both top bits set is a compression pointer; its 14-bit target is the
        // low six bits followed by the next byte, so bytes 0xC0 0x0C point to offset 12. An offset
        // already in visitedOffsets throws instead of being followed, so pointer loops end.
        int length = message[offset] & 255;
        if ((length & 192) == 192) {
            int pointer = (((length & 63) << 8) + (message[offset + 1] & 255));
            if (!visitedOffsets.contains(pointer)) {
                visitedOffsets.add(pointer);
                return w(message, pointer, visitedOffsets);
            }
            throw new DnsParseException("", "Cyclic offsets detected.");
        } else if (length == 0) {
            return "";
        } else {
            // A plain label is read as raw bytes without IDN decoding, and the rest of the name
            // starts right after it. An empty rest means this was the last label, so no trailing
            // dot is added; for example, 3 'w' 'w' 'w' 0 gives "www".
            int labelStart = offset + 1;
            String label = new String(message, labelStart, length);
            String rest = w(message, length + labelStart, visitedOffsets);
            if (rest.length() <= 0) {
                return label;
            }
            return ParserNameMapper.concat(label, ".", rest);
        }
    }

    /**
     * Resets the cue to no explicit size, -Float.MAX_VALUE and Integer.MIN_VALUE, and strips
     * absolute and relative size spans. Text that is not Spanned carries no spans and is left as
     * it is.
     */
    public static void x(subtitle.CueBuilder builder) {
        builder.textSize = -3.4028235E38f;
        builder.textSizeType = Integer.MIN_VALUE;
        CharSequence text = builder.text;
        if (!(text instanceof Spanned)) {
            return;
        }
        // A Spanned that is not Spannable is first copied into a SpannableString, because spans
        // can only be removed from a Spannable.
        if (!(text instanceof Spannable)) {
            builder.text = SpannableString.valueOf(text);
        }
        Spannable spannable = (Spannable) builder.text;
        for (Object span : spannable.getSpans(0, spannable.length(), Object.class)) {
            if (span instanceof AbsoluteSizeSpan) {
                spannable.removeSpan(span);
            } else if (span instanceof RelativeSizeSpan) {
                spannable.removeSpan(span);
            }
        }
    }

    /**
     * Turns a size into an absolute value: type 0 scales by paddedHeight, type 1 by rawHeight, and
     * type 2 returns size unchanged. The unset marker -Float.MAX_VALUE passes straight through,
     * and any other type also yields it. Example: size 0.05 with type 0 and paddedHeight 1080
     * gives 54.
     */
    public static float y(int sizeType, float size, int rawHeight, int paddedHeight) {
        if (size == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (sizeType == 0) {
            return size * paddedHeight;
        }
        if (sizeType == 1) {
            return size * rawHeight;
        }
        if (sizeType != 2) {
            return -3.4028235E38f;
        }
        return size;
    }

    /**
     * From API 26 the work goes to f4_2.a. Earlier versions first clear h4.r through h4.b(null)
     * when its h is this view. For empty text they then call a() on a matching h4.s and remove the
     * long-click and hover listeners; otherwise they create a new h4 for the view and text.
     */
    public static void z(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            f4_2.a(view, tooltipText);
            return;
        }
        h4 pending = h4.r;
        if (pending != null && pending.h == view) {
            h4.b(null);
        }
        if (TextUtils.isEmpty(tooltipText)) {
            h4 active = h4.s;
            if (active != null && active.h == view) {
                active.a();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new h4(view, tooltipText);
    }

    /** Reads a DNS name from the stream, resolving compression pointers against the whole message. */
    public static String v(DataInputStream dataInputStream, byte[] message) throws IOException {
        // Labels read directly from the stream are IDN-decoded to Unicode. A pointer ends the
        // stream read after its two bytes, and the rest of the name comes from w over the whole
        // message with the pointer already marked visited, so a target that points back to it
        // throws. An empty rest marks the last label, so no trailing dot is added.
        int readUnsignedByte = dataInputStream.readUnsignedByte();
        if ((readUnsignedByte & 192) == 192) {
            int pointer = dataInputStream.readUnsignedByte() + ((readUnsignedByte & 63) << 8);
            HashSet<Integer> hashSet = new HashSet<>();
            hashSet.add(pointer);
            return w(message, pointer, hashSet);
        } else if (readUnsignedByte == 0) {
            return "";
        } else {
            byte[] labelBytes = new byte[readUnsignedByte];
            dataInputStream.readFully(labelBytes);
            String asciiLabel = new String(labelBytes);
            String label = IDN.toUnicode(asciiLabel);
            String rest = v(dataInputStream, message);
            if (rest.length() <= 0) {
                return label;
            }
            return ParserNameMapper.concat(label, ".", rest);
        }
    }

}
