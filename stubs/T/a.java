/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified T.a): a composable
 * lambda over the real one. The app's block is handed to the real ComposableLambdaImpl through a
 * bridge that gives it the composer facade (L.p_2.of) in place of the real composer, so the block
 * casts its composer argument to whichever composer name its file uses. h/g (and invoke) call the
 * lambda with any composer name. The readable composable-lambda names are subclasses.
 */
package T;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;

public class a implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {

    /** The real composable lambda. */
    public final ComposableLambda real;

    private int arity;

    /** composableLambdaInstance(key, tracked, block); R8 put block before tracked. */
    public a(int key, Object block, boolean tracked) {
        this.arity = TypeIntrinsics.getFunctionArity(block);
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Bridge(block));
    }

    /** The arity of the block (composer and changed included), as Kotlin's function casts check it. */
    @Override
    public int getArity() {
        return arity;
    }

    /** Replaces the block, as rememberComposableLambda does on every pass. */
    public final void update(Object block) {
        arity = TypeIntrinsics.getFunctionArity(block);
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) real).update(new Bridge(block));
    }

    /**
     * rememberComposableLambda(key, tracked, block): the lambda remembered at the composer's
     * position, its block updated; made by maker when nothing is remembered there yet.
     */
    public static <X extends a> X remember(int key, Object block, androidx.compose.runtime.Composer composer,
            java.util.function.Supplier<X> maker) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        Object remembered = c.L();
        X lambda;
        if (remembered == L.l_2.a) {
            lambda = maker.get();
            c.g0(lambda);
        } else {
            lambda = (X) remembered;
            lambda.update(block);
        }
        return lambda;
    }

    /** invoke(composer, changed). */
    public final Object h(androidx.compose.runtime.Composer composer, int changed) {
        Object result = real.invoke(L.p_2.realOf(composer), changed);
        refresh(composer);
        return result;
    }

    /** invoke(p1, composer, changed). */
    public final Object g(Object p1, androidx.compose.runtime.Composer composer, int changed) {
        Object result = real.invoke(p1, L.p_2.realOf(composer), changed);
        refresh(composer);
        return result;
    }

    /** invoke(p1, p2, composer, changed). */
    public final Object i(Object p1, Object p2, androidx.compose.runtime.Composer composer, int changed) {
        Object result = real.invoke(p1, p2, L.p_2.realOf(composer), changed);
        refresh(composer);
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return h((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return g(p1, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return i(p1, p2, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
    }

    private static void refresh(androidx.compose.runtime.Composer composer) {
        if (composer instanceof L.p_2) {
            ((L.p_2) composer).refresh();
        }
    }

    /**
     * What the real ComposableLambdaImpl holds: calls the app's block with the composer facade.
     * Equal when the blocks are equal, so an unchanged block does not invalidate the lambda.
     */
    private static final class Bridge implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {

        private final Object block;

        Bridge(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return TypeIntrinsics.getFunctionArity(block);
        }

        private static L.p_2 facade(Object composer) {
            return L.p_2.of((androidx.compose.runtime.Composer) composer);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            L.p_2 c = facade(composer);
            Object result = ((Function2) block).invoke(c, changed);
            c.refresh();
            return result;
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            L.p_2 c = facade(composer);
            Object result = ((Function3) block).invoke(p1, c, changed);
            c.refresh();
            return result;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            L.p_2 c = facade(composer);
            Object result = ((Function4) block).invoke(p1, p2, c, changed);
            c.refresh();
            return result;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            L.p_2 c = facade(composer);
            Object result = ((Function5) block).invoke(p1, p2, p3, c, changed);
            c.refresh();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Bridge && java.util.Objects.equals(((Bridge) other).block, block);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(block);
        }
    }
}
