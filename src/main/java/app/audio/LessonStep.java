/*
 * One lesson step with English and French name and description, the Tool to use and the strokes to
 * draw; getDuration derives a total from those strokes.
 */
package app.audio;

import java.util.Iterator;
import java.util.List;

public final class LessonStep {
    public final String name;
    public final String nameFr;
    public final String description;
    public final String descriptionFr;
    public final Tool tool;
    public final List strokes;

    public LessonStep(String name, String nameFr, String description, String descriptionFr, Tool tool,
                      List strokes) {
        super();
        this.name = name;
        this.nameFr = nameFr;
        this.description = description;
        this.descriptionFr = descriptionFr;
        this.tool = tool;
        this.strokes = strokes;
    }

    // Sum of all stroke lengths plus 60 per stroke.
    public final float getDuration() {
        // Reading length forces each stroke's Lazy; strokes of length 100 and 50 give 100+60+50+60
        // = 270, and an empty list gives 0.
        Iterator iterator = this.strokes.iterator();
        double total = 0.0;
        while (iterator.hasNext()) {
            total += ((Number) ((Stroke) iterator.next()).length.getValue()).floatValue() + 60.0;
        }
        return (float) total;
    }
}
