/*
 * Rewrites a packed ARGB int array in place with one of three colour operations picked by mode,
 * reading its settings from params. Every mode skips pixels whose alpha byte is zero and writes
 * each pixel's own alpha back, so only RGB changes. Mode 1 first builds a 256-entry colour table
 * from a FilterUtils.PALETTES row and then looks each pixel up by luminance. The other modes work
 * on each pixel alone.
 */
package app.audio;

import kotlin.Triple;
import kotlin.Unit;

/**
 * Per-pixel filter over an ARGB buffer: threshold (mode 0), gradient map (mode 1) or a
 * hue/saturation/lightness shift (any other mode). Fully transparent pixels are left alone.
 */
public final class ChannelFilter implements N1.c_2 {

    public final int mode;
    /**
     * Mode 0 reads params[0] as a threshold on the 0..255 luminance scale. Mode 1 reads a palette
     * row and a percentage. Other modes read degrees and two percentages. The array is held, not
     * copied, so later writes to it change the next run.
     */
    public final float[] params;

    public ChannelFilter(float[] params, int mode) {
        this.mode = mode;
        this.params = params;
    }

    @Override
    public final Object i(Object v) {
        Unit unit = Unit.INSTANCE;
        float[] params = this.params;
        switch (this.mode) {
            case 0:
                int[] px = (int[]) v;
                float th = params[0];
                int o = px.length;
                for (int i = 0; i < o; i++) {
                    int c = px[i];
                    if ((c >>> 24) != 0) {
                        // Example: 0xFF808080 has luminance about 128, so threshold 100 makes it
                        // white and 200 makes it black, keeping its alpha.
                        px[i] = (FilterUtils.luminance(c) < th ? 0 : 16777215) | (c & -16777216);
                    }
                }
                return unit;
            case 1:
                int[] pair = (int[]) v;
                // The row index comes from params[0] through Q1.a.A and S.c_2.w with 0 and 5,
                // matching the six rows of PALETTES.
                int[] stops = FilterUtils.PALETTES[S.c_2.w(Q1.a.A(params[0]), 0, 5)];
                float amt = S.c_2.v(params[1] / 100.0f, 0.0f, 1.0f);
                // The lower half of the table runs from stop 0 to stop 1 and the upper half from
                // stop 1 to stop 2, each with its own fraction. Index 64 gives 0.502 of the way to
                // stop 1, and index 191 gives 0.498 of the way to stop 2.
                int[] lut = new int[256];
                for (int i2 = 0; i2 < 256; i2++) {
                    float t = i2 / 255.0f;
                    Triple entry = t < 0.5f ? new Triple(Integer.valueOf(stops[0]), Integer.valueOf(stops[1]), Float.valueOf(t * 2.0f)) : new Triple(Integer.valueOf(stops[1]), Integer.valueOf(stops[2]), Float.valueOf((t - 0.5f) * 2.0f));
                    int aVal = ((Number) entry.getFirst()).intValue();
                    int bVal = ((Number) entry.getSecond()).intValue();
                    float tVal = ((Number) entry.getThird()).floatValue();
                    lut[i2] = FilterUtils.mixChannel(aVal, bVal, tVal, 16) << 16 | (FilterUtils.mixChannel(aVal, bVal, tVal, 8) << 8) | FilterUtils.mixChannel(aVal, bVal, tVal, 0) | -16777216;
                }
                int n = pair.length;
                for (int i3 = 0; i3 < n; i3++) {
                    int c2 = pair[i3];
                    if ((c2 >>> 24) != 0) {
                        int mapped = lut[FilterUtils.clampToByte(FilterUtils.luminance(c2))];
                        // amt 0 keeps the RGB and amt 1 replaces it with the table colour; values
                        // between blend each channel linearly.
                        pair[i3] = ((FilterUtils.mixChannel(c2, mapped, amt, 0) | (FilterUtils.mixChannel(c2, mapped, amt, 16) << 16) | (FilterUtils.mixChannel(c2, mapped, amt, 8) << 8)) & 16777215) | (c2 & -16777216);
                    }
                }
                return unit;
            default:
                int[] px3 = (int[]) v;
                // Degrees become a fraction of a turn, so 180 shifts hue by 0.5; a percentage of
                // 50 becomes 0.5.
                float dh = params[0] / 360.0f;
                float ds = params[1] / 100.0f;
                float db = params[2] / 100.0f;
                float[] hsl = new float[3];
                int n2 = px3.length;
                for (int i4 = 0; i4 < n2; i4++) {
                    int c3 = px3[i4];
                    if ((c3 >>> 24) != 0) {
                        float r = ((c3 >> 16) & 255) / 255.0f;
                        float g = ((c3 >> 8) & 255) / 255.0f;
                        float b = (c3 & 255) / 255.0f;
                        float maxC = Math.max(r, Math.max(g, b));
                        float minC = Math.min(r, Math.min(g, b));
                        float sumMaxMin = maxC + minC;
                        float lightness = sumMaxMin / 2.0f;
                        // A gray pixel has zero chroma, so hue and saturation are set here instead
                        // of dividing by it.
                        if (maxC == minC) {
                            hsl[0] = 0.0f;
                            hsl[1] = 0.0f;
                            hsl[2] = lightness;
                        } else {
                            float chroma = maxC - minC;
                            // Example: r 1, g 0.5, b 0 gives lightness 0.5 and chroma 1. The
                            // denominator is the sum 1, so saturation is 1, and hue is 0.5 / 6 ≈
                            // 0.0833.
                            float satDenom = lightness > 0.5f ? 2.0f - maxC - minC : sumMaxMin;
                            // Adding 6 keeps a red-dominant hue non-negative when g < b.
                            float hue = (maxC == r ? ((g - b) / chroma) + (g < b ? 6.0f : 0.0f) : maxC == g ? ((b - r) / chroma) + 2.0f : ((r - g) / chroma) + 4.0f) / 6.0f;
                            hsl[0] = hue;
                            hsl[1] = chroma / satDenom;
                            hsl[2] = lightness;
                        }
                        // Wrap the shifted hue into [0, 1)
                        float hueSum = hsl[0] + dh;
                        float hueShifted = hueSum - (float) Math.floor(hueSum);
                        float satShifted;
                        // A positive ds moves saturation toward 1 by (1 - sat) * ds, times a
                        // factor built from S.c_2.s and S.c_2.t. A negative ds scales it down,
                        // reaching zero at -1.
                        if (ds >= 0.0f) {
                            float sat = hsl[1];
                            satShifted = S.c_2.t(S.c_2.s(sat, 0.15f), 1.0f) * ((1.0f - sat) * ds) + sat;
                        } else {
                            satShifted = (ds + 1.0f) * hsl[1];
                        }
                        float lightShifted;
                        // db of 1 gives lightness 1, and -1 gives 0.
                        if (db >= 0.0f) {
                            float light = hsl[2];
                            lightShifted = (1.0f - light) * db + light;
                        } else {
                            lightShifted = hsl[2] * (db + 1.0f);
                        }
                        int aChannel = c3 & -16777216;
                        float sat2 = S.c_2.v(satShifted, 0.0f, 1.0f);
                        float light2 = S.c_2.v(lightShifted, 0.0f, 1.0f);
                        int rgb;
                        if (sat2 == 0.0f) {
                            int gray = FilterUtils.clampToByte(light2 * 255.0f);
                            rgb = gray | (gray << 16 | -16777216 | gray << 8);
                        } else {
                            // The earlier example returns as 255, 128, 0. Here q is 1 and p is 0.
                            // Red at hue + 1/3 ≈ 0.417 sits on the flat part, green at 0.0833 on
                            // the ramp gives 0.5, and blue at -0.25 wraps to 0.75, past the ramps.
                            float q = light2 < 0.5f ? (sat2 + 1.0f) * light2 : light2 + sat2 - sat2 * light2;
                            float p = light2 * 2.0f - q;
                            rgb = FilterUtils.clampToByte(FilterUtils.hueToRgb(p, q, hueShifted + 0.33333334f) * 255.0f) << 16 | -16777216
                                    | FilterUtils.clampToByte(FilterUtils.hueToRgb(p, q, hueShifted) * 255.0f) << 8
                                    | FilterUtils.clampToByte(FilterUtils.hueToRgb(p, q, hueShifted - 0.33333334f) * 255.0f);
                        }
                        // The alpha forced into rgb is masked off and the original alpha is put
                        // back.
                        px3[i4] = rgb & 16777215 | aChannel;
                    }
                }
                return unit;
        }
    }
}
