/*
 * Adapts one object, chosen by constructor, to many callback and reader interfaces; each method
 * casts target to the type it needs, so calling a method whose cast does not fit the stored object
 * throws ClassCastException. The menu callbacks forward mode changes, item selections and item
 * changes to a presenter or action menu view. The InputStream-backed methods read bytes, unsigned
 * shorts and blocks, and skip bytes. The three element handlers update a MatroskaReader's block,
 * track, cue and seek state as elements are opened or read. Other roles parse an XML manifest,
 * dispatch WebView messages, apply window insets, build view models from initializers and bump
 * shared per-table counters with compare-and-set.
 */
package app.media.parser;

import android.graphics.Rect;
import android.media.AudioAttributes;
import android.net.Uri;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.u0_2;
import androidx.appcompat.app.v0_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c1_2;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.q_2;
import androidx.appcompat.widget.w3_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.r0_2;
import androidx.room.a0_2;

import audio.AudioAttributesApi29;

import boundary.JsonUtils;

import codec.Decoder;

import com.bumptech.glide.manager.v_2;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

import extractor.ContentEncryption;
import extractor.ExtractorInput;
import extractor.UnseekableSeekMap;

import flow.AtomicIntArray;

import flowinternal.Markers;

import graphics.Insets;

import imageheader.DataReader;
import imageheader.EndOfDataException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import lists.ElementList;
import lists.ListHolder;

import loader.DataSourceCallback;

import manifest.Manifest;
import manifest.ManifestParser;

import media.AudioAttributesApi32;
import media.CodecMapper;
import media.ParserException;
import media.PlayerConfig;

import menu.MenuBuilder;
import menu.MenuListener;
import menu.MenuPresenterCallback;
import menu.SubMenuBuilder;

import messaging.MessageData;
import messaging.MessageHandler;

import mkv.MatroskaReader;
import mkv.TrackInfo;
import mkv.VarintReader;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import runtime.Exceptions;
import runtime.Intrinsics;

import scan.ScanCallback;

import upstream.ScrollListener;

import util.Assertions;
import util.ParsableByteArray;
import util.UrlBody;

import view.InsetsImpl;
import view.InsetsListener;
import view.ViewCompat;
import view.ViewCompatHelper;
import view.WindowInsetsCompat;

import viewmodel.CreationExtras;
import viewmodel.Initializer;

/**
 * Multi-purpose delegate; {@code kind} selects which role it plays and what {@code target} holds.
 */
