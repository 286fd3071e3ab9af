/*
 * Builds a fixed catalogue of brush presets and offers three static ways to reach it. ALL_PRESETS
 * holds every preset in declaration order. The static block indexes those same objects by id into
 * PRESETS_BY_ID, and QUICK_IDS names six of those ids. findById looks a preset up through the map,
 * while listByTool scans the list. Both views therefore share the same BrushPreset instances, and
 * neither is rebuilt after class initialisation.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and made only of static members, so callers reach everything through the class
 * itself rather than through instances.
 */
public abstract class BrushPresets {
    /**
     * Each of the 32 entries passes an id, a Tool2, an English and a French name, an English
     * and a French description, then a fixed run of numbers, flags and two nullable slots. All ids
     * are distinct, which the id map below relies on. Entries are grouped by tool, and that
     * grouping is the order listByTool returns. Only the PATTERN entries fill the later string
     * slot, with a name such as "grass", and only pencil_blue fills the earlier nullable slot.
     */
    public static final List ALL_PRESETS = B1.m_2.H(new BrushPreset[]{
        new BrushPreset("pencil_hb", Tool2.PENCIL, "Pencil HB", "Crayon HB", "sketch, light", "croquis, léger", 6.0f, 0.9f, 0.55f, 0.85f, 0.45f, true, 0.08f, 0.75f, false, 0, 0.0f, null, false, null, 0.0f, 4162048),
        new BrushPreset("pencil_2b", Tool2.PENCIL, "Soft pencil 2B", "Crayon gras 2B", "dark, grainy", "foncé, granuleux", 12.0f, 1.0f, 0.45f, 0.6f, 0.6f, true, 0.08f, 0.85f, false, 0, 0.0f, null, false, null, 0.0f, 4162048),
        new BrushPreset("pencil_blue", Tool2.PENCIL, "Blue sketch pencil", "Crayon bleu de croquis", "hidden when exported", "invisible à l'export", 7.0f, 0.8f, 0.55f, 0.85f, 0.5f, true, 0.08f, 0.6f, false, 0, 0.0f, -12743681, true, null, 0.0f, 3375616),
        new BrushPreset("pencil_mech", Tool2.PENCIL, "Mechanical pencil", "Porte-mine", "fine and clean", "fin et propre", 3.0f, 0.95f, 0.7f, 1.0f, 0.7f, true, 0.1f, 0.4f, false, 0, 30.0f, null, false, null, 0.0f, 4030976),
        new BrushPreset("gpen", Tool2.INK, "G-pen", "Plume G-pen", "manga outlines", "contours manga", 10.0f, 0.0f, 0.05f, 0.0f, 0.0f, false, 0.0f, 0.0f, false, 3, 120.0f, null, false, null, 0.0f, 3997312),
        new BrushPreset("mapping", Tool2.INK, "Mapping pen", "Plume à dessin", "very fine details", "détails très fins", 4.0f, 0.0f, 0.25f, 0.0f, 0.0f, false, 0.0f, 0.0f, false, 4, 40.0f, null, false, null, 0.0f, 3997312),
        new BrushPreset("round", Tool2.INK, "Round pen", "Stylo rond", "all-purpose", "polyvalent", 12.0f, 0.0f, 0.15f, 0.0f, 0.0f, false, 0.0f, 0.0f, false, 0, 0.0f, null, false, null, 0.0f, 4193920),
        new BrushPreset("liner", Tool2.INK, "Fine liner", "Feutre fin", "same width everywhere", "même épaisseur partout", 6.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, false, 2, 60.0f, null, false, null, 0.0f, 3997056),
        new BrushPreset("marker", Tool2.MARKER, "Marker", "Marqueur", "flat colour", "aplat de couleur", 28.0f, 0.85f, 0.0f, 0.9f, 0.0f, false, 0.0f, 0.0f, false, 0, 0.0f, null, false, null, 0.0f, 4192512),
        new BrushPreset("felt", Tool2.MARKER, "Felt-tip", "Feutre", "colouring", "coloriage", 14.0f, 1.0f, 0.7f, 0.95f, 0.0f, false, 0.0f, 0.0f, false, 0, 0.0f, null, false, null, 0.0f, 4192768),
        new BrushPreset("highlight", Tool2.MARKER, "Highlighter", "Surligneur", "see-through", "transparent", 40.0f, 0.4f, 0.0f, 1.0f, 0.0f, false, 0.0f, 0.0f, false, 0, 0.0f, null, false, null, 0.0f, 4192512),
        new BrushPreset("soft_brush", Tool2.BRUSH, "Soft brush", "Pinceau doux", "shading", "ombres douces", 40.0f, 1.0f, 0.3f, 0.35f, 0.35f, true, 0.08f, 0.0f, false, 0, 0.0f, null, false, null, 0.0f, 4178432),
        new BrushPreset("paint", Tool2.BRUSH, "Paint brush", "Pinceau peinture", "thick paint", "peinture épaisse", 30.0f, 1.0f, 0.25f, 0.75f, 0.9f, false, 0.0f, 0.0f, false, 0, 0.0f, null, false, null, 0.0f, 4190720),
        new BrushPreset("water", Tool2.BRUSH, "Watercolour", "Aquarelle", "light layers", "couches légères", 60.0f, 0.45f, 0.4f, 0.15f, 0.25f, true, 0.06f, 0.0f, false, 0, 0.0f, null, false, null, 0.0f, 4178432),
        new BrushPreset("airbrush", Tool2.AIRBRUSH, "Airbrush", "Aérographe", "smooth gradients", "dégradés doux", 120.0f, 1.0f, 0.0f, 0.0f, 0.05f, true, 0.05f, 0.0f, false, 0, 500.0f, null, false, null, 0.0f, 4047104),
        new BrushPreset("spray", Tool2.AIRBRUSH, "Spray can", "Bombe", "dotty spray", "pulvérisation", 80.0f, 1.0f, 0.0f, 1.0f, 0.8f, false, 0.15f, 0.0f, true, 0, 300.0f, null, false, null, 0.0f, 4018432),
        new BrushPreset("stamp_grass", Tool2.PATTERN, "Grass", "Herbe", "tufts along the ground", "touffes le long du sol", 50.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 0.55f, 0.0f, false, 0, 0.0f, null, false, "grass", 0.6f, 1040000),
        new BrushPreset("stamp_leaves", Tool2.PATTERN, "Leaves", "Feuillage", "trees, bushes", "arbres, buissons", 40.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 0.6f, 0.0f, false, 0, 0.0f, null, false, "leaves", 0.7f, 1040000),
        new BrushPreset("stamp_stars", Tool2.PATTERN, "Stars", "Étoiles", "night sky, magic", "ciel de nuit, magie", 30.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 1.3f, 0.0f, false, 0, 0.0f, null, false, "stars", 0.7f, 1040000),
        new BrushPreset("stamp_sparkles", Tool2.PATTERN, "Sparkles", "Étincelles", "manga shine ✦", "brillance manga ✦", 34.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 1.6f, 0.0f, false, 0, 0.0f, null, false, "sparkles", 0.8f, 1040000),
        new BrushPreset("stamp_hearts", Tool2.PATTERN, "Hearts", "Cœurs", "love, cute", "amour, mignon", 30.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 1.2f, 0.0f, false, 0, 0.0f, null, false, "hearts", 0.6f, 1040000),
        new BrushPreset("stamp_flowers", Tool2.PATTERN, "Flowers", "Fleurs", "meadows, dresses", "prairies, robes", 36.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 1.1f, 0.0f, false, 0, 0.0f, null, false, "flowers", 0.6f, 1040000),
        new BrushPreset("stamp_clouds", Tool2.PATTERN, "Clouds", "Nuages", "sky, smoke", "ciel, fumée", 70.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 0.45f, 0.0f, false, 0, 0.0f, null, false, "clouds", 0.5f, 1040000),
        new BrushPreset("stamp_bubbles", Tool2.PATTERN, "Bubbles", "Bulles", "water, soap", "eau, savon", 30.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 1.3f, 0.0f, false, 0, 0.0f, null, false, "bubbles", 0.8f, 1040000),
        new BrushPreset("stamp_snow", Tool2.PATTERN, "Snowflakes", "Flocons", "winter", "hiver", 30.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 1.5f, 0.0f, false, 0, 0.0f, null, false, "snow", 0.8f, 1040000),
        new BrushPreset("stamp_scales", Tool2.PATTERN, "Scales", "Écailles", "fish, dragons", "poissons, dragons", 30.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 0.55f, 0.0f, false, 0, 0.0f, null, false, "scales", 0.3f, 1040000),
        new BrushPreset("stamp_fur", Tool2.PATTERN, "Fur", "Fourrure", "animals, locks of hair", "animaux, mèches", 36.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 0.25f, 0.0f, false, 0, 0.0f, null, false, "fur", 0.6f, 1040000),
        new BrushPreset("stamp_paws", Tool2.PATTERN, "Paw prints", "Empreintes", "a cat went by", "un chat est passé", 34.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 1.4f, 0.0f, false, 0, 0.0f, null, false, "paws", 0.4f, 1040000),
        new BrushPreset("stamp_dots", Tool2.PATTERN, "Dotted line", "Pointillés", "cut here, paths", "découpage, chemins", 14.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 1.0f, 0.0f, false, 0, 0.0f, null, false, "dots", 0.0f, 1039488),
        new BrushPreset("hard_eraser", Tool2.ERASER, "Hard eraser", "Gomme dure", "clean edge", "bord net", 40.0f, 0.0f, 0.3f, 0.0f, 0.0f, false, 0.0f, 0.0f, false, 0, 0.0f, null, false, null, 0.0f, 4193920),
        new BrushPreset("soft_eraser", Tool2.ERASER, "Soft eraser", "Gomme douce", "fades softly", "estompe", 80.0f, 0.0f, 0.4f, 0.2f, 0.5f, true, 0.07f, 0.0f, false, 0, 0.0f, null, false, null, 0.0f, 4178560),
        new BrushPreset("pencil_eraser", Tool2.ERASER, "Pencil eraser", "Gomme crayon", "small and precise", "petite et précise", 10.0f, 0.0f, 0.5f, 0.0f, 0.0f, false, 0.0f, 0.0f, false, 0, 60.0f, null, false, null, 0.0f, 4062848)
    });

