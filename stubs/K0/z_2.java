/*
 * Stands in for androidx.compose.ui.text.font.FontWeight (minified K0.z_2): a weight 1..1000;
 * i Normal (400), k Medium (500), l SemiBold (600), m Bold (700). text.FontWeight and text.Weight
 * are readable names.
 */
package K0;

public class z_2 {

    public static final z_2 i = new z_2(400);
    public static final z_2 k = new z_2(500);
    public static final z_2 l = new z_2(600);
    public static final z_2 m = new z_2(700);

    public final int weight;

    public z_2(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
