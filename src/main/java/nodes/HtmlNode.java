package nodes;

import org.jsoup.nodes.Element;

/** The app's name of a parsed HTML node: forwards to jsoup's Element. */
public class HtmlNode {
    public final Element element;

    public HtmlNode(Element element) {
        this.element = element;
    }

    public String attr(String key) {
        return element.attr(key);
    }
}
