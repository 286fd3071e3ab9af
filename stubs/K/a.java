/*
 * Stands in for androidx.compose.material3.tokens.ColorDarkTokens (minified K.a): the dark
 * baseline colours of the roles the app's colour scheme does not set itself, named in the order of
 * the tokens (ErrorContainer a ... TertiaryContainer t).
 */
package K;

import static e0.L_2.d;

public final class a {

    public static final long a = d(0xFF8C1D18L);
    public static final long b = d(0xFF322F35L);
    public static final long c = d(0xFF6750A4L);
    public static final long d = d(0xFFE6E0E9L);
    public static final long e = d(0xFF601410L);
    public static final long f = d(0xFFF9DEDCL);
    public static final long g = d(0xFFEADDFFL);
    public static final long h = d(0xFF332D41L);
    public static final long i = d(0xFFE8DEF8L);
    public static final long j = d(0xFF492532L);
    public static final long k = d(0xFFFFD8E4L);
    public static final long l = d(0xFF4F378BL);
    public static final long m = d(0xFF000000L);
    public static final long n = d(0xFF4A4458L);
    public static final long o = d(0xFF3B383EL);
    public static final long p = d(0xFF1D1B20L);
    public static final long q = d(0xFF0F0D13L);
    public static final long r = d(0xFF141218L);
    public static final long s = d(0xFF211F26L);
    public static final long t = d(0xFF633B48L);

    private a() {
    }
}
