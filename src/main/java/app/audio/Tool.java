/*
 * Drawing tools a lesson offers, each with a resource name and English and French labels; the
 * constructor takes the resource name first.
 */
package app.audio;

public enum Tool {
    BLUE("pencil_blue", "Blue pencil", "Crayon bleu"),
    PEN("gpen", "G-pen", "Plume G-pen"),
    ERASER("hard_eraser", "Eraser", "Gomme");

    public final String label;
    public final String labelFr;
    public final String resourceName;

    Tool(String resourceName, String label, String labelFr) {
        this.resourceName = resourceName;
        this.label = label;
        this.labelFr = labelFr;
    }
}
