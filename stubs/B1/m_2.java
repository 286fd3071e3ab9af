/*
 * Merged class (R8 put Kotlin standard-library functions and Compose icon getters into one
 * minified class). This file holds the Kotlin part, each member handing on to the real
 * kotlin.collections.CollectionsKt / kotlin.LazyKt function: H is listOf(vararg), G listOf(one),
 * J mutableListOf(one), N throwIndexOverflow, v lastIndex, u indices (a real IntRange), F lazy (a
 * real kotlin.Lazy), f the end of buildList. The Compose part: material icon getters (l Add, m
 * KeyboardArrowRight, n MergeType, o DragHandle, p Clear, q Edit, r Flip, s FolderOpen, t
 * Fullscreen) and static ImageVector fields the app's own icon code caches its icons in.
 */
package B1;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class m_2 {
    private m_2() {
    }

    public static List H(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List G(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List J(Object element) {
        return CollectionsKt.mutableListOf(new Object[]{element});
    }

    public static void N() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int v(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static IntRange u(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static Lazy F(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** buildList's end: freezes the builder and returns it as the finished list. */
    public static C1.c_2 f(C1.c_2 builder) {
        return builder.build();
    }

    // ---- Compose: icon caches and material icon getters ----

    public static k0.f_2 e;
    public static k0.f_2 i;
    public static k0.f_2 n;
    public static k0.f_2 f;

    public static composeview.VectorIcon l() {
        return composeview.Icons.named("Filled.Add");
    }

    public static composeview.VectorIcon m() {
        return composeview.Icons.named("AutoMirrored.Filled.KeyboardArrowRight");
    }

    public static composeview.VectorIcon n() {
        return composeview.Icons.named("Filled.MergeType");
    }

    public static composeview.VectorIcon o() {
        return composeview.Icons.named("Filled.DragHandle");
    }

    public static composeview.VectorIcon p() {
        return composeview.Icons.named("Filled.Clear");
    }

    public static composeview.VectorIcon q() {
        return composeview.Icons.named("Filled.Edit");
    }

    public static composeview.VectorIcon r() {
        return composeview.Icons.named("Filled.Flip");
    }

    public static composeview.VectorIcon s() {
        return composeview.Icons.named("Filled.FolderOpen");
    }

    public static composeview.VectorIcon t() {
        return composeview.Icons.named("Filled.Fullscreen");
    }
}
