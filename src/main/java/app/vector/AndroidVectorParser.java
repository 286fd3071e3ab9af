/*
 * Reads typed attributes for a vector resource and ORs into config the changing-configuration
 * flags of every TypedArray it reads. Each getter first checks with XmlUtils.hasAttribute that the
 * named attribute exists on the current XML element, and only then reads from the TypedArray by
 * index. config is updated even when a default is returned. Equality and hashing use the XML
 * parser together with the accumulated config.
 */
package app.vector;

import common.Lerp;
import common.ValueBuffer;

import kotlin.jvm.internal.Intrinsics;

import colors.ComplexColor;

import xml.XmlUtils;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

public final class AndroidVectorParser {
   public final XmlResourceParser xmlParser;


   /**
    * Bitmask that starts at zero and only gains bits through addChangingConfigurations; no code
    * shown clears it.
    */
   public int config;

   public final ValueBuffer buffer;


   public AndroidVectorParser(XmlResourceParser xmlParser) {
      this.xmlParser = xmlParser;
      this.config = 0;
      // Value buffer whose values array is replaced by a fresh 64-float array before the parser
      // uses it.
      ValueBuffer valueBuffer = new ValueBuffer(22, false);
      valueBuffer.values = new float[64];
      this.buffer = valueBuffer;
   }

   public final ComplexColor getComplexColor(TypedArray array, Resources.Theme theme, String name, int index) {
      if(XmlUtils.hasAttribute(this.xmlParser, name)) {
         TypedValue value = new TypedValue();
         array.getValue(index, value);
         int type = value.type;
         // Plain color values are used directly
         if(type >= 28 && type <= 31) {
            // For color types value.data already holds the packed color int, so no resource lookup
            // or theme is needed.
            ComplexColor color = new ComplexColor(value.data, (Object)null);
            int changing = array.getChangingConfigurations();
            this.addChangingConfigurations(changing);
            return color;
         }

         Resources resources = array.getResources();
         int resourceId = array.getResourceId(index, 0);

         ComplexColor inflated;
         // Any other type is treated as a resource reference and inflated against the theme; an
         // exception is logged and turned into null, so parsing carries on.
         try {
            inflated = ComplexColor.inflate(resources, resourceId, theme);
         } catch (Exception e) {
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            inflated = null;
         }

         if(inflated != null) {
            int changing = array.getChangingConfigurations();
            this.addChangingConfigurations(changing);
            return inflated;
         }
      }

      // A missing attribute and a failed inflation both give a ComplexColor of 0 rather than null,
      // so callers never need a null check.
      ComplexColor fallback = new ComplexColor(0, (Object)null);
      int changing = array.getChangingConfigurations();
      this.addChangingConfigurations(changing);
      return fallback;
   }

   public final float getNamedFloat(TypedArray array, String name, int index, float defaultValue) {
      if(XmlUtils.hasAttribute(this.xmlParser, name)) {
         // When the attribute is absent the default comes back untouched; when it is present,
         // getFloat still returns the default if the index holds no value.
         defaultValue = array.getFloat(index, defaultValue);
      }

      int changing = array.getChangingConfigurations();
      this.addChangingConfigurations(changing);
      return defaultValue;
   }

   public final void addChangingConfigurations(int changing) {
      // OR keeps every flag seen so far; for example, config 0x1 followed by changing 0x4 gives
      // 0x5.
      this.config = changing | this.config;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AndroidVectorParser)) {
         return false;
      } else {
         AndroidVectorParser parser = (AndroidVectorParser)other;
         XmlResourceParser otherParser = parser.xmlParser;
         if(!Intrinsics.areEqual(this.xmlParser, otherParser)) {
            return false;
         } else {
            int ownConfig = this.config;
            int otherConfig = parser.config;
            if(ownConfig != otherConfig) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      XmlResourceParser parser = this.xmlParser;
      int parserHash = parser.hashCode();
      int ownConfig = this.config;
      return parserHash * 31 + ownConfig;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("AndroidVectorParser(xmlParser=")).append(this.xmlParser).append(", config=");
      return Lerp.appendAndClose(builder, this.config, ')');
   }
}
