/*
 * Stands in for androidx.core.content.res.TypedArrayUtils.hasAttribute: whether the current XML
 * element has the android: attribute of that name.
 */
package xml;

import org.xmlpull.v1.XmlPullParser;

public final class XmlUtils {
    private XmlUtils() {
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }
}
