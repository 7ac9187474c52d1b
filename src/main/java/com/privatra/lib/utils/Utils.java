/*
 * Static Android helpers shared by the rest of the library: focus and keyboard control, Handler
 * messaging, file and raw-resource I/O, shell-based download and install, and app launch and
 * uninstall intents. A small encrypted counter file lives in the external files directory.
 * saveUStr encrypts a value with a key from getSign and writes it. readUStr reads and decrypts it.
 * rRegCount and isRegError build on those two. getScreenSize fills the static screen fields that
 * setVideoScale later reads, so it must run first. Most methods catch their own exceptions and
 * return a fallback such as null, "", false, 0 or -1 instead of throwing.
 */
package com.privatra.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import com.privatra.lib.views.VideoView;


import hash.HashUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.util.Random;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Pixel size of the default display, filled only by getScreenSize; both stay 0 until it runs,
     * and setVideoScale sizes the view from them.
     */
    public static int screenHeight;
    public static int screenWidth;

    /**
     * True when the counter file written by saveUStr exists under either root path. The file's
     * content is not read, so a file with any value counts.
     */
    public static boolean canLogin(Context context) {
        File regFile = new File(getRootPath(context, false), ".223-8743443566544325887655432289");
        File sdRegFile = new File(getRootPath(context, true), ".223-8743443566544325887655432289");
        return regFile.exists() || sdRegFile.exists();
    }

    /**
     * Sets focusability in both normal and touch mode. Focus is requested only when the view
     * becomes focusable and requestFocus is set; turning focusability off does not clear an
     * existing focus.
     */
    public static final void changeFocusV(View view, boolean focusable, boolean requestFocus) {
        if (view != null) {
            view.setFocusable(focusable);
            view.setFocusableInTouchMode(focusable);
            if (focusable && requestFocus) {
                view.requestFocus();
            }
        }
    }

    /**
     * Checks the path is writable by creating and removing a scratch folder. If that folder is
     * already there, it returns true without any write test. The result is the mkdir outcome, so a
     * failed delete still reports success.
     */
    private static boolean checkRootPathOK(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path, "tmp_test_folder");
        if (file.exists()) {
            return true;
        }
        boolean mkdir = file.mkdir();
        if (mkdir) {
            file.delete();
        }
        return mkdir;
    }

    /**
     * Lowercases the headers first, so the match ignores case. The regex needs "content-type",
     * then a colon, then an HLS MIME type, with any characters, including newlines, between them.
     * For example, "Content-Type: application/vnd.apple.mpegurl" returns true.
     */
    public static boolean contentTypeIsHLS(String headers) {
        if (TextUtils.isEmpty(headers)) {
            return false;
        }
        return Pattern.compile("[\\s\\S]*content-type[\\s\\S]*:[\\s\\S]*application/(x-mpegurl|vnd.apple.mpegurl)").matcher(headers.toLowerCase()).find();
    }

    /**
     * Same lowercase and regex approach as contentTypeIsHLS, but any "video" text after the
     * content-type name and a colon matches, such as "content-type: video/mp4".
     */
    public static boolean contentTypeIsVideo(String headers) {
        if (TextUtils.isEmpty(headers)) {
            return false;
        }
        return Pattern.compile("[\\s\\S]*content-type[\\s\\S]*:[\\s\\S]*video").matcher(headers.toLowerCase()).find();
    }

    /**
     * A missing file is a no-op, and the delete result is discarded. A null path throws from the
     * File constructor.
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Runs a wget binary expected at filesDir/wget, with 3 tries (-t 3) and a 15-second timeout
     * (-T 15). Returns everything the process printed, one line per entry, or an empty string if
     * it could not start.
     */
    public static String downloadFUseWget(Context context, String url, String outputPath) {
        BufferedReader bufferedReader = null;
        BufferedReader errReader = null;
        Process exec = null;
        StringBuilder output = new StringBuilder();
        File file = new File(context.getFilesDir(), "wget");
        try {
            // The command is built as one string and later split on whitespace, so a URL or path
            // that contains spaces becomes several arguments.
            String cmd = String.format("%s %s -O %s -t 3 -T 15", file, url, outputPath);
            MLog.d("MASTLIB", "downloadFUseWget cmd = ".concat(cmd));
            // redirectErrorStream merges stderr into stdout, so the first loop collects error text
            // too and the second loop normally reads nothing.
            exec = new ProcessBuilder(cmd.split("\\s+")).redirectErrorStream(true).start();
            bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            errReader = new BufferedReader(new InputStreamReader(exec.getErrorStream()));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                MLog.d("MASTLIB", "downloadFUseWget line -> " + line);
                output.append(line);
                output.append("\n");
            }
            while (true) {
                String errLine = errReader.readLine();
                if (errLine == null) {
                    break;
                }
                MLog.d("MASTLIB", "downloadFUseWget err line -> " + errLine);
                output.append(errLine);
                output.append("\n");
            }
            // Waits only after both streams are drained, so the child never blocks on a full pipe.
            // The exit code is not checked; callers must inspect the returned text.
            exec.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Any of these three can still be null if start failed. The empty catches absorb the
            // resulting NullPointerException.
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
            try {
                errReader.close();
            } catch (Exception ignored) {
            }
            try {
                exec.destroy();
            } catch (Exception ignored) {
            }
        }
        return output.toString();
    }

    /**
     * Repeatedly divides by 1024 and stops at the first unit whose value is at least 1. For
     * example, "1536" gives kb = 1.5 and returns "1.50KB". A non-numeric string throws
     * NumberFormatException, and an empty string returns null.
     */
    public static String fmtFileSize(String size) {
        if (TextUtils.isEmpty(size)) {
            return null;
        }
        double bytes = Double.parseDouble(size);
        double kb = bytes / 1024.0d;
        if (kb < 1.0d) {
            return String.format("%.2fByte", Double.valueOf(bytes));
        }
        double mb = kb / 1024.0d;
        if (mb < 1.0d) {
            return String.format("%.2fKB", Double.valueOf(kb));
        }
        double gb = mb / 1024.0d;
        if (gb < 1.0d) {
            return String.format("%.2fMB", Double.valueOf(mb));
        }
        double tb = gb / 1024.0d;
        if (tb < 1.0d) {
            return String.format("%.2fGB", Double.valueOf(gb));
        }
        return String.format("%.2fTB", Double.valueOf(tb));
    }

    /**
     * Like changeFocusV with focusable fixed to true.
     */
    public static void focusV(View view, boolean requestFocus) {
        if (view != null) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            if (requestFocus) {
                view.requestFocus();
            }
        }
    }

    /**
     * Appends the last 8 digits of the millisecond clock to the prefix. For example, with prefix
     * "A" and a clock string of "1234567890123", the result is "A67890123". Two calls in the same
     * millisecond give the same ID.
     */
    public static String genIDStr(String prefix) {
        String timeMsStr = String.valueOf(System.currentTimeMillis());
        MLog.d("MASTLIB", "genIDStr timeMsStr = " + timeMsStr);
        return prefix + timeMsStr.substring(timeMsStr.length() - 8);
    }

    /**
     * Each position picks one of three branches: a digit, an uppercase letter from 'A', or a
     * lowercase letter from 'a'. Because exactly one character is appended per position, the
     * result length equals the argument.
     */
    public static String genRandomCharAndNum(int length) {
        StringBuilder builder = new StringBuilder();
        Random random = new Random();
        Random charRandom = new Random();
        for (int index = 0; index < length; index++) {
            // 0 selects a digit, 1 an uppercase letter and 2 a lowercase letter, so each class is
            // chosen with roughly equal odds.
            int nextInt = random.nextInt(3);
            if (nextInt != 0) {
                if (nextInt != 1) {
                    if (nextInt == 2) {
                        builder.append((char) (charRandom.nextInt(25) + 97));
                    }
                } else {
                    builder.append((char) (charRandom.nextInt(25) + 65));
                }
            } else {
                builder.append(charRandom.nextInt(10));
            }
        }
        return builder.toString();
    }

    /**
     * Appends one decimal digit per position. A zero or negative length skips the loop and returns
     * "".
     */
    public static String genRandomNumStr(int length) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < length; index++) {
            builder.append(new Random().nextInt(10));
        }
        if (length <= 0) {
            return "";
        }
        return builder.toString();
    }

    /**
     * Hashes the whole file with HashUtils and returns the result bytes wrapped as a String. It
     * returns null when the file is missing or hashing throws.
     */
    public static String getFileMd5(String path) {
        String md5 = null;
        FileInputStream fileInputStream = null;
        try {
            if (new File(path).exists()) {
                fileInputStream = new FileInputStream(path);
                try {
                    md5 = new String(HashUtils.hash(HashUtils.readAll(fileInputStream)));
                    MLog.d("MASTLIB", "getFileMd5 = ".concat(md5));
                } catch (Exception ignored) {
                }
            }
            return md5;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // fileInputStream is null when the file was missing. The catch swallows that
                // NullPointerException.
                fileInputStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Fetches a public IP-echo page and takes the text between the IP marker and the location
     * marker. Only the IP string is returned; the placeholder "XXX.XXX.XXX.XXX" comes back on a
     * failed request or an unexpected format.
     */
    public static String getPubIPInfo(Context context) {
        String[] ipInfo = {"XXX", "XXX.XXX.XXX.XXX"};
        String response = NetUtils.Ins().getUrl("http://myip.ipip.net/");
        if (!TextUtils.isEmpty(response)) {
            try {
                int ipStart = response.indexOf("当前 IP：");
                int locationStart = response.indexOf("来自于：");
                // Parsing happens only if both markers are found and the location marker comes
                // after the IP marker; otherwise the placeholders stay.
                if (ipStart >= 0 && locationStart > ipStart) {
                    // The offsets 6 and 4 equal the lengths of the two marker strings, so the
                    // slices start just past each marker.
                    ipInfo[0] = response.substring(locationStart + 4).trim();
                    ipInfo[1] = response.substring(ipStart + 6, locationStart).trim();
                }
            } catch (Exception ignored) {
            }
        }
        if (TextUtils.isEmpty(ipInfo[0])) {
            ipInfo[0] = "XXX";
        }
        if (TextUtils.isEmpty(ipInfo[1])) {
            ipInfo[1] = "XXX.XXX.XXX.XXX";
        }
        return ipInfo[1];
    }

    // Both storage variants currently resolve to the app's external files directory.
    public static String getRootPath(Context context, boolean sdCard) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * Must run before setVideoScale, since that method reads the static fields set here.
     */
    public static void getScreenSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        screenHeight = defaultDisplay.getHeight();
        screenWidth = defaultDisplay.getWidth();
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. The first signing certificate's bytes are turned
     * into a String and passed to MD5Utils.MD5. The result is the key used by saveUStr and
     * readUStr, and any failure returns "".
     */
    public static String getSign(Context context) {
        try {
            Signature signature = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0];
            return MD5Utils.MD5(new String(signature.toByteArray()));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Concatenates lines with the line breaks removed, so a file holding "a\nb" yields "ab". It
     * returns whatever was read before an error, or "" if the file cannot be opened.
     */
    public static String getStrData(String path) {
        BufferedReader bufferedReader = null;
        StringBuilder builder = new StringBuilder();
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(path)));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
        }
        return builder.toString();
    }

    /**
     * Returns -1 if the package lookup fails.
     */
    public static int getVerCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns "" if the package lookup fails.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Only builds the path string; the directory is not created here.
     */
    public static String getWallPaperDir(Context context) {
        return getRootPath(context, false) + "/.aurora";
    }

    public static String getWallPaperPath(Context context) {
        return getWallPaperDir(context) + "/wallpaper";
    }

    /**
     * calculateSignalLevel maps the current RSSI into 0 to numLevels - 1. It also returns 0 when
     * there is no WifiManager or connection info, so 0 cannot tell "no Wi-Fi" apart from the
     * weakest level.
     */
    public static int getWifiSingleLevel(Context context, int numLevels) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return 0;
        }
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo != null) {
            return WifiManager.calculateSignalLevel(connectionInfo.getRssi(), numLevels);
        }
        return 0;
    }

    /**
     * Opens the system package installer for the file. A null file or empty authority does
     * nothing. The authority must match a FileProvider declared for the app.
     */
    public static void installAPKF(Context context, File file, String authority) {
        if (file == null || TextUtils.isEmpty(authority)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(context, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(file);
        }
        // NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Installs silently through pm, replacing an existing install (-r) for user 0 and naming this
     * app as the installer (-i). Success is judged only by the word "success" in the output,
     * case-insensitively.
     */
    public static boolean installUpdateApk(Context context, String apkPath) {
        if (context == null || TextUtils.isEmpty(apkPath)) {
            return false;
        }
        String cmd = "pm install -i " + context.getPackageName() + " --user 0 -r " + apkPath;
        StringBuilder output = new StringBuilder();
        boolean success = false;
        Process process = null;
        BufferedReader bufferedReader = null;
        try {
            // Runtime.exec splits the command on whitespace, so an apkPath with spaces breaks the
            // arguments.
            process = Runtime.getRuntime().exec(cmd);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                output.append(readLine);
            }
            process.waitFor();
            success = output.toString().trim().toLowerCase().contains("success");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
            try {
                process.destroy();
            } catch (Exception ignored) {
            }
        }
        // The APK is deleted whether the install succeeded or not, so a failed install cannot be
        // retried from the same file.
        File file = new File(apkPath);
        if (file.exists()) {
            file.delete();
        }
        return success;
    }

    public static boolean ipIsValid(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        return ip.matches("^([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}$");
    }

    /**
     * Exact, case-sensitive membership test. It returns false for no candidates, and a null key
     * throws once there is at least one candidate.
     */
    public static boolean isNeedKey(String key, String... keys) {
        for (String candidate : keys) {
            if (key.equals(candidate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires a connected active network whose state is CONNECTED. A null context throws
     * IllegalArgumentException instead of returning false.
     */
    public static boolean isNetOK(Context context) {
        if (context != null) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
        }
        throw new IllegalArgumentException("Context params not be null");
    }

    /**
     * True once the stored count reaches 4. For example, a count of 3 gives 3 + 1 = 4, which is
     * not > 4, so false; a count of 4 gives true. An unparsable stored value becomes 4 in
     * rRegCount and so also gives true.
     */
    public static boolean isRegError(Context context) {
        return rRegCount(context) + 1 > 4;
    }

    /**
     * Six hex pairs separated by '-', ',' or ':'. The separators may be mixed, as in
     * "aa:bb-cc,dd:ee:ff".
     */
    public static boolean macIsValid(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        return mac.matches("([A-Fa-f0-9]{2}[-,:]){5}[A-Fa-f0-9]{2}");
    }

    /**
     * Turns off focusability in both modes and drops any current focus. animate() only obtains the
     * view's animator and starts no animation here.
     */
    public static void noFocus(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.clearFocus();
        view.animate();
    }

    /**
     * Returns the file's bytes decoded with the default charset, or "" for an empty path, missing
     * file or read error.
     */
    public static String rFileContent(String path) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    // The buffer is sized once from available(). Each loop pass appends the whole
                    // buffer, not just the bytes read in that pass.
                    byte[] buffer = new byte[fileInputStream.available()];
                    while (fileInputStream.read(buffer) > 0) {
                        builder.append(new String(buffer));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MLog.e("MASTLIB", "rUsr err");
                } finally {
                    try {
                        fileInputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Reads the encrypted counter and rewrites it to both roots through saveUStr. Returns 0 when
     * no copy has content, and 4 when a stored value does not parse.
     */
    public static int rRegCount(Context context) {
        String rootPath = getRootPath(context, false);
        File file = new File(rootPath, ".223-8743443566544325887655432289");
        File sdFile = new File(getRootPath(context, true), ".223-8743443566544325887655432289");
        String absolutePath = file.getAbsolutePath();
        String sdAbsolutePath = sdFile.getAbsolutePath();
        int count = 0;
        // When the primary copy is missing, it is restored from the SD copy. Because saveUStr
        // writes both roots, the primary file normally exists by the next check.
        if (!file.exists()) {
            String sdValue = readUStr(context, sdAbsolutePath);
            if (!TextUtils.isEmpty(sdValue)) {
                int parsed = 4;
                try {
                    parsed = Integer.parseInt(sdValue);
                } catch (Exception ignored) {
                }
                saveUStr(context, ".223-8743443566544325887655432289", String.valueOf(parsed));
                count = parsed;
            }
        }
        // Reads the primary copy last, so its value wins over the SD copy when both exist.
        if (file.exists()) {
            String value = readUStr(context, absolutePath);
            if (!TextUtils.isEmpty(value)) {
                try {
                    count = Integer.parseInt(value);
                } catch (Exception e) {
                    count = 4;
                }
                saveUStr(context, ".223-8743443566544325887655432289", String.valueOf(count));
            }
        }
        return count;
    }

    /**
     * Decrypts with the signature-derived key from getSign. Returns "" when the file is empty or
     * missing, without calling AESUtils.
     */
    public static String readUStr(Context context, String path) {
        String content = rFileContent(path);
        return TextUtils.isEmpty(content) ? "" : AESUtils.decrypt(getSign(context), content);
    }

    /**
     * Drops every pending message with this what code; a null handler is ignored.
     */
    public static void removeMsg(Handler handler, int what) {
        if (handler == null) {
            return;
        }
        handler.removeMessages(what);
    }

    /**
     * Copies a raw resource to path in 512 KB chunks, replacing any existing file. Returns true
     * only after the full copy and flush; any exception returns false.
     */
    public static boolean saveRawData(Context context, int resId, String path) {
        InputStream inputStream = null;
        OutputStream fileOutputStream = null;
        try {
            inputStream = context.getResources().openRawResource(resId);
            fileOutputStream = new FileOutputStream(path);
            byte[] buffer = new byte[524288];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
            return true;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
            try {
                fileOutputStream.close();
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * Does nothing if any argument is empty. Otherwise the old file is deleted and the data
     * written in the platform default charset. Errors are only printed, so callers get no signal
     * of failure.
     */
    public static void saveStrData(String dir, String fileName, String data) {
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(data) || TextUtils.isEmpty(fileName)) {
            return;
        }
        File file = new File(dir, fileName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data.getBytes());
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fileOutputStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Writes into the root path chosen by the sdCard flag.
     */
    public static void saveStrDataToSD(Context context, String fileName, String data, boolean sdCard) {
        saveStrData(getRootPath(context, sdCard), fileName, data);
    }

    /**
     * Encrypts once and writes the same ciphertext under both root paths. This keeps the two
     * copies that rRegCount reconciles in step.
     */
    public static void saveUStr(Context context, String fileName, String value) {
        String encrypt = AESUtils.encrypt(getSign(context), value);
        saveStrDataToSD(context, fileName, encrypt, true);
        saveStrDataToSD(context, fileName, encrypt, false);
    }

    /**
     * Opens a TCP connection, not a datagram socket, and sends data as one line. Connect or write
     * errors are only logged.
     */
    public static void sendDataByDatagram(String data, String host, int port) {
        Socket socket = null;
        PrintStream printStream = null;
        try {
            socket = new Socket(host, port);
            printStream = new PrintStream(socket.getOutputStream());
            printStream.println(data);
            printStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            MLog.d("MASTLIB", "sendDataByDatagram err");
        } finally {
            try {
                printStream.close();
            } catch (Exception ignored) {
            }
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Receivers must read the text under "LOGIN_MSG" and the flag under "DIALOG_CANCELABLE". Like
     * every sendMsg overload, this replaces any pending message with the same what.
     */
    public static void sendLoginTipsMsg(Handler handler, String msg, boolean cancelable, int what) {
        Bundle bundle = new Bundle();
        bundle.putString("LOGIN_MSG", msg);
        bundle.putBoolean("DIALOG_CANCELABLE", cancelable);
        sendMsg(handler, bundle, what);
    }

    public static void sendMsg(Handler handler, int what) {
        // The cast picks the Bundle overload.
        sendMsg(handler, (Bundle) null, what, 0L);
    }

    /**
     * Mode 0 stretches the view to the stored screen size and sets fullscreen (1024 is
     * FLAG_FULLSCREEN). Mode 1 letterboxes the video and clears fullscreen. Any other mode changes
     * nothing, and the screen fields must already be set by getScreenSize.
     */
    public static void setVideoScale(int scaleMode, Activity activity, VideoView videoView) {
        videoView.getLayoutParams();
        if (scaleMode == 0) {
            int width = screenWidth;
            int height = screenHeight;
            ViewGroup.LayoutParams fullParams = videoView.getLayoutParams();
            fullParams.height = height;
            fullParams.width = width;
            videoView.setLayoutParams(fullParams);
            activity.getWindow().addFlags(1024);
        } else if (scaleMode == 1) {
            int videoWidth = videoView.getVideoWidth();
            int videoHeight = videoView.getVideoHeight();
            int width = screenWidth;
            // 25 pixels are taken off the height, keeping the fitted view clear of the area that
            // fullscreen would otherwise cover.
            int height = screenHeight - 25;
            // Fit the video into the available area while keeping its aspect ratio
            if (videoWidth > 0 && videoHeight > 0) {
                // Compares aspect ratios by cross-multiplying instead of dividing. For example, on
                // a 1920x1055 area a 1280x720 video gives 1350400 < 1382400, so width becomes
                // 1350400 / 720 = 1875 and the view is 1875x1055.
                int scaledVideoWidth = videoWidth * height;
                int scaledVideoHeight = width * videoHeight;
                if (scaledVideoWidth > scaledVideoHeight) {
                    height = scaledVideoHeight / videoWidth;
                } else if (scaledVideoWidth < scaledVideoHeight) {
                    width = scaledVideoWidth / videoHeight;
                }
            }
            ViewGroup.LayoutParams fitParams = videoView.getLayoutParams();
            fitParams.height = height;
            fitParams.width = width;
            videoView.setLayoutParams(fitParams);
            activity.getWindow().clearFlags(1024);
        }
    }

    public static void showKeyboardForView(View view) {
        // Flags 0 ask for the keyboard without forcing it. The request can be ignored if the view
        // has no input focus.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
        }
    }

    /**
     * Starts the package's launcher activity in a new task. Returns false when the package has no
     * launch intent or the context is null.
     */
    public static boolean startApp(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage != null) {
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntentForPackage);
        }
        if (launchIntentForPackage != null) {
            return true;
        }
        return false;
    }

    /**
     * Opens the system uninstall prompt for the package; nothing is removed until the user
     * confirms.
     */
    public static void uninstallApk(Context context, String packageName) {
        Intent intent = new Intent("android.intent.action.DELETE", Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void sendMsg(Handler handler, int what, long delayMillis) {
        sendMsg(handler, (Bundle) null, what, delayMillis);
    }

    /**
     * An empty dir falls back to writing both root paths, like the three-argument saveUStr.
     * Otherwise only the given directory gets the encrypted value.
     */
    public static void saveUStr(Context context, String dir, String fileName, String value) {
        String sign = getSign(context);
        String encrypt = AESUtils.encrypt(sign, value);
        if (TextUtils.isEmpty(dir)) {
            saveStrDataToSD(context, fileName, encrypt, true);
            saveStrDataToSD(context, fileName, encrypt, false);
            return;
        }
        saveStrData(dir, fileName, encrypt);
    }

    public static void sendMsg(Handler handler, Bundle bundle, int what) {
        sendMsg(handler, bundle, what, 0L);
    }

    /**
     * Launches an explicit component. Returns false when starting throws, for example when the
     * activity does not exist or is not exported.
     */
    public static boolean startApp(Context context, String packageName, String className) {
        try {
            Intent intent = new Intent();
            intent.setClassName(packageName, className);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void sendMsg(Handler handler, Object obj, int what) {
        sendMsg(handler, obj, what, 0L);
    }

    /**
     * Any pending message with the same what is removed first, so at most one is queued per code
     * and each call restarts its delay. A null handler is ignored.
     */
    public static void sendMsg(Handler handler, Bundle bundle, int what, long delayMillis) {
        if (handler == null) {
            return;
        }
        handler.removeMessages(what);
        Message obtainMessage = handler.obtainMessage(what);
        if (bundle != null) {
            obtainMessage.setData(bundle);
        }
        handler.sendMessageDelayed(obtainMessage, delayMillis);
    }

    /**
     * Same replace-then-send flow as the Bundle overload, but the payload goes into Message.obj.
     */
    public static void sendMsg(Handler handler, Object obj, int what, long delayMillis) {
        if (handler == null) {
            return;
        }
        handler.removeMessages(what);
        Message obtainMessage = handler.obtainMessage(what);
        obtainMessage.obj = obj;
        handler.sendMessageDelayed(obtainMessage, delayMillis);
    }
}
