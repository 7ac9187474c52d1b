/*
 * Wraps a jsoup Element so parsing code works with HtmlElement and ElementList; the element itself
 * stays in the inherited element field.
 */
package nodes;

import org.jsoup.nodes.Element;

import select.ElementList;

/** The app's name of jsoup's Element (selectFirst, select, children, tagName, text). */
public class HtmlElement extends HtmlNode {
    public HtmlElement(Element element) {
        super(element);
    }

    /**
     * Maps a null Element to null, which is how selectFirst reports no match.
     */
    public static HtmlElement of(Element element) {
        return element == null ? null : new HtmlElement(element);
    }

    public HtmlElement selectFirst(String cssQuery) {
        return of(element.selectFirst(cssQuery));
    }

    public ElementList select(String cssQuery) {
        return ElementList.of(element.select(cssQuery));
    }

    public ElementList children() {
        return ElementList.of(element.children());
    }

    public String tagName() {
        return element.tagName();
    }

    public String text() {
        return element.text();
    }
}
