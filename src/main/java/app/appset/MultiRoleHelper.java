/*
 * Packs many small unrelated roles into one class that holds two untyped slots, primary and
 * secondary, plus an int kind. Each constructor fills the slots with different objects, and each
 * interface method casts them to the types it needs, so an instance only works for the methods
 * that match how it was built. The roles include parsing transport-stream program tables, wrapping
 * action-mode callbacks, and opening Room database connections under thread and file locks. Others
 * create MediaCodec adapters, dispatch window insets to ViewPager children, keep a type registry,
 * fail pending tasks and build key data. A static shared instance is created lazily by the Context
 * constructor with kind 1.
 */
package app.appset;

import actionmode.ActionMode;
import actionmode.ActionModeCallback;

import analytics.EventTime;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.soltalix.base.PageHandler;
import androidx.appcompat.app.j0_2;
import androidx.room.f0_2;
import androidx.viewpager.widget.ViewPager;

import async.CallbackRunnable;

import availability.ApiAvailability;
import availability.AvailabilityChecker;

import bitmaps.BitmapEncoder;
import bitmaps.BitmapHolder;

import bounds.Bound;

import checks.Preconditions;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.pal.bc;
import com.google.android.gms.internal.pal.p8_2;
import com.google.android.gms.internal.pal.r8_2;
import com.google.android.material.datepicker.u_2;
import com.google.android.material.internal.m0_2;
import com.soltalix.MainActivity;

import common.Logger;
import common.ParsableBytes;
import common.TimestampAdjuster;
import common.UrlBody;
import common.ZipInfoExt;

import core.InsetsCompat;
import core.InsetsListener;
import core.InsetsRequester;
import core.ProcessFileLock;
import core.ViewAnimator;
import core.ViewSupport;

import crypto.PatternFactory;

import datasource.ContextDataSource;
import datasource.DataSource;
import datasource.TouchListener;

import encoding.EncodeOptions;
import encoding.ScrollListener;

import extractor.DiscardingOutput;
import extractor.ExtractorOutput;
import extractor.TrackOutput;

import filtering.FilteringParser;

import flags.Flags;

import focus.FocusUtils;

import io.reactivex.rxjava3.functions.Consumer;

import home.HomePageExFragment;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import locks.DatabaseLock;

import mediacodec.AdapterFactory;
import mediacodec.AsyncCodecAdapter;
import mediacodec.CodecInfo;
import mediacodec.PageListener;
import mediacodec.ThreadSupplier;

import menu.ActionMenu;
import menu.ParserNameMapper;

import movies.DownListAdapter;

import parsers.ZipNameMapper;

import parsing.Parser;

import playback.CodecCallback;

import playlists.MasterPlaylist;
import playlists.MediaPlaylist;
import playlists.PlaylistParser;
import playlists.PlaylistParserFactory;

import pool.BitmapPool;

import registry.TypeEntry;

import resources.ResourceHolder;

import scheduling.PeriodicTask;

import sections.TableReader;

import solver.SolverRow;
import solver.SolverVariable;
import solver.StringBuilders;

import source.SampleBuffer;

import sql.SqlExec;

import sqlite.SqlConnection;
import sqlite.SqlDriver;

import tasks.TaskCompletion;

import transport.PayloadReader;
import transport.SectionReader;
import transport.StreamExtractor;
import transport.TrackIdGenerator;

public class MultiRoleHelper implements ScrollListener, ActionModeCallback, SqlDriver, InsetsListener, Consumer, TouchListener, PayloadReader, PlaylistParserFactory, AdapterFactory {

    /**
     * Untyped slot whose meaning depends on the constructor used; every method casts it, so a
     * mismatched instance fails with ClassCastException.
     */
    public Object primary;
    public Object secondary;
    /**
     * Tag set by the constructors; onApplyWindowInsets branches on 6 versus any other value, and
     * toString branches on 25.
     */
    public int kind;