    /**
     * Maps each id to its preset, in ALL_PRESETS order. The map is raw-typed, so values come back
     * as Object and need a cast.
     */
    public static final LinkedHashMap PRESETS_BY_ID;
    /**
     * Six ids, all present in ALL_PRESETS, so findById on any of them returns a preset rather than
     * null.
     */
    public static final List QUICK_IDS;

    static {
        // This block runs after ALL_PRESETS is assigned because static initialisers execute in
        // textual order; placed above the list, it would iterate a null field. The computed
        // capacity is raised to at least 16 below, so a very small list still gets the
        // default-sized table.
        int capacity = B1.y_2.A(CollectionsKt.collectionSizeOrDefault(ALL_PRESETS, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // LinkedHashMap keeps insertion order, so iterating the map matches the list order. A
        // duplicate id would replace the earlier value but keep the earlier position.
        LinkedHashMap map = new LinkedHashMap(capacity);
        Iterator it = ALL_PRESETS.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            BrushPreset brushPreset = (BrushPreset) next;
            // The key comes from the cast preset, while the stored value is the original element,
            // so the map and the list hold the very same objects.
            map.put(brushPreset.id, next);
        }
        PRESETS_BY_ID = map;
        QUICK_IDS = B1.m_2.H(new String[]{"pencil_hb", "gpen", "marker", "soft_brush", "airbrush", "hard_eraser"});
    }

    /**
     * Returns null for an id not in the catalogue, since the map lookup yields null when the key
     * is absent. For example, findById("pencil_hb") returns the first list entry, and
     * findById("pen") returns null.
     */
    public static BrushPreset findById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return (BrushPreset) PRESETS_BY_ID.get(id);
    }

    /**
     * Builds a new list on every call by scanning all presets and keeping, in catalogue order,
     * those whose tool is the same reference as the argument. For Tool2.MARKER it yields
     * marker, felt and highlight, and a tool with no presets gives an empty list. Callers may
     * modify the result without touching ALL_PRESETS.
     */
    public static ArrayList listByTool(Tool2 tool) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        ArrayList arrayList = new ArrayList();
        for (Object obj : ALL_PRESETS) {
            if (((BrushPreset) obj).tool == tool) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /** The whole catalogue, in its order (the brush panel's name). */
    public static final List all = ALL_PRESETS;

    /** The presets of one tool (the brush panel's name for listByTool). */
    public static ArrayList forTool(Tool2 tool) {
        return listByTool(tool);
    }
}
