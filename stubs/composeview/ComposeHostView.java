/*
 * Stands in for androidx.compose.ui.platform.ComposeView: an Android FrameLayout that owns a
 * composition. setContent composes the content with a real Recomposer and Composition whose
 * Applier builds the stand-in node tree (UiNode); frames come from a clock on the main looper in
 * 16 ms steps; state written outside composition reaches the recomposer through apply
 * notifications posted to the main looper. It provides LocalContext, LocalConfiguration,
 * LocalDensity, LocalLayoutDirection, LocalUriHandler and LocalGraphicsContext, and attaches the
 * real Views of AndroidView nodes as its children.
 *
 * It is also the driver runs and tests use: screen() prints the tree (one line per node: kind,
 * text or description, tag, states, clickable), and click, longClick, type, slide, tap, drag and
 * pressBack act as a user would. Each settles the screen first and after (effects, frames and
 * recompositions run until nothing is pending).
 */
package composeview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class ComposeHostView extends FrameLayout {

    /** One frame: 16 ms. */
    public static final long FRAME_MILLIS = 16;

    /** At most this many frames per settle (about two seconds of animation). */
    private static final int SETTLE_FRAMES = 120;

    /** LocalGraphicsContext: the stand-in draws nothing, so one value serves every host. */
    private static final e0.A_2 GRAPHICS = new e0.A_2() {
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiNode root = new UiNode();
    private final Set<View> hostedViews = new HashSet<>();
    final java.util.Map<UiNode, PointerInput.Session> pointerSessions = new java.util.WeakHashMap<>();

    private Object content;
    private HostDispatcher dispatcher;
    private BroadcastFrameClock clock;
    private Recomposer recomposer;
    private Job recomposeJob;
    private Composition composition;
    private ObserverHandle writeObserver;
    private boolean framePosted;
    private boolean applyPosted;
    private long lastFrameNanos;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            framePosted = false;
            sendFrame();
        }
    };

    private final Runnable applyTask = new Runnable() {
        @Override
        public void run() {
            applyPosted = false;
            Snapshot.Companion.sendApplyNotifications();
        }
    };

    public ComposeHostView(Context context) {
        super(context);
    }

    /** The stand-in keeps its own recomposer per view; a parent context is not used. */
    public void setParentCompositionContext(Object parent) {
    }

    /** Composes content (a composable lambda of no arguments) in this view, replacing what was there. */
    public void setContent(Object content) {
        this.content = content;
        if (composition == null) {
            start();
        }
        composition.setContent(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                provideLocals(composer);
                return Unit.INSTANCE;
            }
        });
    }

    /** The root of the node tree. */
    public UiNode getRoot() {
        return root;
    }

    private void provideLocals(Composer composer) {
        Context context = getContext();
        ProvidedValue[] values = {
            AndroidCompositionLocals_androidKt.b.provides(context),
            AndroidCompositionLocals_androidKt.a.provides(context.getResources().getConfiguration()),
            x0.j0_2.f.provides(new HostDensity(context.getResources().getDisplayMetrics().density,
                    context.getResources().getConfiguration().fontScale)),
            x0.j0_2.l.provides(getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? R0.k_2.Rtl : R0.k_2.Ltr),
            x0.j0_2.p.provides(new HostUriHandler(context)),
            x0.j0_2.e.provides(GRAPHICS),
        };
        CompositionLocalKt.CompositionLocalProvider(values, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer inner, Integer changed) {
                Content.invoke(content, inner, 0);
                return Unit.INSTANCE;
            }
        }, composer, 0);
    }

    private void start() {
        dispatcher = new HostDispatcher();
        clock = new BroadcastFrameClock(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                scheduleFrame();
                return Unit.INSTANCE;
            }
        });
        CoroutineContext context = dispatcher.plus(clock);
        recomposer = new Recomposer(context);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        recomposeJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope s, Continuation<? super Unit> continuation) {
                        return recomposer.runRecomposeAndApplyChanges(continuation);
                    }
                });
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object state) {
                scheduleApply();
                return Unit.INSTANCE;
            }
        });
        composition = CompositionKt.Composition(new UiApplier(root, this), recomposer);
    }

    /** The context the host's coroutines run in: its dispatcher and frame clock. */
    CoroutineContext coroutineContext() {
        return dispatcher.plus(clock);
    }

    /** Ends the composition and its recomposer. */
    public void disposeComposition() {
        if (composition == null) {
            return;
        }
        composition.dispose();
        recomposer.cancel();
        recomposeJob.cancel(null);
        writeObserver.dispose();
        handler.removeCallbacks(frameTask);
        handler.removeCallbacks(applyTask);
        composition = null;
        treeChanged();
    }

    /** Fills the room it is offered, as ComposeView's root does, whatever its layout params say. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null && content != null) {
            setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    private synchronized void scheduleFrame() {
        if (framePosted) {
            return;
        }
        framePosted = true;
        handler.postDelayed(frameTask, FRAME_MILLIS);
    }

    private synchronized void scheduleApply() {
        if (applyPosted) {
            return;
        }
        applyPosted = true;
        handler.post(applyTask);
    }

    private void sendFrame() {
        long now = SystemClock.uptimeMillis() * 1_000_000L;
        lastFrameNanos = Math.max(now, lastFrameNanos + FRAME_MILLIS * 1_000_000L);
        clock.sendFrame(lastFrameNanos);
    }

    /** The host's size changed: the nodes are placed again. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        positioned(root);
    }

    /**
     * Hands every onGloballyPositioned callback its node's coordinates, as after a layout pass:
     * the stand-in does not measure, so they are the host's bounds.
     */
    private void positioned(UiNode node) {
        for (Object element : node.elements()) {
            if (element instanceof Modifiers.Element && ((Modifiers.Element) element).kind.equals("onGloballyPositioned")) {
                ((Function1) ((Modifiers.Element) element).data).invoke(new NodeCoordinates(this, false));
            }
        }
        for (UiNode child : new ArrayList<>(node.children)) {
            positioned(child);
        }
    }

    /**
     * Called by the applier after each batch of changes: attaches and detaches AndroidView views,
     * then places the nodes.
     */
    void treeChanged() {
        Set<View> views = new HashSet<>();
        collectViews(root, views);
        for (View view : new ArrayList<>(hostedViews)) {
            if (!views.contains(view)) {
                removeView(view);
                hostedViews.remove(view);
            }
        }
        for (View view : views) {
            if (!hostedViews.contains(view)) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                hostedViews.add(view);
            }
        }
        positioned(root);
    }

    private static void collectViews(UiNode node, Set<View> views) {
        if (node.view != null) {
            views.add(node.view);
        }
        for (UiNode child : node.children) {
            collectViews(child, views);
        }
    }

    // ---- driver ----

    /**
     * Runs what is pending until the screen is still: apply notifications, queued coroutine work
     * and frames (each 16 ms after the last), at most about two seconds of frames.
     */
    public void settle() {
        if (composition == null) {
            return;
        }
        int frames = 0;
        for (int round = 0; round < 1000; round++) {
            Snapshot.Companion.sendApplyNotifications();
            boolean ran = dispatcher.drain();
            if (clock.getHasAwaiters() && frames < SETTLE_FRAMES) {
                handler.removeCallbacks(frameTask);
                framePosted = false;
                sendFrame();
                frames++;
                dispatcher.drain();
                continue;
            }
            if (!ran) {
                return;
            }
        }
    }

    /** The screen, one line per node, children indented under their parent. */
    public String screen() {
        settle();
        StringBuilder text = new StringBuilder();
        for (UiNode child : root.children) {
            print(child, 0, text);
        }
        return text.toString();
    }

    /** Prints the screen to standard output and returns it. */
    public String printScreen() {
        String text = screen();
        System.out.print(text);
        return text;
    }

    private static void print(UiNode node, int depth, StringBuilder text) {
        for (int i = 0; i < depth; i++) {
            text.append("  ");
        }
        text.append(node.line()).append('\n');
        for (UiNode child : node.children) {
            print(child, depth + 1, text);
        }
    }

    /** The nodes whose text, content description or test tag is target (exactly, else containing it). */
    public List<UiNode> find(String target) {
        settle();
        List<UiNode> exact = new ArrayList<>();
        List<UiNode> partial = new ArrayList<>();
        collect(root, target, exact, partial);
        return exact.isEmpty() ? partial : exact;
    }

    private static void collect(UiNode node, String target, List<UiNode> exact, List<UiNode> partial) {
        String[] labels = {node.text, node.describe(), node.tag(), node.value instanceof String ? (String) node.value : null};
        boolean isExact = false;
        boolean isPartial = false;
        for (String label : labels) {
            if (label != null) {
                isExact |= label.equals(target);
                isPartial |= label.contains(target);
            }
        }
        if (isExact) {
            exact.add(node);
        } else if (isPartial) {
            partial.add(node);
        }
        for (UiNode child : node.children) {
            collect(child, target, exact, partial);
        }
    }

    /** The first node matching target; fails when there is none. */
    public UiNode node(String target) {
        List<UiNode> nodes = find(target);
        if (nodes.isEmpty()) {
            throw new AssertionError("No node \"" + target + "\" on the screen:\n" + screen());
        }
        return nodes.get(0);
    }

    /** Clicks the first clickable node matching target, or its nearest clickable ancestor. */
    public void click(String target) {
        Function0 action = null;
        for (UiNode node : find(target)) {
            for (UiNode n = node; n != null && action == null; n = n.parent) {
                action = n.clickAction();
            }
            if (action != null) {
                break;
            }
        }
        if (action == null) {
            throw new AssertionError("Nothing clickable at \"" + target + "\":\n" + screen());
        }
        action.invoke();
        settle();
    }

    /** Long-clicks the first long-clickable node matching target, or its nearest long-clickable ancestor. */
    public void longClick(String target) {
        Function0 action = null;
        for (UiNode node : find(target)) {
            for (UiNode n = node; n != null && action == null; n = n.parent) {
                action = n.longClickAction();
            }
            if (action != null) {
                break;
            }
        }
        if (action == null) {
            throw new AssertionError("Nothing long-clickable at \"" + target + "\":\n" + screen());
        }
        action.invoke();
        settle();
    }

    /** Replaces the text of the text field matching target (or the field inside the matching node). */
    public void type(String target, String text) {
        UiNode field = input(target, "TextField");
        field.onValueChange.invoke(text);
        settle();
    }

    /**
     * Moves the slider matching target to value, then, once the screen shows the move, ends it as
     * a finger lifting would (with the callback the slider holds by then).
     */
    public void slide(String target, float value) {
        UiNode slider = input(target, "Slider");
        slider.onValueChange.invoke(Math.max(slider.rangeStart, Math.min(slider.rangeEnd, value)));
        settle();
        if (slider.onValueChangeFinished != null) {
            slider.onValueChangeFinished.invoke();
        }
        settle();
    }

    private UiNode input(String target, String kind) {
        for (UiNode node : find(target)) {
            for (UiNode n = node; n != null; n = n.parent) {
                UiNode found = first(n, kind);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new AssertionError("No " + kind + " at \"" + target + "\":\n" + screen());
    }

    private static UiNode first(UiNode node, String kind) {
        if (kind.equals(node.kind) && node.onValueChange != null) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = first(child, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the pointer-input area matching target at (x, y) in its own pixels. */
    public void tap(String target, float x, float y) {
        drag(target, new float[]{x, y});
    }

    /** Presses at the first point of (x0, y0, x1, y1, ...), moves through the others and lifts. */
    public void drag(String target, float[] points) {
        for (UiNode node : find(target)) {
            for (UiNode n = node; n != null; n = n.parent) {
                if (n.element("pointerInput") != null) {
                    PointerInput.gesture(this, n, points);
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("No pointer-input area at \"" + target + "\":\n" + screen());
    }

    /**
     * Presses back: the most recently composed enabled BackHandler handles it; else the top
     * dialog, popup or menu is dismissed; else the activity's back runs.
     */
    public void pressBack() {
        settle();
        List<UiNode> handlers = new ArrayList<>();
        List<UiNode> dismissable = new ArrayList<>();
        backTargets(root, handlers, dismissable);
        if (!handlers.isEmpty()) {
            handlers.get(handlers.size() - 1).onBack.invoke();
        } else if (!dismissable.isEmpty()) {
            dismissable.get(dismissable.size() - 1).onDismiss.invoke();
        } else if (getContext() instanceof android.app.Activity) {
            ((android.app.Activity) getContext()).onBackPressed();
        }
        settle();
    }

    private static void backTargets(UiNode node, List<UiNode> handlers, List<UiNode> dismissable) {
        if (node.onBack != null && node.enabled) {
            handlers.add(node);
        }
        if (node.onDismiss != null) {
            dismissable.add(node);
        }
        for (UiNode child : node.children) {
            backTargets(child, handlers, dismissable);
        }
    }

    /** LocalUriHandler: opens links with an ACTION_VIEW intent. */
    private static final class HostUriHandler implements x0.a0_2 {
        private final Context context;

        HostUriHandler(Context context) {
            this.context = context;
        }

        @Override
        public void a(String uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof HostUriHandler && ((HostUriHandler) other).context == context;
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }
    }
}
