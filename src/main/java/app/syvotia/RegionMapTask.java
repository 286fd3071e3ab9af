/*
 * Builds a map from each layer id in items to that layer's tile map, then posts the outcome to
 * host.handler as a MapDelivery. The work runs only when requestId still equals
 * host.renderGeneration. Each layer's tiles come from FilterUtils.renderTiles, using that layer's
 * entries in layersByKey and flags. Tool and color settings that produce nothing get an empty map
 * instead.
 */
package app.syvotia;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.audio.DrawKind;
import app.audio.FilterUtils;
import app.audio.Layer;
import results.MapDelivery;

public final class RegionMapTask implements Runnable {
   public final int requestId;
   public final FlipbookEditor host;
   public final List items;
   public final DrawKind tool;
   public final float[] color;
   public final LinkedHashMap layersByKey;
   public final int width;
   public final int height;
   public final byte[] pixels;
   public final Rect bounds;
   public final LinkedHashMap flags;

   public RegionMapTask(int requestId, FlipbookEditor host, List items, DrawKind tool, float[] color, LinkedHashMap layersByKey, int width, int height, byte[] pixels, Rect bounds, LinkedHashMap flags) {
      this.requestId = requestId;
      this.host = host;
      this.items = items;
      this.tool = tool;
      this.color = color;
      this.layersByKey = layersByKey;
      this.width = width;
      this.height = height;
      this.pixels = pixels;
      this.bounds = bounds;
      this.flags = flags;
   }

   @Override
   public final void run() {
      int requestId = this.requestId;
      FlipbookEditor host = this.host;
      List items = this.items;
      DrawKind tool = this.tool;
      float[] color = this.color;
      LinkedHashMap layersByKey = this.layersByKey;
      int width = this.width;
      int height = this.height;
      byte[] pixels = this.pixels;
      Rect bounds = this.bounds;
      LinkedHashMap flags = this.flags;
      // A mismatch skips all work and posts no MapDelivery, so only the task whose requestId
      // matches the current generation delivers anything.
      if (requestId == host.renderGeneration) {
         Object mapped = null;
         Object result;
         try {
            HashMap tiles = new HashMap();
            result = tiles;
            Iterator it = items.iterator();
            while (it.hasNext()) {
               Layer next = (Layer) (it.next());
               // These tool/parameter combinations give the layer an empty map.
               int ordinal = tool.ordinal();
               boolean empty;
               // Example: tool ordinal 2 with color {0, 0, 255} gives an empty map. Ordinals 4 to
               // 6 never do, and ordinal 7 does only when color[0] is 0.
               if (ordinal == 0) {
                  empty = color[0] == 0.0F && color[1] == 0.0F;
               } else if (ordinal == 1) {
                  empty = color[0] == 0.0F && color[1] == 0.0F && color[2] == 0.0F;
               } else if (ordinal == 2) {
                  empty = color[0] == 0.0F && color[1] == 0.0F && color[2] == 255.0F;
               } else if (ordinal == 3) {
                  empty = color[1] == 0.0F;
               } else {
                  empty = ordinal == 7 && color[0] == 0.0F;
               }
               if (empty) {
                  tiles.put(next.id, new HashMap());
                  continue;
               }
               String id = next.id;
               int[][] table = FilterUtils.TABLE;
               // Both lookups go through B1.y_2.x with the layer id. The flags value is cast to
               // Boolean, so it must be a Boolean or null.
               HashMap layerTiles = FilterUtils.renderTiles(tool, color, (Map) B1.y_2.x(layersByKey, id), width, height, pixels, bounds, (Boolean) B1.y_2.x(flags, next.id), new EditorAction3(requestId, host));
               // A null from renderTiles abandons every layer: result becomes null and the loop
               // stops, so the delivery carries no partial map.
               if (layerTiles == null) {
                  result = null;
                  break;
               }
               tiles.put(id, layerTiles);
               result = tiles;
            }
         } catch (Throwable error) {
            // A thrown error is wrapped by B1.y_2.l instead of escaping run, so a MapDelivery is
            // still posted.
            result = B1.y_2.l(error);
         }
         // result is delivered only when A1.k_2.a gives null for it. Otherwise the delivered map
         // stays null and System.gc runs first.
         if (A1.k_2.a(result) == null) {
            mapped = result;
         } else {
            System.gc();
         }
         Map delivered = (Map) mapped;
         host.handler.post(new MapDelivery(requestId, host, delivered));
      }
   }
}
