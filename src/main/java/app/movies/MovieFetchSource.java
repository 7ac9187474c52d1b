/*
 * Fetches one page of video listings as an RxJava source and emits it as a VodMoviePage. The
 * parsed movies are stored through VODDBMgr, and paging totals are written back into the shared
 * VodMovieParamsHelper. The first constructor sets state 0, a keyword search against the CMS vod
 * api for one kind, with Zhuyin input first turned into pinyin through an online converter. The
 * second sets state 1, which pages through a kind selection from stored rows or, by webType, from
 * a scraped HTML listing, an HTML first page plus a JSON feed, or the CMS api. params.parent names
 * the stored set a page belongs to, and a changed key clears old rows before new ones are written.
 */
package app.movies;

import select.ElementList;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privatra.lib.datas.CmsObj;
import com.privatra.lib.utils.NetUtils;
import com.privatra.lib.utils.Utils;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMoviePage;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.utils.LIBUtils;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;

import drawable.DrawableUtils;

import app.live2.EmptyResult;
import app.live2.LiveManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import html.HtmlDocument;

import androidx.collection.ArrayMap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import json.JsonUtils;

import nodes.HtmlElement;
import nodes.HtmlNode;

/**
 * ObservableOnSubscribe whose subscribe call does synchronous network and database work on
 * whatever thread subscribes; the fields fixed by the constructor decide which branch runs.
 */
public final class MovieFetchSource implements ObservableOnSubscribe {
    // 0: keyword search through the CMS api, 1: paging through the selected kinds
    public final int state;
    /**
     * Holds the keyword String in state 0 and the ApiClient in state 1; only the state 0 branch
     * casts it.
     */
    public final Object source;
    /**
     * A single VodKind in state 0 and a VodKind array in state 1; subscribe casts it according to
     * state, so the two must match.
     */
    public final Object kinds;
    /**
     * Shared paging state: read for the current parent key, page size and saved page URL format,
     * and written back after each fetch that produces items.
     */
    public final VodMovieParamsHelper params;
    /**
     * Page number counted from 1; start offsets are computed as (page - 1) times the page size.
     */
    public final int page;
    /**
     * Passed to parseMovie and, with each raw response, to saveStrDataToSD.
     */
    public final Context context;
    /**
     * Only copied onto the emitted VodMoviePage.
     */
    public final boolean specWebPage;
    /**
     * Selects the keyword search branch (state 0); keyword may be null or empty, in which case no
     * sc filter is sent, and kind supplies the optional t filter plus the web and view types
     * stamped on each result.
     */
    public MovieFetchSource(String keyword,
                            VodKind kind,
                            VodMovieParamsHelper params,
                            int page,
                            Context context,
                            boolean specWebPage) {
        this.state = 0;
        this.source = keyword;
        this.kinds = kind;
        this.params = params;
        this.page = page;
        this.context = context;
        this.specWebPage = specWebPage;
    }

