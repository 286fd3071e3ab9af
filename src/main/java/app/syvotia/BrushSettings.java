/*
 * Per-preset brush parameters kept in holder objects and persisted in preferences. The constructor
 * reads each value through S.c_2 under a key scoped by the preset id, passing the preset's own
 * value alongside, and wraps it via L.d_2.M or L.d_2.K. The getters unbox the current holder
 * values. save() writes them back under the same keys. toBrush() combines them with fixed preset
 * fields into an app.audio.BrushSettings for drawing. Spacing is saved and used only when the
 * preset has a stamp, and jitter is saved only then.
 */
package app.syvotia;

import android.content.Context;
import app.audio.BrushPreset;
import app.audio.Tool2;
import kotlin.jvm.internal.Intrinsics;

public final class BrushSettings {
   public final Context context;
   public final BrushPreset settings;
   public final L.g0_2 stabilizer;
   public final L.j0_2 grainState;
   public final L.j0_2 pressureFlowState;
   public final L.j0_2 flowState;
   public final L.j0_2 spacingState;
   public final L.j0_2 sizeState;
   public final L.j0_2 opacityState;
   public final L.j0_2 hardnessState;
   public final L.j0_2 jitterState;
   public final L.j0_2 pressureSizeState;

   public BrushSettings(Context ctx, BrushPreset settings) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      this.context = ctx;
      this.settings = settings;
      // Value types decide the S.c_2 call: floats use D, the two pressure flags use m, and the
      // stabilizer integer uses J; save uses V, U and W respectively for the same keys.
      Float size = S.c_2.D(ctx, this.prefixedKey("size"), settings.size);
      L.W_2 policy = L.W_2.i;
      this.sizeState = L.d_2.M(size, policy);
      this.opacityState = L.d_2.M(S.c_2.D(ctx, this.prefixedKey("opacity"), settings.opacity), policy);
      this.pressureSizeState = L.d_2.M(S.c_2.m(ctx, this.prefixedKey("psize"), settings.pressureSize), policy);
      // The stabilizer holder differs from the others: it comes from L.d_2.K and is read with h()
      // rather than getValue().
      this.stabilizer = L.d_2.K(S.c_2.J(ctx, this.prefixedKey("stab"), settings.stabilizer));
      this.hardnessState = L.d_2.M(S.c_2.D(ctx, this.prefixedKey("hard"), settings.hardness), policy);
      this.flowState = L.d_2.M(S.c_2.D(ctx, this.prefixedKey("flow"), settings.flow), policy);
      this.pressureFlowState = L.d_2.M(S.c_2.m(ctx, this.prefixedKey("pflow"), settings.pressureFlow), policy);
      this.grainState = L.d_2.M(S.c_2.D(ctx, this.prefixedKey("grain"), settings.grain), policy);
      this.spacingState = L.d_2.M(S.c_2.D(ctx, this.prefixedKey("spacing"), settings.spacing), policy);
      this.jitterState = L.d_2.M(S.c_2.D(ctx, this.prefixedKey("jitter"), settings.jitter), policy);
   }

   public final float getGrain() {
      return ((Number) this.grainState.getValue()).floatValue();
   }

   public final float getHardness() {
      return ((Number) this.hardnessState.getValue()).floatValue();
   }

   public final float getJitter() {
      return ((Number) this.jitterState.getValue()).floatValue();
   }

   // Preference key scoped to this preset, e.g. "v_<id>_size".
   public final String prefixedKey(String name) {
      StringBuilder builder = new StringBuilder("v_");
      String id = this.settings.id;
      char separator = '_';
      builder.append(id);
      builder.append(separator);
      builder.append(name);
      return builder.toString();
   }

   public final float getFlow() {
      return ((Number) this.flowState.getValue()).floatValue();
   }

   public final float getOpacity() {
      return ((Number) this.opacityState.getValue()).floatValue();
   }

   public final float getSize() {
      return ((Number) this.sizeState.getValue()).floatValue();
   }

   public final float getSpacing() {
      return ((Number) this.spacingState.getValue()).floatValue();
   }

   public final void save() {
      String sizeKey = this.prefixedKey("size");
      float size = this.getSize();
      Context context = this.context;
      S.c_2.V(context, sizeKey, size);
      S.c_2.V(context, this.prefixedKey("opacity"), this.getOpacity());
      // The pressure flags are unboxed from their holders as Boolean, so these holders must only
      // ever contain Boolean values.
      S.c_2.U(context, this.prefixedKey("psize"), (Boolean) this.pressureSizeState.getValue());
      S.c_2.W(context, this.prefixedKey("stab"), this.stabilizer.h());
      S.c_2.V(context, this.prefixedKey("hard"), this.getHardness());
      S.c_2.V(context, this.prefixedKey("flow"), this.getFlow());
      S.c_2.U(context, this.prefixedKey("pflow"), (Boolean) this.pressureFlowState.getValue());
      S.c_2.V(context, this.prefixedKey("grain"), this.getGrain());
      // Only stamp presets persist spacing and jitter; for others, any previously stored values
      // are left untouched.
      if (this.settings.stamp != null) {
         S.c_2.V(context, this.prefixedKey("spacing"), this.getSpacing());
         S.c_2.V(context, this.prefixedKey("jitter"), this.getJitter());
      }

   }

   /**
    * fallbackColor applies only when the preset's color is null; otherwise the preset color wins.
    * eraser is true only for Tool2.ERASER.
    */
   public final app.audio.BrushSettings toBrush(float scale, int fallbackColor) {
      float size = this.getSize();
      float opacity = this.getOpacity();
      BrushPreset settings = this.settings;
      Integer color = settings.color;
      int brushColor = color != null ? color.intValue() : fallbackColor;
      boolean eraser = settings.tool == Tool2.ERASER;
      boolean pressureSize = (Boolean) this.pressureSizeState.getValue();
      float hardness = this.getHardness();
      float flow = this.getFlow();
      boolean pressureFlow = (Boolean) this.pressureFlowState.getValue();
      // Non-stamp presets always use the preset's fixed spacing, ignoring the spacing holder even
      // if it was edited.
      float spacing = settings.stamp != null ? this.getSpacing() : settings.spacing;
      float grain = this.getGrain();
      int stabilizer = this.stabilizer.h();
      float jitter = this.getJitter();
      float minSize = settings.minPressure;
      boolean scatter = settings.scatter;
      String stamp = settings.stamp;
      // app.audio.BrushSettings takes its arguments by position, so the order here, e.g. scale
      // before stamp, must match its constructor.
      return new app.audio.BrushSettings(size, opacity, brushColor, eraser, pressureSize, minSize, hardness, flow, pressureFlow, spacing, grain, scatter, stabilizer, scale, stamp, jitter);
   }
}
