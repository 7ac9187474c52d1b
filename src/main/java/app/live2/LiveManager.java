/*
 * Holds one shared service instance, built in the static initializer with an I/O pool of ten
 * threads, a compute pool, listener lists and maps of tasks and futures. Static helpers take that
 * instance explicitly and call the CMS over HTTP: fetchUpdateInfo reads update metadata,
 * downloadApk fetches and verifies the package, registerAndLogin and login obtain credentials and
 * write the results into the CmsObj. The instance methods add and remove listeners and start or
 * cancel background work. Each start method first cancels the Future stored in its field, so at
 * most one task of that kind is tracked at a time.
 */
package app.live2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.privatra.lib.R;
import com.privatra.lib.datas.CmsObj;
import com.privatra.lib.utils.AESUtils;
import com.privatra.lib.utils.MD5Utils;
import com.privatra.lib.utils.MLog;
import com.privatra.lib.utils.NetUtils;
import com.privatra.lib.utils.Utils;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.utils.AppMain;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class LiveManager extends core.CmsService {
      /**
       * Assigned once at the end of the static initializer, after every field there has been set;
       * getInstance returns it.
       */
      public static final LiveManager instance;

      public boolean debugMode;
      public SimpleDateFormat timeFormat;
      public ExecutorService ioExecutor;
      public ExecutorService computeExecutor;

      public boolean connected;
      public boolean finished;
      public boolean running;
      public String lastUrl;
      /**
       * Field shared with the update tasks; nothing in this class reads or writes it.
       */
      public ChalDataTask pendingUpdate;

      public Future probeFuture;
      public Future liveFuture;
      public Future updateFuture;
      public Future listFuture;
      public Future retryFuture;
      public Future playFuture;

      public ArrayList<listener.ChannelActListener> dataListeners;
      public ArrayList<listener.ChalUrlListener> playListeners;

      /**
       * Both maps are keyed by task class; cancelTask removes the entries for one class from each
       * map independently.
       */
      public androidx.collection.ArrayMap holderMap;
      public androidx.collection.ArrayMap futureMap;

      /**
       * Keyed by URL string; clearPending cancels the futures and empties both maps.
       */
      public androidx.collection.ArrayMap pendingFutures;
      public androidx.collection.ArrayMap pendingValues;

      public int dataListenerCount; // cache for list size, avoid call size() repeatly
      public int playListenerCount;

      public LiveChannelLoader retryTask;

      public boolean ready;

      public UserCheckTask playState;
      public Future userCheckFuture;
      public boolean locked;
      public boolean paused;

      public task.SpeedTask netSpeedTask;
      public Future netSpeedFuture;

      public Future forceTvFuture;
      public boolean forceTvInited;
      public boolean inited;

      /**
       * Static accessors take the manager as a parameter instead of reading the singleton, so
       * callers pass the instance explicitly.
       */
      public static boolean isReady(LiveManager manager) {
            return manager.ready;
      }

      public static List<listener.ChannelActListener> getDataListeners(LiveManager manager) {
            return manager.dataListeners;
      }

      /**
       * Sets running before submitting, so any later call returns at once until running is cleared
       * elsewhere; finished blocks new checks permanently.
       */
      public static void startChecking(LiveManager manager) {
            if (manager.finished || manager.running) {
                  return;
            }
            manager.running = true;

            // The loader gets a back reference to the manager and runs on the compute pool, not
            // the I/O pool.
            LiveChannelLoader checkTask = new LiveChannelLoader(0);
            checkTask.service = manager;
            manager.computeExecutor.execute(checkTask);
      }

      public static LiveManager getInstance() {
            return instance;
      }

      /**
       * Returns update info only when an update applies: the installed version code (0 if the
       * package lookup fails) must be below minVersion and url must be non-empty; otherwise it
       * returns null.
       */
      public static model.EventInfo fetchUpdateInfo(LiveManager manager, Context context, CmsObj cmsObj) {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            int versionCode = 0;
            try {
                  versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                  e.printStackTrace();
            }
            String updateJson = core.CmsService.httpGet("/list/update/live/livegq.json", cmsObj);
            MLog.d("MASTLIB", "updateVal = " + updateJson);

            model.EventInfo eventInfo = new model.EventInfo();
            if (!TextUtils.isEmpty(updateJson)) {
                  StringReader stringReader = new StringReader(updateJson);
                  JsonReader reader = new JsonReader(stringReader);

                  try {
                        // Key names are read and discarded; every array value is handed to
                        // eventInfo.parse and every other value is skipped, so the parse does not
                        // depend on field names.
                        reader.beginObject(); // start root
                        while (reader.hasNext()) {
                              JsonToken nextToken = reader.peek();
                              if (JsonToken.NAME.equals(nextToken)) {
                                    reader.nextName();
                              } else {
                                    if (JsonToken.BEGIN_ARRAY.equals(nextToken)) {
                                          eventInfo.parse(reader);
                                    } else reader.skipValue();
                              }
                        }
                  } catch (Exception e) {
                        e.printStackTrace();
                  } finally {
                        // endObject also runs after a failed parse, so its exception is swallowed,
                        // like the closes below it.
                        try {
                              reader.endObject(); // end root
                        } catch (Exception ignored) {
                        }
                        try {
                              reader.close();
                        } catch (Exception ignored) {
                        }
                        try {
                              stringReader.close();
                        } catch (Exception ignored) {
                        }
                  }
            }

            // Example: versionCode 12 and minVersion 15 with a non-empty url returns eventInfo;
            // minVersion 12 returns null; an empty or missing response leaves the defaults in
            // place.
            return (versionCode >= eventInfo.minVersion) || TextUtils.isEmpty(eventInfo.url) ? null : eventInfo;
      }

      /**
       * Returns the raw response text without parsing; the URL is built from baseUrl on every
       * call.
       */
      public static String fetchServerList(LiveManager manager, CmsObj cmsObj) {
            final String serListUrl = manager.baseUrl + "/api/server/list";
            String serListStr = core.CmsService.httpGet(serListUrl, cmsObj);
            MLog.d("MASTLIB", "serListUrl = " + serListUrl);
            MLog.d("MASTLIB", "serListStr = " + serListStr);

            return serListStr;
      }

      public static Context getContext(LiveManager manager) {
            return manager.context;
      }

      static {
            // The context comes from AppMain.ctx() when the class is first loaded, so the
            // application must already exist at that point.
            Context context = AppMain.ctx();
            LiveManager manager = new LiveManager();
            manager.context = context;
            manager.cmsMap = new androidx.collection.ArrayMap(0);
            synchronized (manager) {
                  manager.baseUrl = !TextUtils.isEmpty("") ? ":" + manager.baseUrl : "";
            }
            manager.dataListenerCount = 0;
            manager.ioExecutor = Executors.newFixedThreadPool(10);
            // Half the cores, but at least one thread: 8 cores give 4 threads, and 1 core gives 0,
            // which max raises to 1.
            manager.computeExecutor = Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors() / 2));
            manager.dataListeners = new ArrayList();
            manager.playListeners = new ArrayList();
            manager.holderMap = new androidx.collection.ArrayMap(0);
            manager.futureMap = new androidx.collection.ArrayMap(0);
            manager.pendingFutures = new androidx.collection.ArrayMap(0);
            manager.pendingValues = new androidx.collection.ArrayMap(0);

            // 时间格式化
            new SimpleDateFormat("HH:mm aa", Locale.ENGLISH);
            // Formats as yyyyMMdd HH:mm in GMT+0, so the same instant produces the same text
            // whatever the device time zone.
            manager.timeFormat = new SimpleDateFormat("yyyyMMdd HH:mm");
            manager.timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));

            instance = manager;
      }

      /**
       * Returns -2 without any request unless resetKey is non-empty and equals the decrypted
       * remote value; otherwise it returns the server login code.
       */
      public static int login(LiveManager manager, CmsObj cmsObj, String userName, String password, String resetKey) {
            // check reset key
            if (!TextUtils.isEmpty(resetKey)) {
                  final String pwResetUrl = manager.baseUrl + "/list/appinfo/loginpw.txt";
                  String pwResetVal = core.CmsService.httpGet(pwResetUrl, cmsObj);
                  // Text fetched from the server is decrypted with the key held by cmsObj, then
                  // compared with the caller's resetKey.
                  String eqCheck = AESUtils.decrypt(cmsObj.getResetKey(), pwResetVal);
                  if (resetKey.equals(eqCheck)) {
                        // The password is sent as the MD5 of a fixed prefix plus the plain
                        // password, the same scheme registerAndLogin uses.
                        String plainPw = "forcetech" + password;
                        String hashedPw = MD5Utils.MD5(plainPw);

                        // request api
                        androidx.collection.ArrayMap paramMap = new androidx.collection.ArrayMap(0);
                        paramMap.put("loginName", userName);
                        paramMap.put("password", hashedPw);
                        final String loginPwUrl = manager.baseUrl + "/api/user/login";
                        String jsonStr = core.CmsService.httpPost(loginPwUrl, paramMap, cmsObj);
                        model.LoginResult loginResult = new model.LoginResult();
                        loginResult.parse(jsonStr);

                        // A non-zero code leaves cmsObj and the saved credentials untouched, but
                        // the code is still returned.
                        if (loginResult.code == 0) {
                              cmsObj.setUserName(userName);
                              cmsObj.setExpire(loginResult.expire);
                              cmsObj.setProducts((SparseArray)loginResult.products);
                              cmsObj.setToken((String)loginResult.token);
                              cmsObj.setLoginOK(loginResult.code == 0);
                              cmsObj.setCode(loginResult.code);
                              cmsObj.setMsgStr((String)loginResult.msg);
                              // The plain password, not the hash, is what gets saved.
                              manager.saveUserInfo(new String[]{userName, password});
                        }

                        // The report thread starts whether or not login succeeded; the public IP
                        // is looked up only when cmsObj has none cached, then stored back.
                        String sjbUrl = cmsObj.getSjbUrl();
                        if (!TextUtils.isEmpty(sjbUrl)) {
                              String pubIP = cmsObj.getPubIP();
                              if (TextUtils.isEmpty(pubIP)) {
                                    pubIP = Utils.getPubIPInfo(manager.context);
                                    cmsObj.setPubIP(pubIP);
                              }
                              String reportInfo = pubIP + ',' + userName;
                              new core.ReportThread(0, reportInfo, sjbUrl).start();
                        }

                        return loginResult.code;
                  }
            }

            return -2;
      }

      /**
       * Downloads the update apk and checks its size and md5.
       *
       * @return the path of the downloaded apk file and the file name, or null
       */
      public static String[] downloadApk(LiveManager manager, Context context, model.EventInfo updateInfo) {
            FileOutputStream fos = null;
            InputStream is = null;
            ResponseBody urlBody = null;
            String fPath = null;
            try {
                  byte[] buff;
                  File apk;
                  // Any exception from here through the copy loop is swallowed, and control moves
                  // on to the size and hash check.
                  urlBody = NetUtils.Ins().getUrlBody(updateInfo.url, null, null);
                  is = urlBody.byteStream();

                  buff = new byte[1024 * 500];// 每次读取500K
                  // 先删除
                  apk = new File(Utils.getRootPath(context, false), "apk.apk");
                  if (apk.exists()) {
                        apk.delete();
                  }

                  // fPath is set before writing starts, so a copy that fails partway still reaches
                  // the check below, where a length mismatch rejects it.
                  fPath = apk.getAbsolutePath();

                  fos = new FileOutputStream(apk);
                  int count;
                  // Copies until read returns -1 at end of stream; a read of 0 also ends the loop.
                  while ((count = is.read(buff)) > 0) {
                        fos.write(buff, 0, count);
                  }
                  fos.flush();
            } catch (Exception ignored) {
            } finally {
                  if (fos != null) {
                        try {
                              fos.close();
                        } catch (Exception ignored) {
                        }
                  }
                  if (is != null) {
                        try {
                              is.close();
                        } catch (Exception ignored) {
                        }
                  }
                  if (urlBody != null) {
                        try {
                              urlBody.close();
                        } catch (Exception ignored) {
                        }
                  }
            }

            FileInputStream fis = null;
            String[] updateParams = null;

            // check file for installation
            if (fPath != null) {
                  // check file md5 and size for installation
                  File check = new File(fPath);
                  // The file length must equal updateInfo.fileSize exactly before any hashing is
                  // done.
                  if (check.exists() && (updateInfo.fileSize == check.length())) {
                        // check MD5
                        try {
                              fis = new FileInputStream(fPath);
                              // The computed digest is logged and compared with updateInfo.md5
                              // ignoring case; on a mismatch or an exception, updateParams stays
                              // null.
                              String fileMd5 = new String(hash.HashUtils.hash(hash.HashUtils.readAll(fis)));
                              MLog.d("MASTLIB", "fileMd5 = " + fileMd5);
                              if (fileMd5.equalsIgnoreCase(updateInfo.md5)) {
                                    updateParams = new String[]{fPath, updateInfo.fileName};
                              }
                        } catch (Exception ignored) {
                        } finally {
                              if (fis != null) {
                                    try {
                                          fis.close();
                                    } catch (Exception ignored) {
                                    }
                              }
                        }
                  }
            }

            return updateParams;
      }

      /**
       * Registers only when saved credentials for this config are missing or incomplete, then logs
       * in with them. The result codes and messages go into cmsObj, and the method returns
       * cmsObj's message.
       */
      public static String registerAndLogin(LiveManager manager, CmsObj cmsObj) {
            // --------------------- register first --------------------
            String[] userInfo = manager.loadUserInfo(cmsObj.getConfName());

            Context context = manager.context;
            int code1 = 0;
            String msg = null;
            boolean networkError = false;
            // If saved credentials are complete, registration is skipped and control goes straight
            // to the login block.
            if ((userInfo == null) || TextUtils.isEmpty(userInfo[0]) || TextUtils.isEmpty(userInfo[1])) {
                  if (userInfo == null) {
                        userInfo = new String[2];
                  }

                  // Runs until a response code other than 1005 arrives; there is no retry limit,
                  // and each 1005 triggers a new registration with fresh credentials.
                  while (true) {
                        // regenerate user id & password
                        if (TextUtils.isEmpty(userInfo[0]) || TextUtils.isEmpty(userInfo[1])) {
                              // Both fields are regenerated when either is empty; after a 1005
                              // only userInfo[0] is nulled, but the password is replaced too.
                              userInfo[0] = Utils.genIDStr("32");
                              userInfo[1] = Utils.genRandomNumStr(8);
                        }

                        final String regUrl = manager.baseUrl + "/api/user/register";

                        // register
                        final String registerStr;
                        androidx.collection.ArrayMap params = new androidx.collection.ArrayMap(0);
                        params.put("loginName", userInfo[0]);
                        params.put("password", userInfo[1]);
                        // When Utils.isRegError reports true, the register endpoint is not called;
                        // a fixed external URL is fetched instead, and the message is later
                        // replaced with a localized tip.
                        networkError = Utils.isRegError(context);
                        if (networkError) {
                              registerStr = NetUtils.Ins().getUrl("http://www.baidu.com/api/user/register");
                        } else {
                              registerStr = core.CmsService.httpPost(regUrl, params, cmsObj);
                        }

                        String regUserName = userInfo[0];
                        String regPass = userInfo[1];
                        // Defaults to -1, so an empty response, a null context or a body without a
                        // code field counts as failure.
                        code1 = -1;
                        if (!TextUtils.isEmpty(registerStr) && (context != null)) {
                              StringReader stringReader = new StringReader(registerStr);
                              JsonReader reader = new JsonReader(stringReader);
                              try {
                                    reader.beginObject(); // start root
                                    while (reader.hasNext()) {
                                          JsonToken nextToken = reader.peek();
                                          if (JsonToken.NAME.equals(nextToken)) {
                                                String fieldName = reader.nextName();
                                                if (fieldName.equals("code")) {
                                                      code1 = reader.nextInt();
                                                } else if (fieldName.equals("msg")) {
                                                      msg = reader.nextString();
                                                } else {
                                                      // skip unknown field
                                                      reader.skipValue();
                                                }
                                          }
                                    }
                              } catch (Exception e) {
                                    e.printStackTrace();
                              } finally {
                                    try {
                                          reader.endObject(); // end root
                                    } catch (Exception ignored) {
                                    }
                                    try {
                                          reader.close();
                                    } catch (Exception ignored) {
                                    }
                                    try {
                                          stringReader.close();
                                    } catch (Exception ignored) {
                                    }
                              }

                              // Every parsed response except 1005 adds one to the stored register
                              // count.
                              if (code1 != 1005) { // 1005 userName is already registered
                                    // increase register count
                                    Utils.saveUStr(context, ".223-8743443566544325887655432289", String.valueOf(Utils.rRegCount(context) + 1));
                              }
                        } else {
                              code1 = -1;
                        }

                        if (code1 == 1005) { // 1005 userName is already registered
                              userInfo[0] = null;
                        } else {
                              break;
                        }
                  }

                  cmsObj.setCode(code1);
                  // networkError holds the state from the last loop pass only.
                  cmsObj.setMsgStr(networkError ? context.getString(R.string.ser_count_con_err_tips, "") : msg);

                  String sjbUrl = cmsObj.getSjbUrl();
                  if (!TextUtils.isEmpty(sjbUrl)) {
                        String pubIP = cmsObj.getPubIP();
                        if (TextUtils.isEmpty(pubIP)) {
                              pubIP = Utils.getPubIPInfo(context);
                              cmsObj.setPubIP(pubIP);
                        }
                        // Sent as one comma-separated datagram to sjbUrl on the given port; the
                        // public IP is looked up only if cmsObj lacks it.
                        String reportInfo = userInfo[0] + "," + pubIP;
                        // launch udp report
                        Utils.sendDataByDatagram(reportInfo, sjbUrl, 19731);
                  }

                  // Any non-zero register code drops the credentials, so the login block is
                  // skipped and the register message is returned.
                  if (code1 != 0) {
                        userInfo = null;
                  }
            }

            // ---------------------- login ---------------------------
            // register ok & then login
            if ((userInfo != null) && !TextUtils.isEmpty(userInfo[0]) && !TextUtils.isEmpty(userInfo[1])) {
                  // Hashes the same way as login(); the plain password stays in userInfo and is
                  // what gets saved.
                  String plainPw = "forcetech" + userInfo[1];
                  String newPw = MD5Utils.MD5(plainPw);

                  androidx.collection.ArrayMap params = new androidx.collection.ArrayMap(0);
                  params.put("loginName", userInfo[0]);
                  params.put("password", newPw);

                  // The user name is written to cmsObj before the request, so it is set even if
                  // login fails.
                  cmsObj.setUserName(userInfo[0]);
                  String loginPwUrl = manager.baseUrl + "/api/user/login";
                  String jsonStr = core.CmsService.httpPost(loginPwUrl, params, cmsObj);

                  String userName = userInfo[0];
                  model.LoginResult loginResult = new model.LoginResult();
                  loginResult.parse(jsonStr);
                  // Every login field is copied into cmsObj whatever the code, unlike login(),
                  // which copies them only on code 0.
                  cmsObj.setExpire(loginResult.expire);
                  cmsObj.setProducts((SparseArray)loginResult.products);
                  cmsObj.setToken((String)loginResult.token);
                  cmsObj.setLoginOK(loginResult.code == 0);
                  cmsObj.setCode(loginResult.code);
                  cmsObj.setMsgStr((String)loginResult.msg);

                  String sjbUrl = cmsObj.getSjbUrl();
                  if (!TextUtils.isEmpty(sjbUrl)) {
                        String pubIP = cmsObj.getPubIP();
                        if (TextUtils.isEmpty(pubIP)) {
                              pubIP = Utils.getPubIPInfo(context);
                              cmsObj.setPubIP(pubIP);
                        }
                        // ip, user
                        String reportInfo = pubIP + "," + userInfo[0];
                        new core.ReportThread(1, reportInfo, sjbUrl).start();
                  }

                  // Credentials are persisted only after a successful login.
                  if (cmsObj.isLoginOK()) {
                        // save register info
                        manager.saveUserInfo(userInfo);
                  }
            }

            return cmsObj.getMsgStr();
      }

      /**
       * add current play list data listener
       */
      public void addDataListener(listener.ChannelActListener listener) {
            // Null and duplicate listeners are ignored, so each listener appears in the list at
            // most once.
            if ((listener != null) && !dataListeners.contains(listener)) {
                  dataListeners.add(listener);
                  // update cache to avoid call size() repeatly
                  dataListenerCount = dataListeners.size();
            }
      }

      /**
       * add play url listener
       */
      public void addPlayListener(listener.ChalUrlListener listener) {
            if ((listener != null) && !playListeners.contains(listener)) {
                  playListeners.add(listener);
                  // update cache
                  playListenerCount = playListeners.size();
            }
      }

      /**
       * remove current play list data listener
       */
      public void delDataListener(listener.ChannelActListener listener) {
            // Removes by index after indexOf; since add rejects duplicates, there is at most one
            // match.
            if (listener != null) {
                  int index = dataListeners.indexOf(listener);
                  if (index >= 0) {
                        dataListeners.remove(index);
                        // update cache to avoid call size() repeatly
                        dataListenerCount = dataListeners.size();
                  }
            }
      }

      /**
       * remove play url listener
       */
      public void delPlayListener(listener.ChalUrlListener listener) {
            if (listener != null) {
                  int index = playListeners.indexOf(listener);
                  if (index >= 0) {
                        playListeners.remove(index);
                        // update cache
                        playListenerCount = playListeners.size();
                  }
            }
      }

      /**
       * Either map can hold an entry without the other, so each is checked and removed separately;
       * any holder stored under a class must be a MarqueeLoader or the cast fails.
       */
      public final void cancelTask(Class taskClass) {
            MarqueeLoader delTask = (MarqueeLoader)holderMap.get(taskClass);
            Future delFuture = (Future)futureMap.get(taskClass);
            if (delTask != null) {
                  holderMap.remove(taskClass);
                  // detach the task
                  delTask.manager = null;
                  delTask.running = false;
            }
            if (delFuture != null) {
                  futureMap.remove(taskClass);
                  // cancel current task
                  delFuture.cancel(true);
            }
      }

      /**
       * Both checks read the CmsObj stored under a fixed key; if it is missing, the answer is
       * false.
       */
      public final boolean isExpired() {
            CmsObj cmsObj = (CmsObj)cmsMap.get("%s:9500/list/live.txt");
            return (cmsObj != null) && cmsObj.isExpired();
      }

      public final boolean isLoggedIn() {
            CmsObj cmsObj = (CmsObj)this.cmsMap.get("%s:9500/list/live.txt");
            return (cmsObj != null) && cmsObj.isLoginOK();
      }

      /**
       * runs the start task only once
       */
      public final void startNetSpeed(Handler handler) {
            // started is set before the task is queued, so later calls do nothing; nothing in this
            // class resets it.
            if (!started) {
                  started = true;

                  // prepare tasks
                  androidx.fragment.app.c startTask = new androidx.fragment.app.c(5);
                  startTask.i = this;
                  startTask.j = handler;
                  ioExecutor.execute(startTask);
            }
      }

      /**
       * start play task
       */
      public final void startPlayTask(app.live.LiveMainFragment fragment, boolean force) {
            // cancel current
            if (playFuture != null) {
                  playFuture.cancel(true);
                  playFuture = null;
            }

            if (ioExecutor != null) {
                  // start play task
                  task.SpeedTask speedTask = new task.SpeedTask(5);
                  speedTask.target = fragment;
                  speedTask.active = force;

                  playFuture = ioExecutor.submit(speedTask);
            }
      }

      /**
       * force tv start task
       *
       * @param info   Channel info
       * @param urlObj URL info
       */
      public final void startForceTv(LiveChalObj info, LiveChalUrlObj urlObj) {
            // forceTvInited must be true before this call, or it throws before any existing task
            // is touched.
            if (!forceTvInited) {
                  throw new IllegalArgumentException("Call initForceTV err");
            }

            if (forceTvFuture != null) {
                  // cancel current
                  forceTvFuture.cancel(true);
                  forceTvFuture = null;
            }

            if (ioExecutor != null) {
                  // force tv task
                  androidx.fragment.app.c forceTvTask = new androidx.fragment.app.c(7);
                  forceTvTask.i = this;
                  forceTvTask.j = info;
                  forceTvTask.k = urlObj;

                  forceTvFuture = ioExecutor.submit(forceTvTask);
            }
      }

      /**
       * Cancels the pending future of every non-empty URL key, then empties both maps; futures
       * under empty keys are dropped without being cancelled.
       */
      public final void clearPending() {
            Iterator urls = pendingValues.keySet().iterator();

            while (urls.hasNext()) {
                  Object url = urls.next();

                  if (!TextUtils.isEmpty((String)url)) {
                        // a non-null stored value cannot be used here
                        if (pendingValues.get(url) != null) {
                              // Thrown from inside the iteration, so neither map is cleared and
                              // any futures not yet reached stay running.
                              throw new ClassCastException();
                        }
                        Future future = (Future)pendingFutures.get(url);
                        if (future != null) {
                              future.cancel(true);
                              pendingFutures.remove(url);
                        }
                  }
            }
            pendingValues.clear();
            pendingFutures.clear();
      }


      /**
       * stop net speed task
       */
      public final void stopNetSpeed() {
            MLog.d("ExActer", "stopNetSpeed");

            // Detaches the task before cancelling its future; both references are then nulled, so
            // a repeat call does nothing.
            if (netSpeedTask != null) {
                  // detach the task
                  netSpeedTask.target = null;
                  netSpeedTask.active = false;

                  netSpeedTask = null;
            }

            if (netSpeedFuture != null) {
                  netSpeedFuture.cancel(true);
                  netSpeedFuture = null;
            }
      }
}
