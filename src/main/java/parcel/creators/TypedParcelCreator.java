/*
 * Rebuilds objects of many different classes from an Android Parcel, and the type index given at
 * construction picks which class one creator instance reads and allocates arrays for. Most
 * branches read a length-delimited object. HtmlDocument.readObjectEnd gives the end position, and
 * then a loop reads one header int per field, dispatches on its low 16 bits, reads the body with a
 * matching HtmlDocument helper and skips unknown ids. Branches 14 and 23 instead read a fixed
 * sequence of values with no headers, and branch 17 hands the whole parcel to ParcelImpl.
 * createFromParcel and newArray switch on the same index, so the two must map each index to the
 * same class.
 */
package parcel.creators;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import lc.HtmlDocument;

// One creator shared by several parcelable types; the type index picks which one is read.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Index that selects the target class in both createFromParcel and newArray. It is fixed at
     * construction, so one instance only ever builds one class. Values 0 to 28 have their own
     * branches, and any other value, negatives included, falls to the default branch that builds
     * zan.
     */
    public final int type;

    /**
     * Stores the index without checking it. An out-of-range value is not rejected here; it selects
     * the default zan branch in both methods.
     */
    public TypedParcelCreator(int type){
        this.type = type;
    }

    /**
     * Reads one object of the class chosen by type, starting at the parcel's current position and
     * leaving the position after that object. The caller must have positioned the parcel at the
     * start of such an object. The result is typed Object, so callers cast it to the class that
     * matches the index.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each numbered branch pairs with the same number in newArray. When adding or renumbering
        // a class, both switches must change together, or the arrays and their elements will be of
        // different classes.
        switch (type){
            // Header-delimited object with three fields: ids 1 and 2 are ints and id 3 is an
            // Intent. All three go into zaa in id order.
            case 0: {
                // readObjectEnd consumes the object's leading header and returns the absolute
                // position where its fields end. The loop below uses that position as its bound,
                // so any read past it would run into whatever follows in the parcel.
                int end = HtmlDocument.readObjectEnd(parcel);
                // These locals hold the values for fields missing from the parcel: 0 for ints and
                // null for objects. Such defaults reach the constructor unchanged, and the same
                // rule holds in every header-delimited branch.
                int firstInt = 0;
                int secondInt = 0;
                Intent intent = null;
                // Each pass reads one field header and then that field's body, so dataPosition
                // only moves forward. The loop stops once the position reaches or passes end.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The char cast keeps only the low 16 bits as the field id, so a header of
                    // 0x00080002 gives id 2. The full header int is still passed to the helper
                    // that reads the body.
                    char c = (char) readInt;
                    if (c == 1) {
                        firstInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 2) {
                        secondInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c != 3) {
                        // Ids this branch does not know go to skipField together with their
                        // header, so the next header is read at the right position rather than
                        // from inside the unknown body.
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        // The nested Intent is built through Intent.CREATOR, which
                        // createParcelable receives along with the parcel and header.
                        intent = (Intent) HtmlDocument.createParcelable(parcel, readInt, Intent.CREATOR);
                    }
                }
                // Called once with the recorded end after the loop, so the position where the loop
                // finished can be compared against the object's end.
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zaa(firstInt, secondInt, intent);
            }
            // Field 1 is a string list read by hand and field 2 is a string. zag takes them as
            // string then list, the reverse of their ids.
            case 1:{
                int end = HtmlDocument.readObjectEnd(parcel);
                String str = null;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // readSize gives the byte length of the field body. The start position is
                        // saved first so the body's end can be computed as start plus length.
                        int length = HtmlDocument.readSize(readInt, parcel);
                        int dataPosition = parcel.dataPosition();
                        // A zero-length field means no list was written, so the result stays null
                        // rather than becoming an empty list.
                        if (length == 0) {
                            arrayList = null;
                        } else {
                            arrayList = parcel.createStringArrayList();
                            // Jumps to exactly the end of the field instead of relying on how far
                            // createStringArrayList moved; for example, start 40 and length 24 put
                            // the next header at 64. Without the jump, any gap between the list
                            // data and the field end would be read as a header.
                            parcel.setDataPosition(dataPosition + length);
                        }
                    } else if (c != 2) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        str = HtmlDocument.createString(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zag(str, arrayList);
            }
            // Field 1 is an int and field 2 is a zat read with zat.CREATOR. Both go to zai in id
            // order, with null in place of the zat if field 2 is absent.
            case 2:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int intValue = 0;
                zat payload = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intValue = HtmlDocument.readInt(readInt, parcel);
                    } else if (c != 2) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        payload = (zat) HtmlDocument.createParcelable(parcel, readInt, zat.CREATOR);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zai(intValue, payload);
            }
            // Field 1 is an int, field 2 a ConnectionResult and field 3 a zav, each object built
            // by its own CREATOR. All three go to zak in id order.
            case 3:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int intValue = 0;
                ConnectionResult connectionResult = null;
                zav payload = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intValue = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 2) {
                        connectionResult = (ConnectionResult) HtmlDocument.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    } else if (c != 3) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        payload = (zav) HtmlDocument.createParcelable(parcel, readInt, zav.CREATOR);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zak(intValue, connectionResult, payload);
            }
            // Two string fields, ids 1 and 2, are passed to zza in that order. Either stays null
            // if it is absent.
            case 4:{
                int end = HtmlDocument.readObjectEnd(parcel);
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        firstString = HtmlDocument.createString(readInt, parcel);
                    } else if (c != 2) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        secondString = HtmlDocument.createString(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zza(firstString, secondString);
            }
            // Field 1 is a string and field 2 an int, passed to zzc in id order.
            case 5:{
                int end = HtmlDocument.readObjectEnd(parcel);
                String str = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        str = HtmlDocument.createString(readInt, parcel);
                    } else if (c != 2) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        intValue = HtmlDocument.readInt(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zzc(str, intValue);
            }
            // Twelve fields with ids 1 to 12. The char case labels '\b', '\t', '\n' and '\f' are
            // simply ids 8, 9, 10 and 12. Field 8 is the only long, field 6 a Uri and field 10 a
            // Scope list; every other field is an int or a string.
            case 6:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int intValue = 0;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                Uri uri = null;
                String fifthString = null;
                String sixthString = null;
                ArrayList scopes = null;
                String seventhString = null;
                String eighthString = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intValue = HtmlDocument.readInt(readInt, parcel);
                            break;
                        case 2:
                            firstString = HtmlDocument.createString(readInt, parcel);
                            break;
                        case 3:
                            secondString = HtmlDocument.createString(readInt, parcel);
                            break;
                        case 4:
                            thirdString = HtmlDocument.createString(readInt, parcel);
                            break;
                        case 5:
                            fourthString = HtmlDocument.createString(readInt, parcel);
                            break;
                        case 6:
                            uri = (Uri) HtmlDocument.createParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            fifthString = HtmlDocument.createString(readInt, parcel);
                            break;
                        case '\b':
                            longValue = HtmlDocument.readLong(readInt, parcel);
                            break;
                        case '\t':
                            sixthString = HtmlDocument.createString(readInt, parcel);
                            break;
                        case '\n':
                            // Scope elements are built through Scope.CREATOR. The list stays null,
                            // not empty, when field 10 is missing.
                            scopes = HtmlDocument.createTypedList(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            seventhString = HtmlDocument.createString(readInt, parcel);
                            break;
                        case '\f':
                            eighthString = HtmlDocument.createString(readInt, parcel);
                            break;
                        default:
                            HtmlDocument.skipField(readInt, parcel);
                            break;
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 through 12 exactly, so longValue (id 8) sits between
                // fifthString (id 7) and sixthString (id 9). Many neighbouring parameters are
                // Strings, so swapping a case label or an argument here would still compile but
                // put values into the wrong parameters.
                return new GoogleSignInAccount(intValue, firstString, secondString, thirdString, fourthString, uri, fifthString, longValue, sixthString, scopes, seventhString, eighthString);
            }
            // Ten fields, ids 1 to 10: an int, a Scope list, an Account, three booleans (ids 4 to
            // 6), two strings (ids 7 and 8), an extension list (id 9) and a string (id 10). The
            // extension list is not passed on directly but turned into a map first.
            case 7:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int intValue = 0;
                ArrayList scopes = null;
                Account account = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                ArrayList extensions = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intValue = HtmlDocument.readInt(readInt, parcel);
                            break;
                        case 2:
                            scopes = HtmlDocument.createTypedList(parcel, readInt, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) HtmlDocument.createParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        case 4:
                            firstFlag = HtmlDocument.readBoolean(readInt, parcel);
                            break;
                        case 5:
                            secondFlag = HtmlDocument.readBoolean(readInt, parcel);
                            break;
                        case 6:
                            thirdFlag = HtmlDocument.readBoolean(readInt, parcel);
                            break;
                        case 7:
                            firstString = HtmlDocument.createString(readInt, parcel);
                            break;
                        case '\b':
                            secondString = HtmlDocument.createString(readInt, parcel);
                            break;
                        case '\t':
                            // Read as a list here only so it can be re-keyed into a map after the
                            // loop.
                            extensions = HtmlDocument.createTypedList(parcel, readInt, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            thirdString = HtmlDocument.createString(readInt, parcel);
                            break;
                        default:
                            HtmlDocument.skipField(readInt, parcel);
                            break;
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                // The map is always created, so GoogleSignInOptions receives an empty map, never
                // null, when field 9 is absent or holds no elements.
                HashMap hashMap = new HashMap();
                if (extensions != null) {
                    int size = extensions.size();
                    // Each extension is stored under its own i value. Keys that repeat keep only
                    // the later element, because HashMap.put overwrites. For example, a list of
                    // three where the first and third share a key yields a map of two entries, one
                    // of them holding the third element.
                    for (int index = 0; index < size; index++) {
                        Object obj = extensions.get(index);
                        GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable = (GoogleSignInOptionsExtensionParcelable) obj;
                        hashMap.put(googleSignInOptionsExtensionParcelable.i, googleSignInOptionsExtensionParcelable);
                    }
                }
                // The arguments are in id order, except that the map built from field 9 stands
                // where the raw list would be.
                return new GoogleSignInOptions(intValue, scopes, account, firstFlag, secondFlag, thirdFlag, firstString, secondString, hashMap, thirdString);
            }
            // Ids 1 and 2 are ints and id 3 is a Bundle read by createBundle. The locals are
            // declared in a different order, but the constructor gets them in id order 1, 2, 3.
            case 8:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int firstInt = 0;
                Bundle bundle = null;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        firstInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 2) {
                        secondInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c != 3) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        bundle = HtmlDocument.createBundle(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new GoogleSignInOptionsExtensionParcelable(firstInt, secondInt, bundle);
            }
            // Ids 1 and 2 are ints, id 3 a PendingIntent and id 4 a string. ConnectionResult gets
            // them in that order.
            case 9:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int firstInt = 0;
                int secondInt = 0;
                PendingIntent pendingIntent = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        firstInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 2) {
                        secondInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 3) {
                        pendingIntent = (PendingIntent) HtmlDocument.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        str = HtmlDocument.createString(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new ConnectionResult(firstInt, secondInt, pendingIntent, str);
            }
            // Id 1 is a string, id 2 an int and id 3 a long. Feature takes them as int, long,
            // string, so the constructor order is not the id order.
            case 10:{
                int end = HtmlDocument.readObjectEnd(parcel);
                String str = null;
                int intValue = 0;
                // Starts at -1 instead of 0, so a Feature read from a parcel without field 3
                // carries -1.
                long longValue = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        str = HtmlDocument.createString(readInt, parcel);
                    } else if (c == 2) {
                        intValue = HtmlDocument.readInt(readInt, parcel);
                    } else if (c != 3) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        longValue = HtmlDocument.readLong(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new Feature(intValue, longValue, str);
            }
            // Id 1 is a string, ids 2 and 3 booleans, id 4 a binder read with readIBinder, and ids
            // 5 and 6 booleans. zzo receives them in id order, with the binder fourth.
            case 11:{
                int end = HtmlDocument.readObjectEnd(parcel);
                String str = null;
                IBinder iBinder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            str = HtmlDocument.createString(readInt, parcel);
                            break;
                        case 2:
                            firstFlag = HtmlDocument.readBoolean(readInt, parcel);
                            break;
                        case 3:
                            secondFlag = HtmlDocument.readBoolean(readInt, parcel);
                            break;
                        case 4:
                            iBinder = HtmlDocument.readIBinder(readInt, parcel);
                            break;
                        case 5:
                            thirdFlag = HtmlDocument.readBoolean(readInt, parcel);
                            break;
                        case 6:
                            fourthFlag = HtmlDocument.readBoolean(readInt, parcel);
                            break;
                        default:
                            HtmlDocument.skipField(readInt, parcel);
                            break;
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zzo(str, firstFlag, secondFlag, iBinder, thirdFlag, fourthFlag);
            }
            // Id 1 is a boolean, id 2 a string, and ids 3 and 4 ints. zzq takes them as firstInt
            // (id 3), secondInt (id 4), str (id 2) and flag (id 1), not in id order.
            case 12:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int firstInt = 0;
                int secondInt = 0;
                boolean flag = false;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        flag = HtmlDocument.readBoolean(readInt, parcel);
                    } else if (c == 2) {
                        str = HtmlDocument.createString(readInt, parcel);
                    } else if (c == 3) {
                        firstInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c != 4) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        secondInt = HtmlDocument.readInt(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zzq(firstInt, secondInt, str, flag);
            }
            // Id 1 is a string, id 2 a binder, and ids 3 and 4 booleans, all passed to zzs in id
            // order.
            case 13:{
                int end = HtmlDocument.readObjectEnd(parcel);
                String str = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        str = HtmlDocument.createString(readInt, parcel);
                    } else if (c == 2) {
                        iBinder = HtmlDocument.readIBinder(readInt, parcel);
                    } else if (c == 3) {
                        firstFlag = HtmlDocument.readBoolean(readInt, parcel);
                    } else if (c != 4) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        secondFlag = HtmlDocument.readBoolean(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zzs(str, iBinder, firstFlag, secondFlag);
            }
            // Reads no header and no end position: values are taken in a fixed sequence, so this
            // order must match the writer exactly, and one missing or extra value shifts every
            // later field. Serializable values are cast to Integer, Boolean or Locale. A null that
            // was written stays null, while a value of another class fails with
            // ClassCastException.
            case 14:{
                BadgeState$State state = new BadgeState$State(0);
                // defaults before the parcel values are read
                state.p = 255;
                state.r = -2;
                state.s = -2;
                state.t = -2;
                state.A = Boolean.TRUE;
                // Only this first value and the later plain readInt and readString calls are
                // unboxed or native. The Integer fields come through readSerializable and may be
                // null.
                state.h = parcel.readInt();
                state.i = (Integer) parcel.readSerializable();
                state.j = (Integer) parcel.readSerializable();
                state.k = (Integer) parcel.readSerializable();
                state.l = (Integer) parcel.readSerializable();
                state.m = (Integer) parcel.readSerializable();
                state.n = (Integer) parcel.readSerializable();
                state.o = (Integer) parcel.readSerializable();
                state.p = parcel.readInt();
                state.q = parcel.readString();
                state.r = parcel.readInt();
                state.s = parcel.readInt();
                state.t = parcel.readInt();
                state.v = parcel.readString();
                state.w = parcel.readString();
                state.x = parcel.readInt();
                state.z = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.C = (Integer) parcel.readSerializable();
                state.D = (Integer) parcel.readSerializable();
                state.E = (Integer) parcel.readSerializable();
                state.F = (Integer) parcel.readSerializable();
                state.G = (Integer) parcel.readSerializable();
                state.J = (Integer) parcel.readSerializable();
                state.H = (Integer) parcel.readSerializable();
                state.I = (Integer) parcel.readSerializable();
                state.A = (Boolean) parcel.readSerializable();
                state.u = (Locale) parcel.readSerializable();
                state.K = (Boolean) parcel.readSerializable();
                return state;
            }
            // Id 1 is an int, id 2 a ParcelFileDescriptor and id 3 an int. BitmapTeleporter takes
            // them in id order.
            case 15:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int firstInt = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        firstInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 2) {
                        parcelFileDescriptor = (ParcelFileDescriptor) HtmlDocument.createParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
                    } else if (c != 3) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        secondInt = HtmlDocument.readInt(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new BitmapTeleporter(firstInt, parcelFileDescriptor, secondInt);
            }
            // Ids 1 to 4 are a string array, a CursorWindow array, an int and a Bundle, and id
            // 1000 is one more int. That id 1000 value becomes the first constructor argument,
            // ahead of all the others.
            case 16:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int secondInt = 0;
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle bundle = null;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // Uses the same length-then-jump pattern as the string list in branch 1. A
                        // zero length leaves columns null; otherwise the position is forced to the
                        // field end after createStringArray.
                        int length = HtmlDocument.readSize(readInt, parcel);
                        int dataPosition = parcel.dataPosition();
                        if (length == 0) {
                            columns = null;
                        } else {
                            columns = parcel.createStringArray();
                            parcel.setDataPosition(dataPosition + length);
                        }
                    } else if (c == 2) {
                        windows = (CursorWindow[]) HtmlDocument.createTypedArray(parcel, readInt, CursorWindow.CREATOR);
                    } else if (c == 3) {
                        firstInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 4) {
                        bundle = HtmlDocument.createBundle(readInt, parcel);
                    } else if (c != 1000) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        secondInt = HtmlDocument.readInt(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                // The arguments are id 1000, then columns (id 1), windows (id 2), the id 3 int and
                // the bundle (id 4).
                DataHolder dataHolder = new DataHolder(secondInt, columns, windows, firstInt, bundle);
                // map each column name to its index
                dataHolder.j = new Bundle();
                // Walks dataHolder.i as it stands after construction. A name that appears twice
                // keeps the index of its last occurrence, since putInt overwrites; for example,
                // columns a, b, a give a index 2 and b index 1.
                int column = 0;
                while (true) {
                    String[] columnNames = dataHolder.i;
                    if (column >= columnNames.length) {
                        break;
                    }
                    dataHolder.j.putInt(columnNames[column], column);
                    column++;
                }
                // record the starting row offset of each window
                CursorWindow[] holderWindows = dataHolder.k;
                // One offset per window, so the array length equals the window count, and an empty
                // window array gives an empty offset array.
                dataHolder.n = new int[holderWindows.length];
                int rowOffset = 0;
                for (int index = 0; index < holderWindows.length; index++) {
                    dataHolder.n[index] = rowOffset;
                    // Adds the window's row count minus any overlap between the running total and
                    // the window's start position. Example: window 0 starts at 0 with 10 rows,
                    // giving offset 0 and a total of 10. Window 1 starts at 8 with 5 rows, giving
                    // offset 10 and a total of 10 + 5 - (10 - 8) = 13, so the two overlapping rows
                    // count once. Had window 1 started at 10, the total would be 15.
                    rowOffset += holderWindows[index].getNumRows() - (rowOffset - holderWindows[index].getStartPosition());
                }
                return dataHolder;
            }
            case 17:{
                // ParcelImpl is given the whole parcel and does its own reading. No end position
                // is recorded here, so how far the position moves is left to ParcelImpl.
                return new ParcelImpl(parcel);
            }
            // Id 1 is a boolean and id 2 an int. ModuleAvailabilityResponse takes the int then the
            // boolean, the reverse of the id order.
            case 18:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int intValue = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        flag = HtmlDocument.readBoolean(readInt, parcel);
                    } else if (c != 2) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        intValue = HtmlDocument.readInt(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new ModuleAvailabilityResponse(intValue, flag);
            }
            // Only id 1, a PendingIntent, is kept, and every other id is skipped. The result holds
            // null if id 1 never appears.
            case 19:{
                int end = HtmlDocument.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        pendingIntent = (PendingIntent) HtmlDocument.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            // Id 1 is an int and id 2 a boolean, passed to ModuleInstallResponse in id order.
            case 20:{
                int end = HtmlDocument.readObjectEnd(parcel);
                boolean flag = false;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intValue = HtmlDocument.readInt(readInt, parcel);
                    } else if (c != 2) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        flag = HtmlDocument.readBoolean(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new ModuleInstallResponse(intValue, flag);
            }
            // Ids 3 and 4 are read as Long objects, so they stay null when absent, while the int
            // ids 1, 2 and 5 default to 0. All five go to ModuleInstallStatusUpdate in id order.
            case 21:{
                int end = HtmlDocument.readObjectEnd(parcel);
                Long firstLong = null;
                Long secondLong = null;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        firstInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 2) {
                        secondInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 3) {
                        firstLong = HtmlDocument.readLongObject(readInt, parcel);
                    } else if (c == 4) {
                        secondLong = HtmlDocument.readLongObject(readInt, parcel);
                    } else if (c != 5) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        thirdInt = HtmlDocument.readInt(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new ModuleInstallStatusUpdate(firstInt, secondInt, firstLong, secondLong, thirdInt);
            }
            // Id 1 is a list of Feature elements built through Feature.CREATOR, id 2 a boolean,
            // and ids 3 and 4 strings. ApiFeatureRequest takes them in id order.
            case 22:{
                int end = HtmlDocument.readObjectEnd(parcel);
                ArrayList features = null;
                String firstString = null;
                String secondString = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        features = HtmlDocument.createTypedList(parcel, readInt, Feature.CREATOR);
                    } else if (c == 2) {
                        flag = HtmlDocument.readBoolean(readInt, parcel);
                    } else if (c == 3) {
                        firstString = HtmlDocument.createString(readInt, parcel);
                    } else if (c != 4) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        secondString = HtmlDocument.createString(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new ApiFeatureRequest(features, flag, firstString, secondString);
            }
            // Like branch 14, this reads a fixed headerless sequence: sixteen ints and then three
            // strings, assigned in the numeric order of the param names. The writer must emit them
            // in that same order.
            case 23:{
                VodMovieParamsHelper helper = new VodMovieParamsHelper();
                helper.intParam1 = parcel.readInt();
                helper.intParam2 = parcel.readInt();
                helper.intParam3 = parcel.readInt();
                helper.intParam4 = parcel.readInt();
                helper.intParam5 = parcel.readInt();
                helper.intParam6 = parcel.readInt();
                helper.intParam7 = parcel.readInt();
                helper.intParam8 = parcel.readInt();
                helper.intParam9 = parcel.readInt();
                helper.intParam10 = parcel.readInt();
                helper.intParam11 = parcel.readInt();
                helper.intParam12 = parcel.readInt();
                helper.intParam13 = parcel.readInt();
                helper.intParam14 = parcel.readInt();
                helper.intParam15 = parcel.readInt();
                helper.intParam16 = parcel.readInt();
                helper.stringParam1 = parcel.readString();
                helper.stringParam2 = parcel.readString();
                helper.stringParam3 = parcel.readString();
                return helper;
            }
            // Id 1 is an int, id 2 a string and id 3 an int. FavaDiagnosticsEntity takes the two
            // ints first (ids 1 and 3) and the string (id 2) last.
            case 24:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int firstInt = 0;
                String str = null;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        firstInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 2) {
                        str = HtmlDocument.createString(readInt, parcel);
                    } else if (c != 3) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        secondInt = HtmlDocument.readInt(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new FavaDiagnosticsEntity(firstInt, secondInt, str);
            }
            // Id 1 is an int and id 2 a StringToIntConverter read through its CREATOR. The result
            // is the converter-package zaa, written fully qualified because the signin zaa is the
            // one imported.
            case 25:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int intValue = 0;
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intValue = HtmlDocument.readInt(readInt, parcel);
                    } else if (c != 2) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        stringToIntConverter = (StringToIntConverter) HtmlDocument.createParcelable(parcel, readInt, StringToIntConverter.CREATOR);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.server.converter.zaa(intValue, stringToIntConverter);
            }
            // Id 1 is an int and id 2 a list of zac elements. The list stays null when id 2 is
            // absent.
            case 26:{
                int end = HtmlDocument.readObjectEnd(parcel);
                ArrayList arrayList = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intValue = HtmlDocument.readInt(readInt, parcel);
                    } else if (c != 2) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        arrayList = HtmlDocument.createTypedList(parcel, readInt, zac.CREATOR);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new StringToIntConverter(intValue, arrayList);
            }
            // Same layout as branch 24: id 1 an int, id 2 a string and id 3 an int. zac takes both
            // ints before the string.
            case 27:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int firstInt = 0;
                String str = null;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        firstInt = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 2) {
                        str = HtmlDocument.createString(readInt, parcel);
                    } else if (c != 3) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        secondInt = HtmlDocument.readInt(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zac(firstInt, secondInt, str);
            }
            // Id 1 is an int, id 2 a string and id 3 a FastJsonResponse$Field. All three go to zam
            // in id order.
            case 28:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int intValue = 0;
                String str = null;
                FastJsonResponse$Field field = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intValue = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 2) {
                        str = HtmlDocument.createString(readInt, parcel);
                    } else if (c != 3) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        field = (FastJsonResponse$Field) HtmlDocument.createParcelable(parcel, readInt, FastJsonResponse$Field.CREATOR);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zam(intValue, str, field);
            }
            // Reached for any index other than 0 to 28. Id 1 is an int, id 2 a list of zal and id
            // 3 a string. zan takes int, string, list, so the string (id 3) comes before the list
            // (id 2).
            default:{
                int end = HtmlDocument.readObjectEnd(parcel);
                int intValue = 0;
                String str = null;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intValue = HtmlDocument.readInt(readInt, parcel);
                    } else if (c == 2) {
                        arrayList = HtmlDocument.createTypedList(parcel, readInt, zal.CREATOR);
                    } else if (c != 3) {
                        HtmlDocument.skipField(readInt, parcel);
                    } else {
                        str = HtmlDocument.createString(readInt, parcel);
                    }
                }
                HtmlDocument.ensureAtEnd(end, parcel);
                return new zan(intValue, str, arrayList);
            }
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same index, with every
     * slot null. size goes straight into the array creation, so a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type){
            case 0:{
                return new zaa[size];
            }
            case 1:{
                return new zag[size];
            }
            case 2:{
                return new zai[size];
            }
            case 3:{
                return new zak[size];
            }
            case 4:{
                return new zza[size];
            }
            case 5:{
                return new zzc[size];
            }
            case 6:{
                return new GoogleSignInAccount[size];
            }
            case 7:{
                return new GoogleSignInOptions[size];
            }
            case 8:{
                return new GoogleSignInOptionsExtensionParcelable[size];
            }
            case 9:{
                return new ConnectionResult[size];
            }
            case 10:{
                return new Feature[size];
            }
            case 11:{
                return new zzo[size];
            }
            case 12:{
                return new zzq[size];
            }
            case 13:{
                return new zzs[size];
            }
            case 14:{
                return new BadgeState$State[size];
            }
            case 15:{
                return new BitmapTeleporter[size];
            }
            case 16:{
                return new DataHolder[size];
            }
            case 17:{
                return new ParcelImpl[size];
            }
            case 18:{
                return new ModuleAvailabilityResponse[size];
            }
            case 19:{
                return new ModuleInstallIntentResponse[size];
            }
            case 20:{
                return new ModuleInstallResponse[size];
            }
            case 21:{
                return new ModuleInstallStatusUpdate[size];
            }
            case 22:{
                return new ApiFeatureRequest[size];
            }
            case 23:{
                return new VodMovieParamsHelper[size];
            }
            case 24:{
                return new FavaDiagnosticsEntity[size];
            }
            // This is the converter-package zaa, matching branch 25, not the imported signin zaa
            // used by index 0.
            case 25:{
                return new com.google.android.gms.common.server.converter.zaa[size];
            }
            case 26:{
                return new StringToIntConverter[size];
            }
            case 27:{
                return new zac[size];
            }
            case 28:{
                return new zam[size];
            }
            // Same fallback as in createFromParcel, so an unknown index still gets arrays of zan.
            default:{
                return new zan[size];
            }
        }

    }
}
