package scratch;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import composeview.ComposeHostView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class HostSmokeTest {

    static final L.j0_2 count = L.d_2.M(0, L.W_2.i);

    /** Restart lambda of Counter. */
    static final class CounterRestart implements Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object c, Object changed) {
            counter((L.p_2) c, L.d_2.X(1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static void counter(L.p_2 c, int changed) {
        c.Y(1234);
        if (changed != 0 || !c.C()) {
            s.w_2 policy = new composeview.LayoutPolicy("Column", null, null);
            int hash = c.P;
            L.n0_2 locals = c.m();
            X.q_2 mod = X.a.d(c, X.n_2.a);
            c.a0();
            if (c.O) c.l(w0.j_2.b); else c.j0();
            L.d_2.U(c, w0.j_2.f, policy);
            L.d_2.U(c, w0.j_2.e, locals);
            if (c.O || !java.util.Objects.equals(c.L(), hash)) A.g0_2.q(hash, c, hash, w0.j_2.g);
            L.d_2.U(c, w0.j_2.d, mod);
            I.e1_2.b("Count " + count.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0);
            c.W(77);
            Object onClick = c.L();
            if (onClick == L.l_2.a) {
                onClick = (Function0) () -> { count.setValue((Integer) count.getValue() + 1); return kotlin.Unit.INSTANCE; };
                c.g0(onClick);
            }
            c.p(false);
            I.e1_2.b("Add", androidx.compose.foundation.a.f(X.n_2.a, true, null, (Function0) onClick, 0), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0);
            c.p(true);
        } else {
            c.Q();
        }
        L.r0_2 scope = c.u();
        if (scope != null) scope.d = new CounterRestart();
    }

    @Test
    public void composesAndRecomposes() {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent(new composable.ComposableLambda(99, (Function2<Object, Object, Object>) (c, ch) -> { counter((L.p_2) c, 0); return kotlin.Unit.INSTANCE; }, true));
        String s1 = host.printScreen();
        assertTrue(s1, s1.contains("Count 0"));
        host.click("Add");
        String s2 = host.printScreen();
        assertTrue(s2, s2.contains("Count 1"));
        count.setValue(5);
        String s3 = host.printScreen();
        assertTrue(s3, s3.contains("Count 5"));
    }
}
