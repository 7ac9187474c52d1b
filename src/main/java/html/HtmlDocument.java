package html;

import org.jsoup.Jsoup;

import nodes.HtmlElement;

/** The app's name of jsoup's parser entry (Jsoup.parse). */
public final class HtmlDocument {
    private HtmlDocument() {
    }

    public static HtmlElement parse(String html) {
        return new HtmlElement(Jsoup.parse(html));
    }
}
