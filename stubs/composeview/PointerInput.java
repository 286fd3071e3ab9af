/*
 * Pointer input of the stand-in: a node's pointerInput element keeps a suspend block of a
 * PointerInputScope (Modifier.pointerInput). When the driver taps or drags on the node, the block
 * is started (once per node and keys, as Compose starts it on the first event) in the host's
 * coroutine context with a scope that the driver then feeds: a press, moves, a release. The scope
 * itself is Kotlin (androidx.compose.ui.input.pointer.HostPointerInputScope, since the blocks call
 * suspend members on it); it is found by name so that the Java stand-ins do not depend on it.
 */
package composeview;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class PointerInput {

    private PointerInput() {
    }

    /** What the driver feeds a running pointer block: the Kotlin scope implements it. */
    public interface Sink {

        /** The pointer area's size in pixels, packed as IntSize (width in the high 32 bits). */
        void setSize(long size);

        /** A pointer goes down, moves or goes up at (x, y) at uptime millis. */
        void event(int action, float x, float y, long uptimeMillis);
    }

    public static final int DOWN = 0;
    public static final int MOVE = 1;
    public static final int UP = 2;

    /** A started pointer block with its scope. */
    static final class Session {
        final Modifiers.Element element;
        final Sink sink;
        final Job job;

        Session(Modifiers.Element element, Sink sink, Job job) {
            this.element = element;
            this.sink = sink;
            this.job = job;
        }
    }

    /** Feeds one gesture (press at the first point, moves, release at the last) to the node's pointer blocks. */
    static void gesture(ComposeHostView host, UiNode node, float[] points) {
        for (Object e : node.elements()) {
            if (!(e instanceof Modifiers.Element) || !((Modifiers.Element) e).kind.equals("pointerInput")) {
                continue;
            }
            Modifiers.Element element = (Modifiers.Element) e;
            Session session = session(host, node, element);
            long time = android.os.SystemClock.uptimeMillis();
            session.sink.setSize(((long) host.getWidth() << 32) | (host.getHeight() & 0xFFFFFFFFL));
            session.sink.event(DOWN, points[0], points[1], time);
            host.settle();
            for (int i = 2; i + 1 < points.length; i += 2) {
                time += ComposeHostView.FRAME_MILLIS;
                session.sink.event(MOVE, points[i], points[i + 1], time);
                host.settle();
            }
            time += ComposeHostView.FRAME_MILLIS;
            session.sink.event(UP, points[points.length - 2], points[points.length - 1], time);
            host.settle();
        }
    }

    private static Session session(ComposeHostView host, UiNode node, Modifiers.Element element) {
        Session session = host.pointerSessions.get(node);
        if (session != null && session.element.data == element.data && Arrays.equals(session.element.keys, element.keys)
                && session.job.isActive()) {
            return session;
        }
        if (session != null) {
            session.job.cancel(null);
        }
        Sink sink;
        try {
            sink = (Sink) Class.forName("androidx.compose.ui.input.pointer.HostPointerInputScope")
                    .getConstructor(Object.class).newInstance(host);
        } catch (ReflectiveOperationException failure) {
            throw new IllegalStateException("The Kotlin pointer scope of the stand-in is not in the build", failure);
        }
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(host.coroutineContext());
        Function2 block = (Function2) element.data;
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope s, Continuation<? super Unit> continuation) {
                        return block.invoke(sink, continuation);
                    }
                });
        session = new Session(element, sink, job);
        host.pointerSessions.put(node, session);
        return session;
    }
}
