/*
 * Stands in for androidx.compose.ui.text.font.FontFamily (minified K0.o_2): e is the default
 * family; K0.r_2 (a list of fonts) extends it.
 */
package K0;

public class o_2 {

    public static final o_2 e = new o_2("Default");

    public final String name;

    public o_2(String name) {
        this.name = name;
    }
}