    /**
     * Lazily created under the class lock by the Context constructor with kind 1, then shared by
     * every later instance of that kind.
     */
    public static MultiRoleHelper instance;

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this app.
     */
    public static final SharedPreferences getAppSetIdPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Writes the current wall-clock time in milliseconds with commit(), which writes synchronously
     * and reports success; a false result turns into AppSetIdException.
     */
    public static final void storeLastUsedTime(Context context) throws AppSetIdException {
        if (!getAppSetIdPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            if (packageName.length() != 0) {
                "Failed to store app set ID last used time for App ".concat(packageName);
            }
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Ignores the options and reports the same level for every input.
     */
    @Override
    public int getPriorityLevel(EncodeOptions options) {
        return 2;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        PageHandler holder = (PageHandler) this.secondary;
        DownListAdapter adapter = ((HomePageExFragment) holder.page).downAdapter;
        if (adapter != null) {
            adapter.items = list;
            // Selects the first item when the list has one, otherwise -1 for no selection; for
            // example, an empty list gives -1 and three items give 0.
            adapter.selectedPosition = adapter.itemCount() > 0 ? 0 : -1;
            adapter.refresh();
            // When the upper list view exists but its adapter is empty, a callback is posted to
            // the lower recycler view so it runs later on that view's message queue.
            if (((HomePageExFragment) holder.page).upRecyclerView != null && ((HomePageExFragment) holder.page).upAdapter.itemCount() <= 0) {
                ((HomePageExFragment) holder.page).downRecyclerView.post(new CallbackRunnable(this, 14));
            }
        }
        MainActivity mainActivity = (MainActivity) this.primary;
        // With no activity in primary, the list is still updated but no message is sent.
        if (mainActivity != null) {
            FocusUtils.sendMessage(mainActivity.getHandler(), 13);
        }
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
    }

    @Override
    public void consume(ParsableBytes data) {
        if (data.readUnsignedByte() != 0 || (data.readUnsignedByte() & 128) == 0) {
            return;
        }
        // Skips the rest of the header: the second length byte, the two-byte stream id, then the
        // version, section number and last section number bytes.
        data.skipBytes(6);
        // Each entry takes four bytes: a 16-bit program number and a 13-bit PID.
        int count = data.bytesLeft() / 4;
        // For example, 12 bytes left gives 3 entries; a trailing remainder under four bytes is
        // ignored by the integer division.
        for (int index = 0; index < count; index++) {
            // Primary is the 4-byte bit reader made by the StreamExtractor constructor; each entry
            // is copied into it and read again from bit 0.
            ZipInfoExt bits = (ZipInfoExt) this.primary;
            data.readBytes(0, 4, bits.zipData);
            bits.setPosition(0);
            int programNumber = bits.readBits(16);
            // Skips the 3 reserved bits between the program number and the PID.
            bits.skipBits(3);
            // Program number 0 carries a network PID rather than a program map PID, so its 13 bits
            // are read past and nothing is registered.
            if (programNumber == 0) {
                bits.skipBits(13);
            } else {
                int pid = bits.readBits(13);
                StreamExtractor extractor = (StreamExtractor) this.secondary;
                // A PID already present keeps its existing reader, so repeated tables add nothing
                // and readerCount grows only for new PIDs.
                if (extractor.readers.get(pid) == null) {
                    TableReader tableReader = new TableReader(extractor, pid);
                    extractor.readers.put(pid, new SectionReader(tableReader));
                    extractor.readerCount++;
                }
            }
        }
        StreamExtractor extractor2 = (StreamExtractor) this.secondary;
        // In any mode except 2, the reader under PID 0 is removed once one table has been handled;
        // in mode 2 it stays registered.
        if (extractor2.mode != 2) {
            extractor2.readers.remove(0);
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, ActionMenu menu) {
        ViewGroup viewGroup = ((j0_2) this.secondary).H;
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        InsetsRequester.requestApplyInsets(viewGroup);
        return ((ActionModeCallback) this.primary).onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        return ((ActionModeCallback) this.primary).onActionItemClicked(mode, menuItem);
    }

    @Override
    public DataSource createSource() {
        TouchListener factory = (TouchListener) this.secondary;
        return new ContextDataSource((Context) this.primary, factory.createSource());
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(mode);
        j0_2 delegate = (j0_2) this.secondary;
        // When D is set, the pending runnable E is taken off the decor view so it cannot run after
        // the mode ends.
        if (delegate.D != null) {
            delegate.s.getDecorView().removeCallbacks(delegate.E);
        }
        if (delegate.C != null) {
            // Cancels any animation still held in F before the fade to alpha 0 is stored there, so
            // two animations never run on C at once.
            ViewAnimator current = delegate.F;
            if (current != null) {
                current.cancel();
            }
            ViewAnimator fadeOut = ViewSupport.animate(delegate.C);
            fadeOut.alpha(0.0f);
            delegate.F = fadeOut;
            fadeOut.setListener(new androidx.appcompat.app.w_2(this, 2));
        }
        ((androidx.appcompat.app.p_2) delegate.u).onSupportActionModeFinished(delegate.B);
        // Cleared only after onSupportActionModeFinished has received the old value.
        delegate.B = null;
        ViewGroup viewGroup = delegate.H;
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        InsetsRequester.requestApplyInsets(viewGroup);
        delegate.J();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, ActionMenu menu) {
        return ((ActionModeCallback) this.primary).onCreateActionMode(mode, menu);
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        ResourceHolder resource = (ResourceHolder) obj;
        BitmapHolder bitmapHolder = new BitmapHolder(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.primary);
        return ((BitmapEncoder) this.secondary).encode(bitmapHolder, file, options);
    }

    @Override
    public Parser create(MasterPlaylist playlist, MediaPlaylist previousPlaylist) {
        ((ZipNameMapper) this.primary).getClass();
        return new FilteringParser(new PlaylistParser(playlist, previousPlaylist), (List) this.secondary);
    }

    @Override
    public Parser createDefault() {
        return new FilteringParser(((ZipNameMapper) this.primary).createDefault(), (List) this.secondary);
    }

    /**
     * The first object goes to secondary and the second to primary, the reverse of the (int,
     * Object, Object) constructor.
     */
    public MultiRoleHelper(Object ob1, Object ob2, int kind, boolean flag) {
        this.kind = kind;
        this.secondary = ob1;
        this.primary = ob2;
    }

    /**
     * After this, any method that casts a slot fails with NullPointerException.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * SparseBooleanArray.get returns false for a key that was never set, so unknown positions
     * count as not selected.
     */
    public boolean isSelectedAt(int pos){
        return ((Flags) this.primary).values.get(pos);
    }

    /**
     * Kind 18 sets up the name list and bucket map used by the registry methods, kind 19 the two
     * synchronized maps read by completeAll, and kind 22 leaves both slots null. Any unlisted kind
     * gets a SparseIntArray and the shared AvailabilityChecker.
     */
    public MultiRoleHelper(int kind) {
        this.kind = kind;
        switch(this.kind){
            case 18:
                primary = new ArrayList();
                secondary = new HashMap();
                break;
            case 9:
                primary = new ArrayList();
                secondary = new ArrayList();
                new ArrayList();
                break;
            case 19:
                // Entries disappear once their keys are no longer strongly referenced elsewhere;
                // the synchronized wrappers are also the locks completeAll takes while copying.
                primary = Collections.synchronizedMap(new WeakHashMap());
                secondary = Collections.synchronizedMap(new WeakHashMap());
                break;
            case 22:
                break;
            default:
                AvailabilityChecker checker = AvailabilityChecker.INSTANCE;
                primary = new SparseIntArray();
                secondary = checker;
                break;
        }
    }

    /**
     * Kind 1 builds an AppSetIdClient and attaches the shared instance. Kind 16 keeps the
     * application context. Kind 0 and any other value start executors and a daily task.
     */
    public MultiRoleHelper(Context context, int kind) {
        this.kind = kind;
        switch (kind){
            case 1:
                primary = new AppSetIdClient(context, ApiAvailability.INSTANCE);
                synchronized (MultiRoleHelper.class) {
                    MultiRoleHelper helper2 = MultiRoleHelper.instance;
                    if (helper2 == null) {
                        // The shared helper is built with kind 0 and the application context, so
                        // creating the first kind 1 instance also starts the daily task below.
                        MultiRoleHelper helper = new MultiRoleHelper(context.getApplicationContext(), 0);
                        MultiRoleHelper.instance = helper;
                    }

                    secondary = MultiRoleHelper.instance;
                }
                break;
            case 16:
                primary = context.getApplicationContext();
                secondary = new u_2(2);
                break;
            case 0:
            default:
                // Primary keeps the context exactly as passed, unlike kinds 1 and 16, which store
                // the application context.
                ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
                secondary = Executors.newSingleThreadExecutor();
                primary = context;
                // Runs the task right away and then once a day.
                executorService.scheduleAtFixedRate(new PeriodicTask(this, 23), 0L, 86400L, TimeUnit.SECONDS);
                break;
        }
    }

    /**
     * Equal bounds are accepted; for example, values 3 and 3 pass, while 5 and 2 throw
     * IllegalArgumentException without a message.
     */
    public MultiRoleHelper(Bound lower, Bound upper) {
        kind = 24;
        if (!(lower.value <= upper.value)) {
            throw new IllegalArgumentException();
        } else {
            primary = lower;
            secondary = upper;
        }
    }

    public MultiRoleHelper(MediaCodec.CryptoInfo cryptoInfo) {
        kind = 20;
        primary = cryptoInfo;
        secondary = PatternFactory.create();
    }

    /**
     * Pairs three colors with evenly spaced positions at the start, the middle and the end.
     */
    public MultiRoleHelper(int color0, int color1, int color2) {
        kind = 13;
        int[] colors = new int[] { color0, color1, color2 };
        float[] positions = new float[] { 0.0f, 0.5f, 1.0f };
        primary = colors;
        secondary = positions;
    }

    public MultiRoleHelper(int color0, int color1) {
        kind = 13;
        int[] colors = new int[] { color0, color1 };
        float[] positions = new float[] { 0.0f, 1.0f };
        primary = colors;
        secondary = positions;
    }

    /**
     * Pairs the two lists by index; the position list must be at least as long as the color list,
     * and a null element fails when unboxed.
     */
    public MultiRoleHelper(ArrayList colorList, ArrayList positionList) {
        kind = 13;
        int size = colorList.size();
        int[] colors = new int[size];
        float[] positions = new float[size];
        primary = colors;
        secondary = positions;
        for (int i8 = 0; i8 < size; i8++) {
            colors[i8] = (Integer) colorList.get(i8);
            positions[i8] = (Float) positionList.get(i8);
        }
    }

    /**
     * The Rect is reused by each insets pass in onApplyWindowInsets instead of being allocated per
     * call.
     */
    public MultiRoleHelper(ViewPager viewPager) {
        kind = 6;
        secondary = viewPager;
        primary = new Rect();
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        switch(kind) {
            case 6:
                InsetsCompat applied = ViewSupport.onApplyInsets(view, insets);
                // Consumed insets are returned as they are, and the children receive nothing here.
                if (!applied.impl.isConsumed()) {
                    Rect rect = (Rect) this.primary;
                    rect.left = applied.getLeft();
                    rect.top = applied.getTop();
                    rect.right = applied.getRight();
                    rect.bottom = applied.getBottom();
                    ViewPager viewPager = (ViewPager) this.secondary;
                    int childCount = viewPager.getChildCount();
                    for (int i8 = 0; i8 < childCount; i8++) {
                        InsetsCompat childInsets = ViewSupport.dispatchInsets(viewPager.getChildAt(i8), applied);
                        // The rect starts at the pager's own values, so each side only shrinks;
                        // for example, left 24 with children reporting 24 and 0 ends at 0.
                        rect.left = Math.min(childInsets.getLeft(), rect.left);
                        rect.top = Math.min(childInsets.getTop(), rect.top);
                        rect.right = Math.min(childInsets.getRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
                    }
                    applied = applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return applied;
            default:
                // Copies the four fields into a fresh object, so l is never handed the stored
                // padding object itself.
                com.google.android.material.internal.n0_2 padding = new com.google.android.material.internal.n0_2();
                com.google.android.material.internal.n0_2 initialPadding = (com.google.android.material.internal.n0_2) this.secondary;
                padding.a = initialPadding.a;
                padding.b = initialPadding.b;
                padding.c = initialPadding.c;
                padding.d = initialPadding.d;
                return ((m0_2) this.primary).l(view, insets, padding);
        }
    }

    /**
     * Kind 4 holds either an Animation in primary or an Animator in secondary, never both; the
     * other slot is null.
     */
    public MultiRoleHelper(Animation animation) {
        kind = 4;
        primary = animation;
        secondary = null;
    }

    public MultiRoleHelper(Animator animator) {
        kind = 4;
        primary = null;
        secondary = animator;
    }

    /**
     * The 4-byte buffer matches the size of one program entry read by consume.
     */
    public MultiRoleHelper(StreamExtractor extractor) {
        this.kind = 26;
        this.secondary = extractor;
        this.primary = new ZipInfoExt(new byte[4], 4);
    }

    @Override
    public SqlConnection open(String databaseFileName) {
        try {
            Preconditions.checkParameterNotNull(databaseFileName, "fileName");
            androidx.room.c0_2 manager = (androidx.room.c0_2) secondary;
            manager.getClass();
            // ":memory:" is SQLite's name for an in-memory database, so it is kept as is and never
            // resolved to a file path.
            if (!databaseFileName.equals(":memory:")) {
                databaseFileName = manager.c.a.getDatabasePath(databaseFileName).getAbsolutePath();
                Preconditions.checkNotNull(databaseFileName);
            }
            // A file lock is used only when neither a nor b is set and the database is a real
            // file.
            boolean z = !manager.a && !manager.b && !databaseFileName.equals(":memory:");
            DatabaseLock databaseLock = new DatabaseLock(databaseFileName, z);
            ReentrantLock reentrantLock = databaseLock.threadLock;
            reentrantLock.lock();
            try {
                ProcessFileLock lockFile = databaseLock.fileLock;
                if (lockFile != null) {
                    try {
                        lockFile.lock();
                    } catch (Throwable throwable) {
                        throw new IllegalStateException("Unable to open database '" + databaseFileName + "'. Was a proper path / name used in Room's database builder?", throwable);
                    }
                }
                try {
                    // Flag b is true only while c0_2.a runs below, so an open called from inside
                    // that step fails here instead of recursing.
                    if (manager.b) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    SqlConnection connection = ((SqlDriver) primary).open(databaseFileName);
                    // b is reset in the finally block even if c0_2.a throws, so a failed attempt
                    // does not block later opens.
                    if (!manager.a) {
                        try {
                            manager.b = true;
                            androidx.room.c0_2.a(manager, connection);
                        } finally {
                            manager.b = false;
                        }
                    } else {
                        if (manager.c.g == f0_2.WRITE_AHEAD_LOGGING) {
                            SqlExec.execute("PRAGMA synchronous = NORMAL", connection);
                        } else {
                            SqlExec.execute("PRAGMA synchronous = FULL", connection);
                        }
                        androidx.room.c0_2.b(connection);
                        manager.d.onOpen(connection);
                    }
                    return connection;
                } finally {
                    // The channel is closed and cleared after open returns or fails, so the file
                    // lock covers only the open and initialisation step.
                    if (lockFile != null) {
                        FileChannel channel = (FileChannel) lockFile.channel;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                lockFile.channel = null;
                            }
                        }
                    }
                }
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves unchanged and without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public AsyncCodecAdapter createAdapter(androidx.appcompat.widget.z_2 configuration) throws IOException {
        String str = ((CodecInfo) configuration.b).name;
        MediaCodec mediaCodec = null;
        AsyncCodecAdapter codecAdapter = null;
        try {
            Trace.beginSection("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            PageListener pageListener = new PageListener(mediaCodec, (HandlerThread) ((ThreadSupplier) this.secondary).get());
            codecAdapter = new AsyncCodecAdapter(mediaCodec, (HandlerThread) ((ThreadSupplier) this.primary).get(), pageListener, (CodecCallback) configuration.g);
            Trace.endSection();

            Surface surface = (Surface) configuration.e;
            // Without an output surface, codecs that support it are configured with a detached surface.
            int configureFlags = 0;
            if (surface == null) {
                if (((CodecInfo) configuration.b).supportsDetachedSurface) {
                    if (UrlBody.sdkInt >= 35) {
                        configureFlags = 8;
                    }
                }
            }

            AsyncCodecAdapter.initialize(codecAdapter, (MediaFormat) configuration.c_2, surface, (MediaCrypto) configuration.f, configureFlags);
            return codecAdapter;
        } catch (Exception ex) {
            // If the adapter was built, it is released; otherwise a codec created before the
            // failure is released directly, and the exception is rethrown.
            if (codecAdapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                codecAdapter.release();
            }
            throw ex;
        }
    }

    /**
     * Only secondary is set, so until primary gets a SolverVariable, toString prints no strengths.
     */
    public MultiRoleHelper(SolverRow p) {
        kind = 25;
        secondary = p;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 25:
                SolverVariable variable = (SolverVariable) primary;
                String outString = "[ ";
                if (variable != null) {
                    for (int ii = 0; ii < 9; ii++) {
                        outString = StringBuilders.of(outString)
                                .append(((SolverVariable) primary).strengths[ii])
                                .append(" ")
                                .toString();
                    }
                }
                outString = StringBuilders.concat(outString, "] ")
                        .append((SolverVariable) primary)
                        .toString();

                return outString;
            default:
                return super.toString();
        }
    }

    /**
     * Only the driver is checked for null; the config is stored unchecked and used by open.
     */
    public MultiRoleHelper(androidx.room.c0_2 config, SqlDriver driver) {
        kind = 5;
        Preconditions.checkParameterNotNull(driver, "actual");
        secondary = config;
        primary = driver;
    }

    /**
     * Keeps the application context, not the passed one, and rejects a null factory with
     * NullPointerException.
     */
    public MultiRoleHelper(Context context, TouchListener factory) {
        kind = 16;
        primary = context.getApplicationContext();
        Objects.requireNonNull(factory);
        secondary = factory;
    }

    /**
     * For each key set in the flags, copies the matching EventTime in the flags' own key order
     * into a new array sized to the flag count.
     */
    public MultiRoleHelper(Flags flagSet, SparseArray sparseArray) {
        kind = 23;
        primary = flagSet;
        SparseBooleanArray values = ((Flags) primary).values;
        SparseArray sparseArray2 = new SparseArray(values.size());
        for (int i8 = 0; i8 < values.size(); i8++) {
            int key = ((Flags) primary).keyAt(i8);
            EventTime eventTime = (EventTime) sparseArray.get(key);
            // A flag key with no EventTime makes the whole construction fail with
            // NullPointerException.
            Objects.requireNonNull(eventTime);
            sparseArray2.append(key, eventTime);
        }
        secondary = sparseArray2;
    }


    /**
     * Stores the objects in argument order: ob1 in primary and ob2 in secondary.
     */
    public MultiRoleHelper(int kind, Object ob1, Object ob2) {
        this.kind = kind;
        this.primary = ob1;
        this.secondary = ob2;
    }

    /**
     * Walks bucket names in the order they were first added and skips names with no list. It keeps
     * each entry's resourceClass when the entry accepts cls as data and the resource fits cls2,
     * and it adds each class at most once.
     */
    public synchronized ArrayList findRegisteredTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (Object key : (ArrayList) this.primary) {
            String str = (String) key;
            List list = (List) ((HashMap) this.secondary).get(str);
            if (list == null) {
                continue;
            } else {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    TypeEntry entry = (TypeEntry) it.next();
                    // For example, an entry with data class Object and resource class String
                    // matches a call with (Integer, CharSequence).
                    boolean z = entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass);
                    if (z && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Records a new name at the end of the order list and returns the live bucket list, creating
     * and storing an empty one on first use. Callers add entries to the returned list directly.
     */
    public synchronized List getOrCreateKeyList(String str) {
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        List list = (List) ((HashMap) this.secondary).get(str);
        if (list != null) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        ((HashMap) this.secondary).put(str, arrayList);
        return arrayList;
    }

    /**
     * Primary is an int array of track types and secondary a parallel SampleBuffer array; the
     * first matching index wins.
     */
    public TrackOutput getTrackOutput(int type) {
        for (int index = 0; index < ((int[]) this.primary).length; index++) {
            if (type == ((int[]) this.primary)[index]) {
                return ((SampleBuffer[]) this.secondary)[index];
            }
        }
        Logger.error("Unmatched track of type: " + type);
        return new DiscardingOutput();
    }

    /**
     * Each map is copied while holding its own lock, so the loops below run without either lock.
     * An entry is handled when z8 is true or its Boolean value is true.
     */
    public void completeAll(boolean z8, Status status) {
        HashMap map;
        synchronized ((Map) this.primary) {
            map = new HashMap((Map) this.primary);
        }
        HashMap map3;
        synchronized ((Map) this.secondary) {
            map3 = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (z8 || ((Boolean) entry.getValue()).booleanValue()) {
                // Keys of this map never have the type expected here.
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }

        for (Map.Entry entry2 : (Set<Map.Entry>) map3.entrySet()) {
            // Each selected task fails with the given status wrapped in h_2.
            if (z8 || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletion) entry2.getKey()).fail(new com.google.android.gms.common.api.h_2(status));
            }
        }

    }

    /**
     * Parses the format bytes with the manager's factory, validates them, creates a key, and
     * builds a bc holding the manager's type URL, the key's value and its material type.
     */
    public bc newKeyData(com.google.android.gms.internal.pal.m_2 keyFormatBytes) throws GeneralSecurityException {
        r8_2 keyManager = (r8_2) this.primary;
        try {
            if (false) {
                throw (com.google.android.gms.internal.pal.f0_2) null;
            }
            p8_2 keyFactory = keyManager.g();
            com.google.android.gms.internal.pal.h_2 keyFormat = keyFactory.b(keyFormatBytes);
            keyFactory.d(keyFormat);
            com.google.android.gms.internal.pal.h_2 key = keyFactory.a(keyFormat);
            com.google.android.gms.internal.pal.w_2 builder = bc.m();
            String typeUrl = keyManager.j();
            if (builder.j) {
                builder.f();
                builder.j = false;
            }
            bc.r((bc) builder.i, typeUrl);
            com.google.android.gms.internal.pal.l_2 value = key.a();
            if (builder.j) {
                builder.f();
                builder.j = false;
            }
            bc.s((bc) builder.i, value);
            int materialType = keyManager.h();
            if (builder.j) {
                builder.f();
                builder.j = false;
            }
            bc.t((bc) builder.i, materialType);
            return (bc) builder.d();
        } catch (com.google.android.gms.internal.pal.f0_2 ex) {
            // A parse or build failure of type f0_2 becomes GeneralSecurityException with the
            // original as its cause.
            throw new GeneralSecurityException("Unexpected proto", ex);
        }
    }

    public MultiRoleHelper(r8_2 keyManager, Class cls) {
        kind = 10;
        // The class must be a key of the manager's c_2 map, or Void, which is always allowed;
        // anything else throws IllegalArgumentException.
        if (!((Map) keyManager.c_2).keySet().contains(cls) && !Void.class.equals(cls)) {
            throw new IllegalArgumentException(ParserNameMapper.concat("Given internalKeyMananger ", keyManager.toString(), " does not support primitive class ", cls.getName()));
        }
        this.primary = keyManager;
        this.secondary = cls;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing at run time and the original throwable
        // propagates; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