public class TaggedDelegate implements WebMessageListenerBoundaryInterface, r0_2, DataSourceCallback,
        DataReader, MenuPresenterCallback, MenuListener, c1_2,
        com.bumptech.glide.manager.o_2, com.google.android.material.button.b_2,
        com.google.android.material.internal.i_2, InsetsListener, ScanCallback {

    /**
     * Fixed at construction; only onMenuItemSelected, onMenuChanged and toString switch on it,
     * while every other method ignores it and relies on the runtime type of target.
     */
    public final int kind;
    /**
     * The object each role acts on, for example an XmlPullParserFactory for parse or an
     * AtomicIntArray for applyTableIdChanges; methods cast it on every call instead of checking
     * kind.
     */
    public Object target;

    /**
     * Stores any object under any kind without checks, so the caller must pair them to match the
     * methods it will call.
     */
    public TaggedDelegate(Object data, int kind) {
        this.kind = kind;
        this.target = data;
    }

    private void onMenuOpened(MenuBuilder menu) {

    }

    private void onMenuClosed(MenuBuilder menu) {

    }

    /**
     * A submenu first closes its whole root menu without the animated path (false), then the event
     * goes to the presenter's callback l if one is set; target must be an m_2.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu, boolean toggleMenuMode) {
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((m_2) target).l;
        if (callback != null)
            callback.onMenuModeChange(menu, toggleMenuMode);
    }

    /**
     * Creation without CreationExtras always throws, so view models can only be made through p.
     */
    @Override
    public o0_2 b(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /**
     * Only kind 7 can report a handled selection; every other kind returns false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
        boolean result = false;
        switch (kind) {
            // The getClass calls only make a null target fail fast with NullPointerException.
            case 24: {
                int i = NavigationBarView.l;
                ((NavigationBarView) target).getClass();
                ((NavigationBarView) target).getClass();
                return false;
            }
            // Selection reaches the toolbar's listener chain only when the action menu view has a
            // q_2 attached.
            case 7: {
                q_2 ab = ((ActionMenuView) target).H;
                if (ab != null) {
                    Toolbar tb = ((w3_2) ab).h;
                    // Any element in tb.N.b ends the call with the exception from
                    // Exceptions.unexpectedElement, so the selection goes on only when that
                    // collection is empty.
                    Iterator iterator = tb.N.b.iterator();
                    if (iterator.hasNext())
                        throw Exceptions.unexpectedElement(iterator);
                    // True only when tb.P is set and the chain reached through it handles the
                    // item, passed with group 0.
                    result = tb.P != null && ((u0_2) tb.P).h.b.h.onMenuItemSelected(0, item);
                }
                return result;
            }
            // Covers a NavigationView target; getClass only rejects null before returning false.
            default:
                ((NavigationView) target).getClass();
                return false;
        }
    }

    /**
     * Returns how many bytes were actually skipped, which is fewer than n only at end of stream; a
     * negative n skips nothing and returns 0.
     */
    @Override
    public long skipBytes(long n) throws IOException {
        if (n < 0)
            return 0;
        long k = n;
        while (k > 0) {
            InputStream input = (InputStream) target;
            // InputStream.skip may return 0 without being at end of stream, so a single read is
            // used to tell a stall from the end; for example with 3 bytes left and n = 10, skip
            // gives 3 (k = 7), then skip gives 0 and read gives -1, so the result is 3.
            long s = input.skip(k);
            if (s > 0) {
                k -= s;
            } else {
                int d = input.read();
                if (d == -1)
                    break;
                k -= 1;
            }
        }
        return n - k;
    }

    @Override
    public void e(int property) {

    }

    /**
     * True passes the index to the controller's b; false only checks that the controller is not
     * null.
     */
    public void updateTab(int i, boolean b) {
        v0_2 tabController = (v0_2) this.target;
        if (b)
            tabController.b(i);
        else
            tabController.getClass();
    }

    /**
     * Each call makes a new pull parser from the shared factory, so one factory serves many
     * parses; a null encoding leaves encoding detection to the parser.
     */
    @Override
    public Object parse(Uri uri, ScrollListener input) throws IOException {
        try {
            XmlPullParserFactory factory = (XmlPullParserFactory) target;
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(input, null);

            return (Manifest) new ManifestParser(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            // XML syntax errors are rethrown as ParserException, while IOException from the stream
            // passes through unchanged.
            throw ParserException.forCause(null, e);
        }
    }

    /**
     * Returns 0 to 255 widened to short, and turns end of stream into EndOfDataException instead
     * of handing -1 back to the caller.
     */
    @Override
    public short readByte() throws IOException {
        int c = ((InputStream) target).read();
        if (c == -1)
            throw new EndOfDataException();
        return (short) c;
    }

    /**
     * Big-endian: bytes 0x12 then 0x34 give 0x1234, which is 4660; end of stream after either byte
     * throws from readByte.
     */
    @Override
    public int readUnsignedShort() throws IOException {
        int byte1 = readByte();
        int byte2 = readByte();
        byte2 = byte2 | (byte1 << 8);
        return byte2;
    }

    /**
     * Handles binary Matroska elements; block state is kept on the reader, where 0 means the track
     * number is still to be read, 1 means the block header and lace sizes are still to be read,
     * and 2 means sample data is being written, and each stage is skipped once the state is past
     * it.
     */
    public void readBlockElement(int id, int contentSize, ExtractorInput input) throws ParserException {
        MatroskaReader mkvReader = (MatroskaReader) target;
        SparseArray<TrackInfo> tracks = mkvReader.tracks;
        VarintReader varint = mkvReader.varintReader;
        ParsableByteArray parsableByteArray;
        switch (id) {
            case 161:
            case 163:
                parsableByteArray = mkvReader.scratch;
                // The track number is read as a varint of at most 8 bytes, and its length is kept
                // because every later payload size is contentSize minus this length minus the
                // header bytes already read.
                if (mkvReader.blockState == 0) {
                    mkvReader.blockTrackNumber = (int) varint.readUnsignedVarint(input, false, true, 8);
                    mkvReader.blockTrackNumberLength = varint.lastLength;
                    mkvReader.blockDurationUs = -9223372036854775807L;
                    mkvReader.blockState = 1;
                    parsableByteArray.reset(0);
                }

                TrackInfo track = tracks.get(mkvReader.blockTrackNumber);

                // A block for a track that was never declared is skipped in full (the bytes after
                // the track number) and the state goes back to 0 for the next block.
                if (track == null) {
                    input.skipFully(contentSize - mkvReader.blockTrackNumberLength);
                    mkvReader.blockState = 0;
                    return;
                }
                int lacing;
                track.output.getClass();

                if (mkvReader.blockState == 1) {
                    // The three bytes are a two-byte timecode and a flags byte whose bits 1 and 2
                    // give the lacing, so a flags byte of 0x06 gives lacing 3 and 0x02 gives 1.
                    mkvReader.readScratch(input, 3);
                    lacing = (parsableByteArray.data[2] & 6) >> 1;
                    int[] sampleSizes;
                    // Without lacing the block holds one sample; for contentSize 100 and a
                    // one-byte track number its size is 100 - 1 - 3 = 96.
                    if (lacing == 0) {
                        mkvReader.blockSampleCount = 1;
                        sampleSizes = mkvReader.blockSampleSizes;
                        // The sizes array is reused across blocks and replaced only when too
                        // small, growing to at least double; old values are not copied because
                        // every slot up to the sample count is rewritten below.
                        if (sampleSizes == null)
                            sampleSizes = new int[1];
                        else if (sampleSizes.length < 1)
                            sampleSizes = new int[Math.max(sampleSizes.length * 2, 1)];
                        mkvReader.blockSampleSizes = sampleSizes;
                        sampleSizes[0] = (contentSize - mkvReader.blockTrackNumberLength) - 3;
                    } else {
                        mkvReader.readScratch(input, 4);
                        // The fourth byte holds the sample count minus one, so 0x03 means 4
                        // samples and at most 256 are possible.
                        mkvReader.blockSampleCount = (parsableByteArray.data[3] & 0xFF) + 1;
                        sampleSizes = mkvReader.blockSampleSizes;
                        if (sampleSizes == null)
                            sampleSizes = new int[mkvReader.blockSampleCount];
                        else if (sampleSizes.length < mkvReader.blockSampleCount)
                            sampleSizes = new int[Math.max(sampleSizes.length * 2, mkvReader.blockSampleCount)];
                        mkvReader.blockSampleSizes = sampleSizes;
                        byte[] scratchData;
                        int offset, sizeSum, size;
                        if (lacing == 2) {
                            // Fixed-size lacing: the remaining bytes are split equally.
                            offset = contentSize - mkvReader.blockTrackNumberLength - 4;
                            int count = mkvReader.blockSampleCount;
                            Arrays.fill(sampleSizes, 0, count, offset / count);
                        } else if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            offset = 4;
                            sizeSum = 0;
                            for (int i = 0; i < mkvReader.blockSampleCount - 1; i++) {
                                mkvReader.blockSampleSizes[i] = 0;
                                size = offset;
                                offset += 1;
                                mkvReader.readScratch(input, offset);
                                scratchData = parsableByteArray.data;
                                // A 0xFF byte reads as -1 in a signed byte and adds 255, and the
                                // first other byte ends the size; bytes FF FF 10 give 255 + 255 +
                                // 16 = 526.
                                while (scratchData[size] == -1) {
                                    int[] sizes = mkvReader.blockSampleSizes;
                                    sizes[i] = sizes[i] + 255;
                                    size = offset;
                                    offset += 1;
                                    mkvReader.readScratch(input, offset);
                                    scratchData = parsableByteArray.data;
                                }
                                size = mkvReader.blockSampleSizes[i] + (scratchData[size] & 0xFF);
                                mkvReader.blockSampleSizes[i] = size;
                                sizeSum += size;
                            }
                            // The last sample gets whatever remains after the track number, the
                            // offset bytes of header and size data and all the earlier sizes.
                            mkvReader.blockSampleSizes[mkvReader.blockSampleCount - 1] =
                                    ((contentSize - mkvReader.blockTrackNumberLength) - offset) - sizeSum;
                        } else if (lacing == 3) {
                            // EBML lacing: a varint size followed by signed varint differences.
                            offset = 4;
                            sizeSum = 0;
                            for (int i = 0; i < mkvReader.blockSampleCount - 1; i++) {
                                mkvReader.blockSampleSizes[i] = 0;
                                size = offset;
                                offset++;
                                mkvReader.readScratch(input, offset);
                                // A zero first byte has no length marker bit, so no varint length
                                // can be decoded from it.
                                if (parsableByteArray.data[size] == 0) {
                                    throw ParserException.forMessage(null, "No valid varint length mask found");
                                }
                                int j;
                                long value = 0;
                                // The position j of the first set bit from the top gives a total
                                // length of j + 1 bytes; the marker bit is removed and the
                                // following bytes are appended big-endian, so 0x40 0x10 gives j =
                                // 1 and the value 16.
                                for (j = 0; j < 8; ++j) {
                                    int length = 1 << (7 - j);
                                    if ((parsableByteArray.data[size] & length) != 0) {
                                        int k = offset - 1;
                                        offset = k + 1 + j;
                                        mkvReader.readScratch(input, offset);
                                        value = parsableByteArray.data[k] & 0xFF & ~length;
                                        for (int m = k + 1; m < offset; ++m) {
                                            value = value << 8 | (parsableByteArray.data[m] & 0xFF);
                                        }
                                        // Sizes after the first are signed differences stored with
                                        // a bias of 2^(6 + 7j) - 1; the single byte 0x81 gives 1 -
                                        // 63 = -62, meaning 62 bytes smaller than the sample
                                        // before.
                                        if (i > 0) {
                                            value -= (1L << (6 + j * 7)) - 1;
                                        }
                                        break;
                                    }
                                }

                                // The difference must fit an int before it is stored as one.
                                if (value < Integer.MIN_VALUE || value > 2147483647L) {
                                    throw ParserException.forMessage(null,
                                            "EBML lacing sample size out of range.");
                                }
                                mkvReader.blockSampleSizes[i] = (int) value;
                                // Adding the previous size turns the difference into an absolute
                                // size, so sizeSum always sums absolute sizes.
                                if (i != 0) {
                                    mkvReader.blockSampleSizes[i] += mkvReader.blockSampleSizes[i - 1];
                                }
                                size = mkvReader.blockSampleSizes[i];
                                sizeSum += size;
                            }
                            mkvReader.blockSampleSizes[mkvReader.blockSampleCount - 1] =
                                    ((contentSize - mkvReader.blockTrackNumberLength) - offset) - sizeSum;
                        } else {
                            throw ParserException.forMessage(null, "Unexpected lacing value: " + lacing);
                        }
                    }
                    byte[] blockHeader = parsableByteArray.data;
                    // The high byte keeps its sign, so the timecode is a signed 16-bit offset from
                    // the cluster time: bytes 0xFF 0xFE give -2.
                    long timecode = (blockHeader[0] << 8) | (blockHeader[1] & 0xFF);
                    mkvReader.blockTimeUs = mkvReader.clusterTimecodeUs + mkvReader.scaleTimecodeToUs(timecode);

                    // Tracks of type 2 always count as keyframes; otherwise only an id 163 block
                    // with the top bit of the flags byte set does, so id 161 blocks of other
                    // tracks are never flagged here.
                    boolean wBlockKeyframe =
                            (track.type == 2) || ((id == 163 &&
                                    (parsableByteArray.data[2] & 128) == 128));

                    mkvReader.blockFlags = wBlockKeyframe ? 1 : 0;
                    mkvReader.blockState = 2;
                    mkvReader.blockSampleIndex = 0;
                }
                // Id 163 writes and commits each sample right away, with sample i timed at
                // blockTimeUs + i * defaultSampleDurationNs / 1000; for a block time of 1000000, a
                // 20000000 ns duration and i = 2 this gives 1040000.
                if (id == 163) {
                    while (mkvReader.blockSampleIndex < mkvReader.blockSampleCount) {
                        int size = mkvReader.writeSampleData(input, track,
                                mkvReader.blockSampleSizes[mkvReader.blockSampleIndex], false);
                        long sampleTimeUs = mkvReader.blockTimeUs
                                + mkvReader.blockSampleIndex * track.defaultSampleDurationNs / 1000;
                        mkvReader.commitSampleToOutput(track,
                                sampleTimeUs,
                                mkvReader.blockFlags,
                                size, 0);
                        mkvReader.blockSampleIndex++;
                    }
                    // Returning to state 0 makes the next block read its track number again.
                    mkvReader.blockState = 0;
                } else {
                    // Id 161 only writes the data and keeps each returned size in place of the
                    // laced size; the state stays at 2, which is what lets id 165 attach extra
                    // data to this block.
                    while (mkvReader.blockSampleIndex < mkvReader.blockSampleCount) {
                        mkvReader.blockSampleSizes[mkvReader.blockSampleIndex] = mkvReader.writeSampleData(input, track,
                                mkvReader.blockSampleSizes[mkvReader.blockSampleIndex], true);
                        mkvReader.blockSampleIndex++;
                    }
                }
                break;
            case 165:
                // Extra data is accepted only while a block's header has been parsed and its
                // samples written, which is state 2.
                if (mkvReader.blockState != 2) return;

                TrackInfo track2 = tracks.get(mkvReader.blockTrackNumber);

                // The bytes are kept only when the additional id is 4 and the track's codec id is
                // V_VP9; anything else is skipped so the input stays aligned.
                if (mkvReader.blockAdditionalId == 4 && "V_VP9".equals(track2.codecId)) {
                    ParsableByteArray p = mkvReader.blockAdditionalData;
                    p.reset(contentSize);
                    input.readFully(p.data, 0, contentSize, false);
                } else {
                    input.skipFully(contentSize);
                }
                break;
            case 16877:
                // Like the other track cases, this requires an open track entry, and the config
                // bytes are kept only for the two listed blockAddIdType values.
                mkvReader.assertInTrackEntry(id);
                TrackInfo track3 = mkvReader.currentTrack;
                int m = track3.blockAddIdType;
                if ((m == 1685485123) || (m == 1685480259)) {
                    track3.dolbyVisionConfigBytes = new byte[contentSize];
                    input.readFully(track3.dolbyVisionConfigBytes, 0, contentSize, false);
                } else input.skipFully(contentSize);
                break;
            case 16981:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.sampleStrippedBytes = new byte[contentSize];
                input.readFully(mkvReader.currentTrack.sampleStrippedBytes, 0, contentSize, false);
                break;
            case 18402:
                // The bytes are read before the track entry is checked, then wrapped in a
                // ContentEncryption with mode 1 and both trailing values 0.
                byte[] bytes = new byte[contentSize];
                input.readFully(bytes, 0, contentSize, false);
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.cryptoData = new ContentEncryption(1, bytes, 0, 0);
                break;
            case 21419:
                parsableByteArray = mkvReader.seekEntryIdBytes;
                // The id is right-aligned in a zeroed 4-byte buffer and read as a big-endian
                // unsigned int, so the two bytes 0x1A 0x45 land at indexes 2 and 3 and give
                // 0x00001A45.
                Arrays.fill(parsableByteArray.data, (byte) 0);
                input.readFully(parsableByteArray.data, 4 - contentSize, contentSize, false);
                parsableByteArray.setPosition(0);
                mkvReader.seekEntryId = (int) parsableByteArray.readUnsignedInt();
                break;
            case 25506:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.codecPrivate = new byte[contentSize];
                input.readFully(mkvReader.currentTrack.codecPrivate, 0, contentSize, false);
                break;
            case 30322:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.projectionData = new byte[contentSize];
                input.readFully(mkvReader.currentTrack.projectionData, 0, contentSize, false);
                break;
            default:
                // Only the ids listed above are handled here; every other binary element fails
                // parsing.
                throw ParserException.forMessage(null, "Unexpected id: " + id);
        }
    }

    /**
     * Called when an element starts; every id requires the reader's extractorOutput to be set
     * already, otherwise checkStateNotNull throws.
     */
    public void handleElement(long contentPosition, long contentSize, int id) throws ParserException {
        MatroskaReader reader = (MatroskaReader) target;
        Assertions.checkStateNotNull(reader.extractorOutput);
        switch (id) {
            // Clears per-group state so one group's reference or padding values do not carry over
            // to the next.
            case 160:
                reader.blockHasReferenceBlock = false;
                reader.blockGroupDiscardPaddingNs = 0L;
                break;
            case 174:
                // A fresh track entry with -1 marking unset values and fixed defaults such as 1
                // channel, 8000 Hz and language "eng"; making it currentTrack is what allows the
                // later assertInTrackEntry checks to pass.
                TrackInfo track = new TrackInfo();
                track.width = -1;
                track.height = -1;
                track.bitsPerChannel = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.stereoMode = -1;
                track.projectionPoseYaw = 0.0f;
                track.projectionPosePitch = 0.0f;
                track.projectionPoseRoll = 0.0f;
                track.projectionData = null;
                track.layout = -1;
                track.hasColorInfo = false;
                track.colorRange = -1;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRChromaticityX = -1.0f;
                track.primaryRChromaticityY = -1.0f;
                track.primaryGChromaticityX = -1.0f;
                track.primaryGChromaticityY = -1.0f;
                track.primaryBChromaticityX = -1.0f;
                track.primaryBChromaticityY = -1.0f;
                track.whitePointChromaticityX = -1.0f;
                track.whitePointChromaticityY = -1.0f;
                track.maxMasteringLuminance = -1.0f;
                track.minMasteringLuminance = -1.0f;
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.sampleRate = 8000;
                track.codecDelayNs = 0L;
                track.seekPreRollNs = 0L;
                track.flagDefault = true;
                track.language = "eng";
                reader.currentTrack = track;
                track.isWebm = reader.isWebm;
                break;
            case 187:
                // Clearing the flag lets the first cluster position of this cue point be recorded
                // by readIntElement.
                reader.seenClusterPositionForCurrentCuePoint = false;
                break;
            case 19899:
                // The id and position are reset to -1 so values from an earlier seek entry are not
                // reused.
                reader.seekEntryId = -1;
                reader.seekEntryPosition = -1L;
                break;
            case 20533:
                reader.assertInTrackEntry(id);
                reader.currentTrack.hasContentEncryption = true;
                break;
            case 21968:
                reader.assertInTrackEntry(id);
                reader.currentTrack.hasColorInfo = true;
                break;
            case 408125543:
                // A second Segment is rejected unless it starts at the same content position, so
                // seeing the same segment again is allowed.
                if (reader.segmentContentPosition != -1 && reader.segmentContentPosition != contentPosition) {
                    throw ParserException.forMessage(null, "Multiple Segment elements not supported");
                }
                reader.segmentContentPosition = contentPosition;
                reader.segmentContentSize = contentSize;
                break;
            case 475249515:
                // Fresh lists replace any cue data from earlier, so only the latest cues are kept.
                reader.cueTimesUs = new a0_2(4, (byte) 0);
                reader.cueClusterPositions = new a0_2(4, (byte) 0);
                break;
            case 524531317:
                // Done at most once: when cue seeking is enabled and the cues position is known,
                // seekForCues is set and no map is sent yet; otherwise an unseekable map with the
                // known duration is sent and sentSeekMap is set.
                if (!reader.sentSeekMap) {
                    if (reader.seekForCuesEnabled && reader.cuesContentPosition != -1) {
                        reader.seekForCues = true;
                    } else {
                        reader.extractorOutput.seekMap(new UnseekableSeekMap(reader.durationUs));
                        reader.sentSeekMap = true;
                    }
                }
                break;
        }
    }

    /**
     * Applies unsigned integer elements; track fields require an open track entry, values are
     * narrowed to int with a plain cast, and version, algorithm and scope elements only check that
     * the value is supported.
     */
    public void readIntElement(int id, long value) throws ParserException {
        MatroskaReader mkvReader = (MatroskaReader) target;
        switch (id) {
            case 131:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.type = (int) value;
                break;
            case 136:
                mkvReader.assertInTrackEntry(id);
                // Only the exact value 1 counts as true.
                mkvReader.currentTrack.flagDefault = (value == 1);
                break;
            case 155:
                mkvReader.blockDurationUs = mkvReader.scaleTimecodeToUs(value);
                break;
            case 159:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.channelCount = (int) value;
                break;
            case 176:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.width = (int) value;
                break;
            case 179:
                // Each cue time is scaled to microseconds and appended, which requires being
                // inside the cues element.
                mkvReader.assertInCues(id);
                mkvReader.cueTimesUs.d(mkvReader.scaleTimecodeToUs(value));
                break;
            case 186:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.height = (int) value;
                break;
            case 215:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.number = (int) value;
                break;
            case 231:
                // The scaled cluster timecode is the base that each block's relative timecode is
                // added to.
                mkvReader.clusterTimecodeUs = mkvReader.scaleTimecodeToUs(value);
                break;
            case 238:
                mkvReader.blockAdditionalId = (int) value;
                break;
            case 241:
                // Only the first cluster position of each cue point is appended, so
                // cueClusterPositions stays one-to-one with cueTimesUs.
                if (!mkvReader.seenClusterPositionForCurrentCuePoint) {
                    mkvReader.assertInCues(id);
                    mkvReader.cueClusterPositions.d(value);
                    mkvReader.seenClusterPositionForCurrentCuePoint = true;
                }
                break;
            case 251:
                mkvReader.blockHasReferenceBlock = true;
                break;
            case 16871:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.blockAddIdType = (int) value;
                break;
            case 2352003:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.defaultSampleDurationNs = (int) value;
                break;
            case 2807729:
                mkvReader.timecodeScale = value;
                break;
            case 17029:
                // DocTypeReadVersion may be 1 or 2; the checks below each accept exactly one
                // value.
                if (value < 1 || value > 2) {
                    throw ParserException.forMessage(null, "DocTypeReadVersion " + value + " not supported");
                }
                break;
            case 17143:
                if (value != 1) {
                    throw ParserException.forMessage(null, "EBMLReadVersion " + value + " not supported");
                }
                break;
            case 18401:
                if (value != 5) {
                    throw ParserException.forMessage(null, "ContentEncAlgo " + value + " not supported");
                }
                break;
            case 18408:
                if (value != 1) {
                    throw ParserException.forMessage(null, "AESSettingsCipherMode " + value + " not supported");
                }
                break;
            case 21420:
                // Seek positions are relative to the segment content, so a value of 1000 with
                // segment content at 40 becomes 1040.
                mkvReader.seekEntryPosition = value + mkvReader.segmentContentPosition;
                break;
            case 21432:
                int layout = (int) value;
                mkvReader.assertInTrackEntry(id);
                // Values 0, 1, 3 and 15 map to 0, 2, 1 and 3; any other value leaves the previous
                // layout, -1 for a new track.
                switch (layout) {
                    case 0:
                        mkvReader.currentTrack.layout = 0;
                        break;
                    case 1:
                        mkvReader.currentTrack.layout = 2;
                        break;
                    case 3:
                        mkvReader.currentTrack.layout = 1;
                        break;
                    case 15:
                        mkvReader.currentTrack.layout = 3;
                        break;
                }
                break;
            case 21680:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.displayWidth = (int) value;
                break;
            case 21682:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.displayUnit = (int) value;
                break;
            case 21690:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.displayHeight = (int) value;
                break;
            case 21930:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.flagForced = (value == 1);
                break;
            case 21938:
                mkvReader.assertInTrackEntry(id);
                TrackInfo colorTrack = mkvReader.currentTrack;
                // Any bits-per-channel value marks the track as having color info.
                colorTrack.hasColorInfo = true;
                colorTrack.bitsPerChannel = (int) value;
                break;
            case 21947:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.hasColorInfo = true;
                int colorRange = CodecMapper.toColorRange((int) value);
                // When CodecMapper returns -1 the previous color range stays in place.
                if (colorRange != -1) {
                    mkvReader.currentTrack.colorRange = colorRange;
                }
                break;
            case 21945:
                mkvReader.assertInTrackEntry(id);
                int colorTransfer = (int) value;
                // 1 maps to 2 and 2 maps to 1; any other value leaves the transfer unchanged.
                switch (colorTransfer) {
                    case 1:
                        mkvReader.currentTrack.colorTransfer = 2;
                        break;
                    case 2:
                        mkvReader.currentTrack.colorTransfer = 1;
                }
                break;
            case 21946:
                mkvReader.assertInTrackEntry(id);
                int colorSpace = CodecMapper.toColorSpace((int) value);
                if (colorSpace != -1) {
                    mkvReader.currentTrack.colorSpace = colorSpace;
                }
                break;
            case 21948:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.maxContentLuminance = (int) value;
                break;
            case 21949:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.maxFrameAverageLuminance = (int) value;
                break;
            case 21998:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.maxBlockAdditionId = (int) value;
                break;
            case 22186:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.codecDelayNs = value;
                break;
            case 22203:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.seekPreRollNs = value;
                break;
            case 25188:
                mkvReader.assertInTrackEntry(id);
                mkvReader.currentTrack.audioBitDepth = (int) value;
                break;
            case 30114:
                mkvReader.blockGroupDiscardPaddingNs = value;
                break;
            case 30321:
                mkvReader.assertInTrackEntry(id);
                int stereoMode = (int) value;
                // Values 0 to 3 are kept as is; any other value leaves the previous stereo mode.
                switch (stereoMode) {
                    case 0:
                        mkvReader.currentTrack.stereoMode = 0;
                        break;
                    case 1:
                        mkvReader.currentTrack.stereoMode = 1;
                        break;
                    case 2:
                        mkvReader.currentTrack.stereoMode = 2;
                        break;
                    case 3:
                        mkvReader.currentTrack.stereoMode = 3;
                        break;
                }
                break;
            case 16980:
                if (value != 3) {
                    throw ParserException.forMessage(null, "ContentCompAlgo " + value + " not supported");
                }
                break;
            case 20529:
                if (value != 0) {
                    throw ParserException.forMessage(null, "ContentEncodingOrder " + value + " not supported");
                }
                break;
            case 20530:
                if (value != 1) {
                    throw ParserException.forMessage(null, "ContentEncodingScope " + value + " not supported");
                }
        }
    }

    @Override
    public String toString() {
        // Kinds 18 and 19 append the fragment held in target; every other kind uses Object's
        // default text.
        return switch (kind) {
            case 18 -> super.toString() + "{fragment=" + ((com.bumptech.glide.manager.l_2) target) + "}";
            case 19 ->
                    super.toString() + "{fragment=" + ((v_2) target) + "}";
            default -> super.toString();
        };
    }

    /**
     * Reads until length bytes arrive or the stream ends, so a partial count is returned; for
     * length 8 with 5 bytes then end of stream the result is 5.
     */
    @Override
    public int read(byte[] b, int length) throws IOException {
        int total = 0;
        int result = 0;
        while (total < length) {
            result = ((InputStream) target).read(
                    b, total, length - total);
            if (result == -1) {
                break;
            }
            total += result;
        }
        // End of stream throws only when nothing was read; a length of 0 skips the loop and
        // returns 0 without reading.
        if (total == 0 && result == -1) {
            throw new EndOfDataException();
        }
        return total;
    }

    @Override
    public boolean onMenuItemChanged(MenuBuilder builder) {
        m_2 presenter =
                (m_2) target;
        // The presenter's own menu j is not reported; any other builder must be a SubMenuBuilder,
        // and its item id is saved in F before the event is forwarded to the callback l.
        if (builder == presenter.j) {
            return false;
        }
        presenter.F = ((SubMenuBuilder) builder).item.id;
        if (presenter.l != null) {
            return presenter.l.onMenuItemChanged(builder);
        }
        return false;
    }

    @Override
    public void onMenuChanged(MenuBuilder menu) {
        // Only kind 7 forwards menu changes, to the action menu view's listener C when set; every
        // other kind ignores them.
        switch (kind) {
            case 7: {
                MenuListener l = ((ActionMenuView) target).C;
                if (l != null) {
                    l.onMenuChanged(menu);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onPostMessage(WebView view,
                              InvocationHandler message,
                              Uri sourceOrigin,
                              boolean isMainFrame,
                              InvocationHandler replyProxy) {
        WebMessageBoundaryInterface messageBoundaryInterface =
                (WebMessageBoundaryInterface) JsonUtils.castTo(WebMessageBoundaryInterface.class,
                        message);

        // Each port handler is wrapped so the receiving handler works with MessagePortWrapper
        // objects rather than raw boundary handlers.
        InvocationHandler[] ports = messageBoundaryInterface.getPorts();
        MessagePortWrapper[] messagePorts = new MessagePortWrapper[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler port = ports[i];
            MessagePortWrapper messagePort =
                    new MessagePortWrapper(0, false);

            messagePort.port =
                    (WebMessagePortBoundaryInterface) JsonUtils.castTo(WebMessagePortBoundaryInterface.class, port);
            messagePorts[i] = messagePort;
        }
        MessageData msg = null;
        // With payload support, type 0 is read as a string and type 1 as a byte array; any other
        // type leaves msg null, so the message is dropped without dispatch.
        if (WebFeatures.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface payload =
                    (WebMessagePayloadBoundaryInterface) JsonUtils.castTo(WebMessagePayloadBoundaryInterface.class,
                            messageBoundaryInterface.getMessagePayload());
            switch (payload.getType()) {
                case 0: {
                    String strMessage = payload.getAsString();
                    msg = new MessageData(strMessage, messagePorts);
                    break;
                }
                case 1: {
                    byte[] arrayBufferMessage = payload.getAsArrayBuffer();
                    msg = new MessageData(arrayBufferMessage, messagePorts);
                }
            }
        } else {
            // Without payload support the message is always taken as string data.
            String strMessage = messageBoundaryInterface.getData();
            msg = new MessageData(strMessage, messagePorts);
        }

        if (msg != null) {
            IsomorphicObjectBoundaryInterface replyProxyBoundaryInterface =
                    (JsReplyProxyBoundaryInterface) JsonUtils.castTo(JsReplyProxyBoundaryInterface.class,
                            replyProxy);

            // The reply proxy comes from getOrCreatePeer, given a TouchListener over the boundary
            // proxy that is used to build the peer, before target receives the message.
            JsReplyProxy proxy = (JsReplyProxy)
                    replyProxyBoundaryInterface.getOrCreatePeer(
                            new TouchListener(replyProxyBoundaryInterface, 0));
            ((MessageHandler) target).onPostMessage(view, msg,
                    sourceOrigin, isMainFrame, proxy);
        }

    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v,
                                                  WindowInsetsCompat insets) {
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) target;
        // The rect in i is created on first use and then reused for the system window insets of
        // each later call.
        if (scrimInsetsFrameLayout.i == null) {
            scrimInsetsFrameLayout.i = new Rect();
        }
        scrimInsetsFrameLayout.i.set(
                insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        scrimInsetsFrameLayout.e(insets);
        InsetsImpl result = insets.impl;
        // Drawing is skipped when all system window insets are zero or h is null, and an
        // invalidation is scheduled so the new insets are drawn.
        scrimInsetsFrameLayout.setWillNotDraw(result.getSystemWindowInsets()
                .equals(Insets.NONE)
                || scrimInsetsFrameLayout.h == null);
        WeakHashMap registry = ViewCompat.viewRegistry;
        ViewCompatHelper.invalidateOnAnimation(scrimInsetsFrameLayout);
        // The system window insets are returned consumed, so views handled after this one do not
        // apply them again.
        return result.consumeSystemWindowInsets();
    }

    /**
     * Kind 17 keeps an unmodifiable copy of the builder's map a, so later changes to that map do
     * not reach this delegate.
     */
    public TaggedDelegate(com.bumptech.glide.h_2 registriesBuilder) {
        this.kind = 17;
        Map result = new HashMap(registriesBuilder.a);
        this.target = Collections.unmodifiableMap(result);
    }

    /**
     * Kind 4 holds a new ElementList(0, 0) no matter which holder is passed.
     */
    public TaggedDelegate(ListHolder holder) {
        kind = 4;
        target = new ElementList(0, 0);
    }

    /**
     * Kind 23 holds the group's overlay.
     */
    public TaggedDelegate(ViewGroup group) {
        kind = 23;
        target = group.getOverlay();
    }

    @Override
    public String[] getSupportedFeatures() {
        // Only the web message listener feature is advertised.
        return new String[]{"WEB_MESSAGE_LISTENER"};
    }

    /**
     * Kind 15 builds AudioAttributes with content type 0, flags 0 and usage 1; API 29 and API 32
     * extra configuration both apply on API 32 and later, and attrs is only checked for null.
     */
    public TaggedDelegate(PlayerConfig attrs) {
        this.kind = 15;
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        attrs.getClass();
        AudioAttributes.Builder b = builder.
                setContentType(0).setFlags(0).setUsage(1);
        int i = UrlBody.SDK_INT;
        if (i >= 29) AudioAttributesApi29.configure(b);
        if (i >= 32) AudioAttributesApi32.configure(b);
        this.target = b.build();
    }

    /**
     * Kind 29 keeps only the UUID.
     */
    public TaggedDelegate(UUID uuid, int version, byte[] data, UUID[] keyIds) {
        this.kind = 29;
        this.target = uuid;
    }

    /**
     * The byte only selects this overload; kind 26 holds a new Decoder, kind 2 an
     * XmlPullParserFactory for parse, kind 16 a v0_2(1), and any other kind leaves target null.
     */
    public TaggedDelegate(int kind, byte call) {
        this.kind = kind;
        switch (kind) {
            case 26: {
                this.target = new Decoder();
                break;
            }
            case 2: {
                try {
                    target = XmlPullParserFactory.newInstance();
                } catch (XmlPullParserException e) {
                    // The checked factory failure is rethrown unchecked so this constructor
                    // declares no exceptions.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
                break;
            }
            case 16: {
                this.target = new v0_2(1);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Kind 1 keeps the initializers array as given, which must be non-null, for p to search.
     */
    public TaggedDelegate(Initializer[] itms) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(itms, "initializers");
        this.target = itms;
    }

    /**
     * Kind 10 holds size counters starting at 0, one per table index, for applyTableIdChanges.
     */
    public TaggedDelegate(int size) {
        this.kind = 10;
        int[] initialValues = new int[size];
        this.target = new AtomicIntArray(initialValues);
    }

    /**
     * Scans every initializer and returns a new l0_2 when any of them is registered for the exact
     * class; with no match it throws IllegalArgumentException.
     */
    @Override
    public o0_2 p(Class modelClass,
                  CreationExtras extras) {
        l0_2 vm = null;
        for (Initializer itm :
                (Initializer[]) target) {
            if (itm.modelClass.equals(modelClass))
                vm = new l0_2();
        }
        if (vm == null)
            throw new IllegalArgumentException(
                    "No initializer set for given class " + modelClass.getName());
        return vm;
    }

    /**
     * Adds 1 to the counter of each table index in the set and ignores indexes outside the array;
     * counts [0, 2, 1] with ids {1, 5} become [0, 3, 1], and an empty set changes nothing.
     */
    public void applyTableIdChanges(Set<Integer> newTableIds) {
        Intrinsics.checkNotNullParameter(newTableIds, "tableIds");
        if (newTableIds.isEmpty()) {
            return;
        }
        // Retry until the counters are swapped without a concurrent change.
        while (true) {
            AtomicIntArray atomicIntArray =
                    (AtomicIntArray) target;
            atomicIntArray.getClass();
            // A stored Markers.NULL is read as null, while expected keeps the marker so the
            // compare-and-set checks against the object that is actually stored.
            Object expected = Markers.NULL;
            Object current = AtomicIntArray.STATE.get(atomicIntArray);
            if (current == expected) {
                current = null;
            }
            int[] counts = (int[]) current;
            final int length = counts.length;
            // A new array is built instead of editing the shared one in place, so readers never
            // see a partly updated set of counters.
            int[] updated = new int[length];
            for (int i = 0; i < length; i++) {
                updated[i] = (newTableIds.contains(
                        Integer.valueOf(i))) ? counts[i] + 1 : counts[i];
            }
            if (current != null) {
                expected = current;
            }
            // The swap succeeds only if the state is still the array read above; after a
            // concurrent change the loop reads the state again and recomputes.
            if (atomicIntArray.compareAndSet(expected, updated)) {
                return;
            }
        }
    }

    @Override
    public void l(int s) {

    }
}
