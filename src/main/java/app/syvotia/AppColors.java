/*
 * The app's theme: the role colours every screen reads (backgrounds, surfaces, text, outlines,
 * accent and status colours), as packed Compose colour longs. Each role is one of the palette
 * colours of PaintColors (a dark plum theme with a purple accent), except the paper white and
 * the dimmed text of hidden layers. Several roles share a colour; screens pick the role that says
 * what the colour is for. Abstract with static members only, like PaintColors.
 */
package app.syvotia;

/**
 * All members are static; the class is never instantiated.
 */
public abstract class AppColors {

    // Backgrounds: the window, the bars along its edges and the panels laid over the canvas.
    public static final long background = PaintColors.nearBlack;
    public static final long barBackground = PaintColors.deepPlum;
    public static final long headerBackground = PaintColors.darkPlum;
    public static final long panel = PaintColors.darkPlum;
    public static final long panelAlt = PaintColors.plum;

    // Surfaces: cards, rows, fields and thumbnails inside the panels.
    public static final long surface = PaintColors.darkPlum;
    public static final long surfaceVariant = PaintColors.plum;
    public static final long surfaceHigh = PaintColors.darkViolet;
    public static final long cardBackground = PaintColors.darkPlum;
    public static final long rowBackground = PaintColors.plum;
    public static final long fieldBackground = PaintColors.deepPlum;
    public static final long thumbBackground = PaintColors.plum;
    public static final long previewBackground = PaintColors.deepPlum;
    public static final long coverBackground = PaintColors.plum;
    public static final long neutral = PaintColors.plum;

    /**
     * The brush behind whole screens: a radial glow of the surface colour fading out to the
     * window background, centred on the screen.
     */
    public static final e0.K_2 backgroundBrush = new e0.K_2(B1.m_2.H(new e0.u_2[]{new e0.u_2(PaintColors.darkPlum),
            new e0.u_2(PaintColors.nearBlack)}), null, 9205357640488583168L, Float.POSITIVE_INFINITY, 0);

    /** The sheet a drawing is made on when its own paper is hidden. */
    public static final long paper = e0.L_2.d(0xFFFFFDF8L);

    // Lines: borders, outlines and separators.
    public static final long border = PaintColors.violet;
    public static final long outline = PaintColors.violet;
    public static final long cardBorder = PaintColors.violet;
    public static final long panelBorder = PaintColors.darkViolet;
    public static final long rowBorder = PaintColors.darkViolet;
    public static final long outlineVariant = PaintColors.duskViolet;
    public static final long divider = PaintColors.duskViolet;

    // Accent: what is selected, current or active.
    public static final long accent = PaintColors.purple;
    public static final long current = PaintColors.purple;
    public static final long selectionBorder = PaintColors.purple;
    public static final long sliderActive = PaintColors.purple;
    public static final long fieldTintColor = PaintColors.purple;
    public static final long primary = PaintColors.lightPurple;
    public static final long highlight = PaintColors.lightPurple;
    public static final long headerColor = PaintColors.lightPurple;
    public static final long textSelected = PaintColors.lightPurple;
    public static final long sliderInactive = PaintColors.darkViolet;
    public static final long secondary = PaintColors.cyan;
    public static final long fixedBackgroundTint = PaintColors.cyan;
    public static final long tertiary = PaintColors.gold;

    // Text, from the strongest to the faintest.
    public static final long text = PaintColors.offWhite;
    public static final long title = PaintColors.offWhite;
    public static final long value = PaintColors.offWhite;
    public static final long buttonText = PaintColors.offWhite;
    public static final long fieldContent = PaintColors.offWhite;
    public static final long contentColor = PaintColors.offWhite;
    public static final long textSecondary = PaintColors.lavenderGray;
    public static final long textBody = PaintColors.lavenderGray;
    public static final long summaryText = PaintColors.lavenderGray;
    public static final long tipText = PaintColors.lavenderGray;
    public static final long labelText = PaintColors.lavenderGray;
    public static final long iconTint = PaintColors.lavenderGray;
    public static final long caption = PaintColors.mutedLavender;
    public static final long textMuted = PaintColors.mutedLavender;
    public static final long hintText = PaintColors.mutedLavender;
    public static final long dimText = PaintColors.mutedLavender;
    public static final long inactiveText = PaintColors.mutedLavender;
    public static final long dim = PaintColors.charcoal;
    /** The name of a hidden layer or folder. */
    public static final long textHidden = e0.L_2.d(0xFF6B6680L);

    // Status: saved / saving / unsaved, success and failure, favourites.
    public static final long success = PaintColors.green;
    public static final long saved = PaintColors.green;
    public static final long saving = PaintColors.gold;
    public static final long warning = PaintColors.gold;
    public static final long favorite = PaintColors.gold;
    public static final long unsaved = PaintColors.red;
    public static final long error = PaintColors.red;
}