    /**
     * Runs the branch picked by state and emits at most one page; UnsupportedEncodingException can
     * only come from the UTF-8 URL encoding calls.
     */
    @Override public void subscribe(ObservableEmitter observer) throws UnsupportedEncodingException {
        final boolean specWebPage = this.specWebPage;
        final int page = this.page;
        final Object kindsObj = this.kinds;
        final VodMovieParamsHelper params = this.params;
        final Object source = this.source;
        switch (this.state) {
            case 0: {
                String keyword;
                // Only a non-empty keyword goes on to the conversion check; a null or empty one is
                // replaced by the empty string in the else branch, so no sc filter is added.
                if (!TextUtils.isEmpty("https://www.chineseconverter.com/zh-cn/convert/zhuyin")
                        && !TextUtils.isEmpty(keyword = (String) source)) {
                    // Zhuyin input is converted to pinyin by an online converter before searching
                    if (Pattern.compile("[\u311a\u311e\u3122\u3124\u3120\u3105\u311f\u3123\u3125\u3127\u311d\u311b\u3128\u3118\u311c\u3114\u3121\u3109\u3126\u3108\u310d\u310f\u3110\u3129\u310e\u310c\u3107\u310b\u3106\u3111\u3116\u3119\u3115\u310a\u3112\u3117\u3113]")
                            .matcher(keyword).find()) {
                        // Conversion runs only when the keyword holds at least one character from
                        // this class, and any failed step leaves the keyword as typed. The same
                        // header map carries the desktop browser User-Agent on both the form fetch
                        // and the submission.
                        ArrayMap headers = new ArrayMap(0);
                        headers.put("User-Agent",
                                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36");
                        // The first request fetches the converter page so its form can be read; an
                        // empty response skips conversion.
                        String formPage = NetUtils.Ins()
                                .getUrl("https://www.chineseconverter.com/zh-cn/convert/zhuyin", headers);
                        if (!TextUtils.isEmpty(formPage)) {
                            // Only a form whose action and method both match exactly is used;
                            // anything else leaves the keyword unchanged.
                            HtmlElement form = HtmlDocument.parse(formPage).selectFirst("form[action=/zh-cn/convert/zhuyin][method=post]");
                            if (form != null) {
                                ElementList inputs = form.select("input[name][value]");
                                int inputCount = inputs.size();
                                // Both keep the last values read when no input qualifies, so the
                                // check after the loop decides whether the form can be submitted.
                                String inputName = null;
                                String inputValue = null;
                                // first input that has both a name and a value
                                for (int i = 0; i < inputCount; i++) {
                                    HtmlNode input = inputs.get(i);
                                    inputName = input.attr("name");
                                    if (TextUtils.isEmpty(inputName)) {
                                        continue;
                                    }
                                    inputValue = input.attr("value");
                                    if (TextUtils.isEmpty(inputValue)) {
                                        continue;
                                    }
                                    break;
                                }
                                // The chosen field goes back with the keyword and the conversion
                                // type; Content-Type joins the headers only now, so the first
                                // fetch was sent without it.
                                if (!TextUtils.isEmpty(inputName) && !TextUtils.isEmpty(inputValue)) {
                                    headers.put("Content-Type", "application/x-www-form-urlencoded");
                                    ArrayMap formData = new ArrayMap(0);
                                    formData.put(inputName, inputValue);
                                    formData.put("Zhuyin[input]", keyword);
                                    formData.put("Zhuyin[type]", "zhuyin_to_pinyin");
                                    // getUrl with a form map sends these fields to the same
                                    // address, and the reply is another HTML page holding the
                                    // converted text.
                                    String converted = NetUtils.Ins()
                                            .getUrl("https://www.chineseconverter.com/zh-cn/convert/zhuyin", headers,
                                            formData);
                                    if (!TextUtils.isEmpty(converted)) {
                                        // The result is the text of the first div child of the
                                        // output group whose text is non-empty.
                                        HtmlElement output = HtmlDocument.parse(converted).selectFirst("div.form-group.field-output");
                                        if (output != null) {
                                            ElementList outputChildren = output.children();
                                            int childCount = outputChildren.size();
                                            // keyword is cleared before the scan, so when the
                                            // output group exists but none of its div children has
                                            // text, keyword ends up null and the search runs
                                            // without a keyword filter.
                                            keyword = null;
                                            for (int i = 0; i < childCount; i++) {
                                                HtmlElement child = outputChildren.get(i);
                                                if ("div".equals(child.tagName())) {
                                                    keyword = child.text();
                                                    if (!TextUtils.isEmpty(keyword)) {
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    keyword = "";
                }
                String key;
                // key names the stored result set: KIND_SEARCH-, the kind URL if any, a hyphen,
                // then the keyword with hyphens turned into spaces. For kind URL 5 and keyword a-b
                // this is KIND_SEARCH-5-a b; with neither it is KIND_SEARCH--.
                String interface_key = "KIND_SEARCH-";
                String interface_url;
                VodKind kind = (VodKind)kindsObj;
                String url = kind.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    interface_key += url;
                    // The kind URL doubles as the api type filter t; without it the search is not
                    // limited to a type.
                    interface_url = "/api.php/provide/vod/?ac=detail&t=" + url;
                } else {
                    interface_url = "/api.php/provide/vod/?ac=detail";
                }
                key = interface_key + "-";
                if (!TextUtils.isEmpty(keyword)) {
                    key = key + keyword.replaceAll("-", " ");
                    // The api receives the keyword URL-encoded as UTF-8 with its hyphens intact,
                    // while the key uses the space form.
                    interface_url = interface_url + "&sc=" + URLEncoder.encode(keyword, "UTF-8");
                }
                final String previousParent = params.parent;
                // A new key means a different search, so rows stored under the previous parent are
                // deleted and params switches to the new key; a repeat of the same search keeps
                // the existing parent.
                if (!key.equals(previousParent)) {
                    VODDBMgr.Ins().delMovies(previousParent);
                    params.changeParent(key);
                } else {
                    key = previousParent;
                }
                CmsObj cmsObj = LiveManager.instance.getCmsObj();
                // pg carries the requested page number.
                String url2 = interface_url + "&pg=" + page;
                final String[] apiParams = new String[4];
                // genApiParams fills all four slots, which are appended as time (0), token (1),
                // key1 (2) and key2 (3) next to the CMS user name, after the path has gone through
                // buildApiUrl.
                LIBUtils.genApiParams(apiParams);
                url2 = ApiClient.buildApiUrl(url2) + "&time=" + apiParams[0] + "&user=" + cmsObj.getUserName() + "&key1=" + apiParams[2] + "&key2=" + apiParams[3] + "&token=" + apiParams[1];
                // url2 is reused to hold the response body.
                url2 = ApiClient.httpGet(url2);
                final Context context = this.context;
                // The body goes to saveStrDataToSD as search.json before the empty check, so an
                // empty reply is passed as well.
                Utils.saveStrDataToSD(context, "search.json", url2, false);
                // An empty reply completes without onNext, unlike a parsed reply with no usable
                // items, which ends in EmptyResult below.
                if (TextUtils.isEmpty(url2)) {
                    if (!observer.isDisposed()) {
                        observer.onComplete();
                    }
                    return;
                }
                // The body must be a JSON object; pagecount, total and limit describe the whole
                // result and list holds this page's items.
                JsonObject obj = JsonParser.parseString(url2).getAsJsonObject();
                int scount2 = JsonUtils.getInt(obj, "pagecount");
                int scount = JsonUtils.getInt(obj, "total");
                int size = JsonUtils.getInt(obj, "limit");
                // start counts the items on earlier pages: page 3 with limit 20 gives 40, so the
                // first movie here is numbered 41.
                int start = (page - 1) * size;
                JsonArray array = JsonUtils.getArray(obj, "list");
                int count2 = array == null ? 0 : array.size();
                ArrayList<VodMovie> movies = new ArrayList<>();
                int count = start;
                // The loop stops once the subscriber disposes. Only entries that parseMovie
                // accepts and that equal no movie already collected are kept, and count rises only
                // for those, so numbers stay consecutive when entries are skipped.
                for (int i = 0; i < count2 && !observer.isDisposed(); i++) {
                    JsonObject obj2 = array.get(i).getAsJsonObject();
                    VodMovie movie = new VodMovie();
                    if (DrawableUtils.parseMovie(context, key, null, obj2, movie, null, null)
                            && !(movies.contains(movie))) {
                        // Web and view types come from the searched kind, not from the api entry.
                        movie.setWebType(kind.getWebType());
                        movie.setViewType(kind.getViewType());
                        count++;
                        movie.setNumber(count);
                        movie.setWebPageIndex(page);
                        movies.add(movie);
                    }
                }
                int count3 = movies.size();
                // A reply whose list yields no usable movie is reported as an EmptyResult error
                // instead of a plain completion.
                if (count3 == 0) {
                    if (!observer.isDisposed()) {
                        observer.onError(new EmptyResult());
                    }
                    return;
                }
                if (!observer.isDisposed()) {
                    // Movies are stored and params updated before emission, so a later page
                    // request finds the search URL and totals in place; webPageCount and
                    // webPageSize mirror the api values here.
                    VODDBMgr.Ins().insertMovies(movies);
                    params.searchUrl = interface_url;
                    params.totalCount = scount;
                    params.pageCount = scount2;
                    params.webPageCount = scount2;
                    params.pageSize = size;
                    params.webPageSize = size;
                    params.itemCount = count3;
                    // Item range of the page: with start 40 and 18 movies this is 41 to 58.
                    params.itemStartNumber = start + 1;
                    params.itemEndNumber = count3 + start;
                    // The page is tagged with the search key as its parent so it lines up with the
                    // stored movies; a second disposal check guards the emission.
                    VodMoviePage page2 = new VodMoviePage();
                    page2.setId(page);
                    page2.setSpecWebPageIndex(specWebPage);
                    page2.setMovies(movies);
                    page2.setParent(key);
                    page2.setItemStartNumber(params.itemStartNumber);
                    page2.setItemEndNumber(params.itemEndNumber);
                    page2.setItemCount(count3);
                    if (!observer.isDisposed()) {
                        observer.onNext(page2);
                        observer.onComplete();
                    }
                }
                return;
            }
            default: {
                // previousParent is captured before any reset and is the key used for the
                // stored-movie lookup below.
                final String previousParent = params.parent;
                int kindCount = 0;
                // key2 identifies the selection: the first kind's parent, unless it is KIND_HOME
                // or empty, followed by the names of all kinds in order. For parent Movies and
                // kinds named Action and 2020 it is MoviesAction2020.
                StringBuilder kindNameBuilder = new StringBuilder();
                VodKind[] kinds = (VodKind[]) kindsObj;
                String parent2 = "";
                if (kinds.length > 0) {
                    parent2 = kinds[0].getParent();
                    if (!"KIND_HOME".equals(parent2) && !TextUtils.isEmpty(parent2)) {
                        kindNameBuilder.append(parent2);
                    }
                }
                for (VodKind kindy : kinds) {
                    String name = kindy.getName();
                    if (!TextUtils.isEmpty(name)) {
                        kindNameBuilder.append(name);
                    }
                }
                String key2 = (kindNameBuilder.length() > 0) ? kindNameBuilder.toString() : "";
                // Stored data is reset when params has no parent yet or the selection key differs.
                // Movies and page data of the old parent and page data of the new key are cleared
                // before params switches to key2; an empty key2 alone never causes a reset.
                if (TextUtils.isEmpty(previousParent)
                        || (!TextUtils.isEmpty(key2) && !previousParent.equals(key2))) {
                    VODDBMgr.Ins().delMovies(previousParent);
                    VODDBMgr.Ins().clearVodMoviePageDatas(previousParent);
                    VODDBMgr.Ins().clearVodMoviePageDatas(key2);
                    params.changeParent(key2);
                }
                // Movies stored for this page under previousParent are emitted directly; only when
                // none are found is the network used.
                List<VodMovie> movies2 = VODDBMgr.Ins().queryMoviesFromWebPage(previousParent, page);
                if (movies2 == null) {
                    kindCount = 0;
                } else {
                    kindCount = movies2.size();
                }
                if (kindCount == 0) {
                    List<VodMovie> datas = null;
                    Context context = this.context;
                    // webType 2 scrapes one HTML listing per page, webType 3 scrapes an HTML first
                    // page and reads later pages from a JSON feed found in its script, and any
                    // other value pages through the CMS api. Each fills datas, which may stay null
                    // or empty when nothing could be read.
                    switch (kinds[0].getWebType()) {
                        case 2: {
                            VODDBMgr mgr2 = VODDBMgr.Ins();
                            // key4 is read after any reset, so items carry the current selection
                            // key.
                            String key4 = params.parent;
                            int size3 = params.pageSize;
                            // start3 is a default offset from params.pageSize; the counter text on
                            // the page replaces it when present.
                            int start3 = (page - 1) * size3;
                            // Once a page has produced items, params.pageUrlFormat holds the
                            // finished format and the URL is not rebuilt.
                            String webPage2 = params.pageUrlFormat;
                            if (TextUtils.isEmpty(webPage2)) {
                                // The URL is the first kind's URL, then the second kind's URL
                                // encoded as a tag, then the first kind's URL parameters and a %d
                                // page slot. When the second URL is empty, the first kind VODDBMgr
                                // returns for the first kind's name supplies the tag. At least two
                                // kinds are needed on this path.
                                webPage2 = kinds[0].getUrl();
                                String webPage_tag2 = kinds[1].getUrl();
                                if (TextUtils.isEmpty(webPage_tag2)) {
                                    webPage_tag2 = mgr2.queryKinds(kinds[0].getName()).get(0).getUrl();
                                }
                                if (!TextUtils.isEmpty(webPage_tag2)) {
                                    // Encoding produces percent escapes, which are doubled so
                                    // String.format keeps them literal: a tag encoding to %C3%A9
                                    // becomes %%C3%%A9 and formats back to %C3%A9, while a space
                                    // encodes to +.
                                    webPage_tag2 = URLEncoder.encode(webPage_tag2, "UTF-8").replace("%", "%%");
                                    webPage2 = webPage2 + webPage_tag2;
                                }
                                String webPage_params2 = kinds[0].getUrlParams();
                                if (!TextUtils.isEmpty(webPage_params2)) {
                                    // %d is appended only together with URL parameters; without
                                    // them the format has no placeholder, String.format returns it
                                    // unchanged and the page number does not reach the URL.
                                    webPage2 = webPage2 + webPage_params2 + "%d";
                                }
                            }
                            String webPageUrl2 = String.format(webPage2, page);
                            Uri url4 = Uri.parse(webPageUrl2);
                            final String baseUrl2 = url4.getScheme() + "://" + url4.getHost();
                            String result2 = ApiClient.httpGet(webPageUrl2);
                            Utils.saveStrDataToSD(context, "movies_" + page + ".html", result2, false);
                            // Every lookup is null-guarded, so an empty reply or a page without
                            // the wrapper leaves datas null and the request completes without
                            // items.
                            HtmlElement document2 = TextUtils.isEmpty(result2) ? null : HtmlDocument.parse(result2);
                            HtmlElement divWrapper = document2 == null ? null : document2.selectFirst("div.wrapper");
                            HtmlElement divTotal = divWrapper == null ? null : divWrapper.selectFirst("div.showingCounter");
                            final String showCount = divTotal == null ? null : divTotal.text();
                            int totalCount = 0;
                            // The counter text must hold three numbers separated by non-digits;
                            // the first is the 1-based index of the first item and the third the
                            // total. For 41 - 60 / 1234, start3 becomes 40 and totalCount 1234;
                            // without a match totalCount stays 0.
                            String fixedCount = "(\\d+)[^\\d]+(\\d+)[^\\d]+(\\d+)";
                            if (!TextUtils.isEmpty(showCount)) {
                                Pattern pattern4 = Pattern.compile(fixedCount);
                                Matcher matcher2 = pattern4.matcher(showCount);
                                if (matcher2.find()) {
                                    start3 = Math.max(Integer.parseInt(matcher2.group(1)) - 1, 0);
                                    totalCount = Integer.parseInt(matcher2.group(3));
                                }
                            }
                            HtmlElement ul3 = divWrapper == null ? null : divWrapper.selectFirst("ul#videoCategory");
                            if (ul3 != null) {
                                ElementList lis = ul3.children();
                                int count2 = lis.size();
                                movies2 = new ArrayList<VodMovie>(count2);
                                // An item is kept only when its link has an href and a title and
                                // its image a src; numbering continues from start3, so with start3
                                // at 40 the first kept item gets 41.
                                for (int i = 0; i < count2 && !observer.isDisposed(); i++) {
                                    HtmlElement li = lis.get(i);
                                    HtmlElement div = li.selectFirst("div > div.phimage");
                                    HtmlElement a = div == null ? null : div.selectFirst("a");
                                    if (a != null) {
                                        String href = a.attr("href");
                                        String videoTitle = a.attr("title");
                                        HtmlNode img2 = a.selectFirst("img");
                                        String imgUrl2 = img2 == null ? null : img2.attr("src");
                                        if (!TextUtils.isEmpty(href)
                                                && !TextUtils.isEmpty(videoTitle)
                                                && !TextUtils.isEmpty(imgUrl2)) {
                                            VodMovie movie3 = new VodMovie();
                                            movie3.setExTitle("");
                                            movie3.setExxTitle("");
                                            movie3.setTitle(videoTitle);
                                            // hrefs are trimmed and appended to baseUrl as they
                                            // are; the trimmed image src fills both image fields.
                                            movie3.setUrl(baseUrl2 + href.trim());
                                            movie3.setParent(key4);
                                            movie3.setImg(imgUrl2.trim());
                                            movie3.setImgWider(movie3.getImg());
                                            movie3.setWebType(kinds[0].getWebType());
                                            movie3.setViewType(kinds[0].getViewType());
                                            movie3.setWebPageIndex(page);
                                            start3++;
                                            movie3.setNumber(start3);
                                            movies2.add(movie3);
                                        }
                                    }
                                }

                                datas = movies2;
                            }

                            // Page count rounds up: 1234 items at 20 per page gives 61 remainder
                            // 14, so 62 pages. params changes only when items were read, and the
                            // page size is taken from this page's item count.
                            if (!observer.isDisposed()) {
                                int count2 = datas == null ? 0 : datas.size();
                                if (count2 > 0) {
                                    int pageCount2 = totalCount / count2;
                                    if (totalCount % count2 != 0) {
                                        pageCount2++;
                                    }

                                    int startNumber = datas.get(0).getNumber();
                                    params.pageUrlFormat = webPage2;
                                    params.totalCount = totalCount;
                                    params.pageCount = pageCount2;
                                    params.webPageCount = pageCount2;
                                    params.webPageSize = count2;
                                    params.pageSize = count2;
                                }
                            }
                            break;
                        }
                        case 3: {
                            // key3 and the paging values are read after any reset; pageCount and
                            // itemTotal keep their stored values unless the first page yields new
                            // ones.
                            String key3 = params.parent;
                            int size2 = params.pageSize;
                            int start2 = (page - 1) * size2;
                            int pageCount = params.pageCount;
                            int itemTotal = params.totalCount;
                            VODDBMgr mgr = VODDBMgr.Ins();
                            String webPage = params.pageUrlFormat;
                            String webPageUrl;
                            // Without a saved format the first-page URL is built as for webType 2,
                            // except the tag's percent signs are not doubled, &hd=1 is stripped
                            // from the URL parameters and the page number is appended directly.
                            // With a saved format the page number fills its %d.
                            if (TextUtils.isEmpty(webPage)) {
                                webPageUrl = kinds[0].getUrl();
                                String webPage_tag = kinds[1].getUrl();
                                if (TextUtils.isEmpty(webPage_tag)) {
                                    webPage_tag = mgr.queryKinds(kinds[0].getName()).get(0).getUrl();
                                }
                                if (!TextUtils.isEmpty(webPage_tag)) {
                                    webPage_tag = URLEncoder.encode(webPage_tag, "UTF-8");
                                    webPageUrl = webPageUrl + webPage_tag;
                                }
                                String webPage_params = kinds[0].getUrlParams();
                                if (!TextUtils.isEmpty(webPage_params)) {
                                    webPageUrl = webPageUrl + webPage_params.replace("&hd=1", "") + page;
                                }
                            } else {
                                webPageUrl = String.format(webPage, page);
                            }
                            Uri url3 = Uri.parse(webPageUrl);
                            // baseUrl prefixes item URLs and, on the first page, the ajax path
                            // found in the script.
                            final String baseUrl = url3.getScheme() + "://" + url3.getHost();
                            String result = ApiClient.httpGet(webPageUrl);
                            Utils.saveStrDataToSD(context, "movies_" + page + ".html", result, false);
                            // An empty reply yields an empty list, which ends the request with a
                            // plain completion.
                            if (TextUtils.isEmpty(result)) {
                                datas = new ArrayList<VodMovie>();
                            } else {
                                if (TextUtils.isEmpty(webPage)) {
                                    // the first page script holds the ajax url used for the following pages
                                    long startTime = System.currentTimeMillis();
                                    // The pattern has no groups, so groupCount is 0 and group(0)
                                    // is the whole first script element that starts with the
                                    // tags_search_autocomplete assignment.
                                    String patternStr = "<script>\\s+page_params\\.tags_search_autocomplete[\\s\\S]+?<\\/script>";
                                    Pattern pattern = Pattern.compile(patternStr);
                                    Matcher matcher = pattern.matcher(result);
                                    String script = null;
                                    if (matcher.find()) {
                                        int count = matcher.groupCount();
                                        script = matcher.group(count);
                                    }
                                    // Without that script the list stays empty and break leaves
                                    // the webType switch at once, so the request completes without
                                    // items.
                                    if (TextUtils.isEmpty(script)) {
                                        datas = new ArrayList<VodMovie>();
                                        break;
                                    }
                                    Utils.saveStrDataToSD(context,
                                            "movies_" + page + "_script.txt",
                                            script,
                                            false);
                                    long t1 = System.currentTimeMillis();
                                    long t2 = System.currentTimeMillis();
                                    // Four groups are read in order: the quoted value after
                                    // getVideosAjaxUrl, the object after dropdownSort up to a
                                    // double closing brace, the object after selectedSort and the
                                    // quoted value after selectedPeriod. count stays 0 when find
                                    // fails, so no feed format is built.
                                    patternStr = "getVideosAjaxUrl.+\\\"(.+)\\\"[\\s\\S]+dropdownSort.+(\\{[\\s\\S]+\\}\\}),[\\s\\S]+selectedSort.+(\\{[\\s\\S]+?\\})[\\s\\S]+selectedPeriod.+\\\"(.+)\\\"";
                                    pattern = Pattern.compile(patternStr);
                                    String ajaxUrl = null;
                                    String dropdownSort = null;
                                    String selectedSort = null;
                                    String selectedSortKey = null;
                                    String selectedPeriod = null;
                                    matcher = pattern.matcher(script);
                                    int count = 0;
                                    if (matcher.find()) {
                                        count = matcher.groupCount();
                                    }
                                    if (count >= 4) {
                                        // The sort key is the first quoted token inside the
                                        // selectedSort object.
                                        patternStr = "\\\"(\\S+)\\\"";
                                        Pattern pattern2 = Pattern.compile(patternStr);
                                        ajaxUrl = matcher.group(1).trim();
                                        dropdownSort = matcher.group(2).trim();
                                        selectedSort = matcher.group(3);
                                        selectedPeriod = matcher.group(4).trim();
                                        matcher = pattern2.matcher(selectedSort);
                                        if (matcher.find()) {
                                            count = matcher.groupCount();
                                            selectedSortKey = matcher.group(count).trim();
                                        }
                                        if (!TextUtils.isEmpty(selectedSortKey)
                                                && !TextUtils.isEmpty(dropdownSort)) {
                                            // Looks up the selected key's entry in dropdownSort
                                            // and takes its quoted url value.
                                            patternStr = "\\\"" + selectedSortKey + "\\\"\\s*:\\s*\\{\\s*\\\"url\\\"\\s*:\\s*\\\"(\\S+)\\\",";
                                            pattern2 = Pattern.compile(patternStr);
                                            matcher = pattern2.matcher(dropdownSort);
                                            if (matcher.find()) {
                                                count = matcher.groupCount();
                                                String popularUrl = matcher.group(count).trim();
                                                // tpath is the text after the first slash of that
                                                // url, up to the first whitespace.
                                                String patternStr3 = "\\/(\\S+)";
                                                Pattern pattern3 = Pattern.compile(patternStr3);
                                                matcher = pattern3.matcher(popularUrl);
                                                if (matcher.find()) {
                                                    count = matcher.groupCount();
                                                    String tpath = matcher.group(count);
                                                    // The feed format joins baseUrl, the ajax path and
                                                    // tpath, then adds a %d page slot, the sort key, the
                                                    // period and the full url. Backslashes are stripped
                                                    // last, so script-escaped \/ becomes /. If any
                                                    // earlier step fails, webPage stays empty.
                                                    webPage = baseUrl + ajaxUrl + tpath;
                                                    webPage += "&page=%d&sort=" + selectedSortKey + "&period=" + selectedPeriod + "&url=" + popularUrl;
                                                    webPage = webPage.replace("\\", "");
                                                }
                                            }
                                        }
                                    }
                                    long t3 = System.currentTimeMillis();
                                }
                                HtmlElement document = HtmlDocument.parse(result);
                                HtmlElement phUl = document.selectFirst("ul.videos_grid");
                                HtmlElement spanCountTag;
                                ElementList lis;
                                int count2;
                                // The reply format is chosen by page number alone: page 1 is read
                                // as HTML with a ul.videos_grid list, any later page as a JSON
                                // object with a videos array; page 1 without that list gives no
                                // items.
                                if (page == 1 && phUl == null) {
                                    movies2 = null;
                                    count2 = 0;
                                } else if (page == 1) {
                                    lis = phUl.children();
                                    count2 = lis.size();
                                    movies2 = new ArrayList<VodMovie>(count2);
                                    // An item needs an href on its thumbnail link and an img with
                                    // alt and data-src; alt becomes the title and data-src fills
                                    // both image fields.
                                    for (int i = 0; i < count2 && !observer.isDisposed(); i++) {
                                        HtmlElement li = lis.get(i);
                                        HtmlElement div = li.selectFirst("div.video_block_wrapper");
                                        HtmlElement span = div == null ? null : div.selectFirst("span.video_thumb_wrap");
                                        HtmlElement a = span == null ? null : span.selectFirst("a");
                                        if (a != null) {
                                            String href = a.attr("href");
                                            HtmlNode img = a.selectFirst("img");
                                            if (img != null) {
                                                String imgTitle = img.attr("alt");
                                                String imgUrl = img.attr("data-src");
                                                if (!TextUtils.isEmpty(href)
                                                        && !TextUtils.isEmpty(imgTitle)
                                                        && !TextUtils.isEmpty(imgUrl)) {
                                                    VodMovie movie3 = new VodMovie();
                                                    movie3.setExTitle("");
                                                    movie3.setExxTitle("");
                                                    movie3.setTitle(imgTitle);
                                                    movie3.setUrl(baseUrl + href.trim());
                                                    movie3.setParent(key3);
                                                    movie3.setImg(imgUrl.trim());
                                                    movie3.setImgWider(movie3.getImg());
                                                    movie3.setWebType(kinds[0].getWebType());
                                                    movie3.setViewType(kinds[0].getViewType());
                                                    start2++;
                                                    movie3.setNumber(start2);
                                                    movie3.setWebPageIndex(page);
                                                    movies2.add(movie3);
                                                }
                                            }
                                        }
                                    }
                                    // search_count keeps only its digits, so 1,234 results reads
                                    // as 1234; with 32 items on this page that is 38 remainder 18,
                                    // hence 39 pages. Without that span the stored totals are
                                    // kept.
                                    count2 = movies2.size();
                                    String searchCount = null;
                                    spanCountTag = document.selectFirst("span.search_count");
                                    if (spanCountTag != null) {
                                        searchCount = spanCountTag.text();
                                        searchCount = searchCount.replaceAll("[^0-9]", "");
                                        if (!TextUtils.isEmpty(searchCount) && count2 > 0) {
                                            itemTotal = Integer.parseInt(searchCount);
                                            pageCount = itemTotal / count2;
                                            if (itemTotal % count2 != 0) {
                                                pageCount++;
                                            }
                                        }
                                    }
                                } else {
                                    // A body that does not parse as a JSON object is swallowed and
                                    // gives no items.
                                    JsonObject obj3 = null;
                                    try {
                                        obj3 = JsonParser.parseString(result).getAsJsonObject();
                                    } catch (Exception ignore) {
                                    }
                                    if (obj3 != null) {
                                        JsonArray array4 = JsonUtils.getArray(obj3, "videos");
                                        count2 = array4 == null ? 0 : array4.size();
                                        movies2 = new ArrayList<VodMovie>(count2);
                                        // JSON items are kept without any emptiness check; a
                                        // missing title, url or imageThumbnail becomes an empty
                                        // string, so a missing url leaves just baseUrl.
                                        for (int i = 0; i < count2 && !observer.isDisposed(); i++) {
                                            JsonObject obj2 = array4.get(i).getAsJsonObject();
                                            VodMovie movie3 = new VodMovie();
                                            movie3.setExTitle("");
                                            movie3.setExxTitle("");
                                            movie3.setTitle(JsonUtils.getString(obj2, "title", ""));
                                            movie3.setUrl(baseUrl + JsonUtils.getString(obj2, "url", ""));
                                            movie3.setParent(key3);
                                            movie3.setImg(JsonUtils.getString(obj2, "imageThumbnail", ""));
                                            movie3.setImgWider(movie3.getImg());
                                            movie3.setWebType(kinds[0].getWebType());
                                            movie3.setViewType(kinds[0].getViewType());
                                            start2++;
                                            movie3.setNumber(start2);
                                            movie3.setWebPageIndex(page);
                                            movies2.add(movie3);
                                        }
                                        count2 = movies2.size();
                                    } else {
                                        movies2 = null;
                                        count2 = 0;
                                    }
                                }

                                // params changes only when items were read. pageUrlFormat takes
                                // webPage, the feed format built on page 1 or the saved one on
                                // later pages, so following pages reach the JSON feed; the page
                                // size becomes this page's item count.
                                if (!observer.isDisposed() && count2 > 0) {
                                    int startNum = movies2.get(0).getNumber();
                                    params.pageUrlFormat = webPage;
                                    params.pageSize = count2;
                                    params.webPageSize = count2;
                                    params.totalCount = itemTotal;
                                    params.pageCount = pageCount;
                                    params.webPageCount = pageCount;
                                }
                                datas = movies2;
                            }
                            break;
                        }
                        default: {
                            String key5 = params.parent;
                            // start4 is the offset from the stored page size, so page 3 at 20 per
                            // page numbers its first movie 41.
                            int start4 = (page - 1) * params.pageSize;
                            String apiPage = params.pageUrlFormat;
                            // The api format filters by tcla from the first kind's URL and, when
                            // the second kind has a URL, by cla too, then adds pg=%d; at least two
                            // kinds are needed here.
                            if (TextUtils.isEmpty(apiPage)) {
                                String listUrl = "/api.php/provide/vod/?ac=detail&tcla=" + kinds[0].getUrl();
                                String classUrl = kinds[1].getUrl();
                                apiPage = (!TextUtils.isEmpty(classUrl) ? listUrl + "&cla=" + classUrl : listUrl) + "&pg=%d";
                            }
                            CmsObj cmsObj = LiveManager.instance.getCmsObj();
                            final String[] apiParams = new String[4];
                            // The query is signed as in the keyword search: the formatted path
                            // goes through buildApiUrl and gets time, user, key1, key2 and token
                            // appended.
                            LIBUtils.genApiParams(apiParams);
                            String result3 = ApiClient.httpGet(ApiClient.buildApiUrl(String.format(apiPage, page)) + "&time=" + apiParams[0]
                                    + "&user=" + cmsObj.getUserName() + "&key1=" + apiParams[2] + "&key2=" + apiParams[3]
                                    + "&token=" + apiParams[1]);
                            Utils.saveStrDataToSD(context, "movies.json", result3, false);
                            JsonObject obj4 = null;
                            // A parse failure is swallowed and leaves obj4 null.
                            try {
                                obj4 = JsonParser.parseString(result3).getAsJsonObject();
                            } catch (Exception ignore) {
                            }
                            JsonArray array5 = JsonUtils.getArray(obj4, "list");
                            int count5 = array5 == null ? 0 : array5.size();
                            ArrayList<VodMovie> movies5 = new ArrayList<>(count5);
                            int pageCount5 = JsonUtils.getInt(obj4, "pagecount");
                            int total5 = JsonUtils.getInt(obj4, "total");
                            int limit5 = JsonUtils.getInt(obj4, "limit");
                            // Same acceptance and numbering as the keyword search: parseMovie must
                            // accept the entry and no equal movie may already be collected, and
                            // numbers rise only for kept movies.
                            for (int i = 0; !observer.isDisposed() && i < count5; i++) {
                                JsonObject obj2 = array5.get(i).getAsJsonObject();
                                VodMovie movie = new VodMovie();
                                if (DrawableUtils.parseMovie(context, key5, null, obj2, movie, null, null)
                                        && !movies5.contains(movie)) {
                                    movie.setWebType(kinds[0].getWebType());
                                    movie.setViewType(kinds[0].getViewType());
                                    start4++;
                                    movie.setNumber(start4);
                                    movie.setWebPageIndex(page);
                                    movies5.add(movie);
                                }
                            }
                            // Totals and the format are stored only when this page produced
                            // movies; here the page size comes from the api limit rather than the
                            // item count.
                            if (!movies5.isEmpty()) {
                                params.pageUrlFormat = apiPage;
                                params.totalCount = total5;
                                params.pageCount = pageCount5;
                                params.pageSize = limit5;
                                params.webPageSize = limit5;
                                params.webPageCount = pageCount5;
                            }
                            datas = movies5;
                            break;
                        }
                    }
                    // Whatever the source produced becomes the page; rows are stored only when it
                    // is non-empty and the subscriber has not disposed.
                    movies2 = datas;
                    kindCount = movies2 == null ? 0 : movies2.size();
                    if (kindCount > 0 && !observer.isDisposed()) {
                        VODDBMgr.Ins().insertMovies(movies2);
                    }
                }

                // With no movies from storage or network, the request completes without onNext.
                if (!observer.isDisposed()) {
                    if (kindCount == 0) {
                        if (!observer.isDisposed()) {
                            observer.onComplete();
                        }
                    } else {
                        // The item range comes from the first and last movie numbers, so pages
                        // read from storage report the numbers they were saved with; the page is
                        // emitted under key2.
                        params.pageIndex = page;
                        int startNumber = movies2.get(0).getNumber();
                        int endNumber = movies2.get(kindCount - 1).getNumber();
                        params.itemStartNumber = startNumber;
                        params.itemEndNumber = endNumber;
                        params.itemCount = kindCount;
                        VodMoviePage moviePage = new VodMoviePage();
                        moviePage.setId(page);
                        moviePage.setParent(key2);
                        moviePage.setItemCount(kindCount);
                        moviePage.setItemStartNumber(startNumber);
                        moviePage.setItemEndNumber(endNumber);
                        moviePage.setMovies(movies2);
                        moviePage.setSpecWebPageIndex(specWebPage);
                        if (!observer.isDisposed()) {
                            observer.onNext(moviePage);
                            observer.onComplete();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Selects the kind paging branch (state 1), keeping client in source. kinds must be non-empty,
     * and every network path reads kinds[1] while params.pageUrlFormat is empty.
     */
    public MovieFetchSource(ApiClient client,
                            VodMovieParamsHelper params,
                            VodKind[] kinds,
                            int page,
                            Context context,
                            boolean specWebPage) {
        this.state = 1;
        this.source = client;
        this.params = params;
        this.kinds = kinds;
        this.page = page;
        this.context = context;
        this.specWebPage = specWebPage;
    }
}
