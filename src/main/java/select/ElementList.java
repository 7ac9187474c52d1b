/*
 * A list of HtmlElement built from jsoup elements.
 */
package select;

import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

import nodes.HtmlElement;

/** The app's name of jsoup's Elements. */
public class ElementList extends ArrayList<HtmlElement> {
    /**
     * Wraps each Element in a new HtmlElement in the same order; an empty input gives an empty
     * list.
     */
    public static ElementList of(List<Element> elements) {
        ElementList list = new ElementList();
        for (Element e : elements)
            list.add(new HtmlElement(e));
        return list;
    }
}
