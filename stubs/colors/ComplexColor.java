/*
 * Stands in for androidx.core.content.res.ComplexColorCompat: a colour attribute that is a plain
 * colour, a colour state list or a gradient shader. inflate reads a colour resource (a selector or
 * a gradient) with the theme.
 */
package colors;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

/**
 * Unlike ComplexColorCompat, whose inflate logs a failure and returns null, this stub throws, and
 * it throws IllegalStateException where the library raises XmlPullParserException. Its gradients
 * read raw attributes without the theme, ignore item children, centerColor and tileMode, and
 * always clamp. It also lacks isGradient, isStateful and onStateChanged.
 */
public final class ComplexColor {
    public int color;
    /** A Shader or a ColorStateList, or null for a plain colour. */
    public final Object source;

    public ComplexColor(int color, Object source) {
        this.color = color;
        this.source = source;
    }

    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) throws Exception {
        try (XmlResourceParser parser = resources.getXml(id)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            if (type != XmlPullParser.START_TAG) {
                throw new IllegalStateException("No start tag found");
            }
            String name = parser.getName();
            if ("selector".equals(name)) {
                ColorStateList list = resources.getColorStateList(id, theme);
                return new ComplexColor(list.getDefaultColor(), list);
            }
            if ("gradient".equals(name)) {
                return new ComplexColor(0, inflateGradient(parser, attrs));
            }
            throw new IllegalStateException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        }
    }

    private static Shader inflateGradient(XmlResourceParser parser, AttributeSet attrs) {
        String ns = "http://schemas.android.com/apk/res/android";
        int type = attrs.getAttributeIntValue(ns, "type", 0);
        int start = attrs.getAttributeIntValue(ns, "startColor", 0);
        int end = attrs.getAttributeIntValue(ns, "endColor", 0);
        float cx = attrs.getAttributeFloatValue(ns, "centerX", 0f);
        float cy = attrs.getAttributeFloatValue(ns, "centerY", 0f);
        switch (type) {
            case 1:
                return new RadialGradient(cx, cy, attrs.getAttributeFloatValue(ns, "gradientRadius", 0f), start, end, Shader.TileMode.CLAMP);
            case 2:
                return new SweepGradient(cx, cy, start, end);
            default:
                return new LinearGradient(attrs.getAttributeFloatValue(ns, "startX", 0f), attrs.getAttributeFloatValue(ns, "startY", 0f),
                        attrs.getAttributeFloatValue(ns, "endX", 0f), attrs.getAttributeFloatValue(ns, "endY", 0f), start, end, Shader.TileMode.CLAMP);
        }
    }
}
