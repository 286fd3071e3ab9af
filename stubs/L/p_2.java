/*
 * Stands in for the minified androidx.compose.runtime.ComposerImpl: the composer facade. One
 * facade object exists per real composer (of() finds or makes it, an L.ComposerImpl); it is every
 * composer name the files use (runtime.Composer, L.p_2, L.Composer, L.ComposerImpl) and the real
 * Composer interface, and hands each call on to the real composer. The fields O (inserting) and
 * P (compound key hash), and their readable twins in runtime.Composer, are refreshed after every
 * call that can move the slot cursor, since the files read them as fields. rememberedValue()/L()
 * return the one stub sentinel L.l_2.a where the real composer answers Composer.Empty.
 */
package L;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class p_2 extends runtime.Composer {

    private static final Map<androidx.compose.runtime.Composer, ComposerImpl> FACADES = new WeakHashMap<>();

    /** The real composer every call goes to. */
    public final androidx.compose.runtime.Composer real;

    /** getInserting() as of the last call. */
    public boolean O;

    /** getCompoundKeyHash() as of the last call. */
    public int P;

    protected p_2(androidx.compose.runtime.Composer real) {
        this.real = real;
        refresh();
    }

    /** The facade of a real composer (itself if it already is one), with its fields refreshed. */
    public static ComposerImpl of(androidx.compose.runtime.Composer composer) {
        if (composer instanceof ComposerImpl) {
            ComposerImpl facade = (ComposerImpl) composer;
            facade.refresh();
            return facade;
        }
        synchronized (FACADES) {
            ComposerImpl facade = FACADES.get(composer);
            if (facade == null) {
                facade = new ComposerImpl(composer);
                FACADES.put(composer, facade);
            } else {
                facade.refresh();
            }
            return facade;
        }
    }

    /** The real composer behind any composer name. */
    public static androidx.compose.runtime.Composer realOf(androidx.compose.runtime.Composer composer) {
        return composer instanceof p_2 ? ((p_2) composer).real : composer;
    }

    /** Copies inserting and the compound key hash of the real composer into the mirrored fields. */
    public final void refresh() {
        boolean ins = real.getInserting();
        int hash = real.getCompoundKeyHash();
        O = ins;
        P = hash;
        inserting = ins;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
    }

    /** Maps the real Empty marker to the stub sentinel. */
    static Object fromReal(Object value) {
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? l_2.a : value;
    }

    // ---- minified names ----

    /** startRestartGroup(key). */
    public final p_2 Y(int key) {
        real.startRestartGroup(key);
        refresh();
        return this;
    }

    /**
     * endRestartGroup(): registers a block with the real scope that runs whatever the file writes
     * into the returned scope's d (or updateScope / block) afterwards.
     */
    public final r0_2 u() {
        // Unlike the real composer, which hands its ScopeUpdateScope back for the caller to call
        // updateScope on, this stub calls updateScope at once. It registers a block that forwards
        // each restart to the r0_2 returned here, so the caller gets that wrapper and never the
        // real scope. A null from the real composer still comes back as null.
        ScopeUpdateScope scope = real.endRestartGroup();
        refresh();
        if (scope == null) {
            return null;
        }
        r0_2 facade = new r0_2();
        scope.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
                facade.restart(composer, changed);
                return Unit.INSTANCE;
            }
        });
        return facade;
    }

    /** startReplaceGroup(key). */
    public final void W(int key) {
        real.startReplaceGroup(key);
        refresh();
    }

    /** end(isNode): endNode() when true, endReplaceGroup() otherwise. */
    public final void p(boolean isNode) {
        end(isNode);
    }

    /** endReplaceGroup(). */
    public final void t() {
        endReplaceGroup();
    }

    /** endNode(). */
    public final void s() {
        endNode();
    }

    /** startMovableGroup(key, dataKey). */
    public final void U(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** endMovableGroup(). */
    public final void r() {
        endMovableGroup();
    }

    /** rememberedValue(), with the stub sentinel for Empty. */
    public final Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue(value). */
    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    /** changedInstance(value). */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(value). */
    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    /** getSkipping(). */
    public final boolean C() {
        return getSkipping();
    }

    /** skipToGroupEnd(). */
    public final void Q() {
        skipToGroupEnd();
    }

    /** startDefaults(). */
    public final void S() {
        startDefaults();
    }

    /** getDefaultsInvalid(). */
    public final boolean A() {
        return getDefaultsInvalid();
    }

    /** endDefaults(). */
    public final void q() {
        endDefaults();
    }

    /** startReusableNode(). */
    public final void a0() {
        startReusableNode();
    }

    /** createNode(factory). */
    public final void l(Function0 factory) {
        createNode(factory);
    }

    /** useNode(). */
    public final void j0() {
        useNode();
    }

    /** The current composition-local map. */
    public final n0_2 m() {
        return currentCompositionLocalMap();
    }

    /** Same as m(). */
    public final n0_2 y() {
        return currentCompositionLocalMap();
    }

    /** consume(local). */
    public final Object k(CompositionLocal local) {
        return consume(local);
    }

    /** getInserting(). */
    public final boolean B() {
        return getInserting();
    }

    // ---- readable names that need the real composer ----

    @Override
    public final n0_2 currentCompositionLocalMap() {
        // Unlike the real composer, which returns its CompositionLocalMap itself, this wraps the
        // map in a new n0_2 on every call. Two results are therefore never the same object. They
        // compare equal through n0_2's equals whenever the underlying real maps are equal.
        n0_2 map = new n0_2(real.getCurrentCompositionLocalMap());
        refresh();
        return map;
    }

    @Override
    public final p_2 startRestartGroup(int key) {
        return Y(key);
    }

    @Override
    public final r0_2 endRestartGroup() {
        return u();
    }

    // ---- the real Composer, handed on ----

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        boolean skipping = real.getSkipping();
        refresh();
        return skipping;
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return real.getCompositeKeyHashCode();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        refresh();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        refresh();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        refresh();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        refresh();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        refresh();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        refresh();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        refresh();
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        refresh();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        refresh();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        refresh();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        refresh();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        refresh();
    }

    @Override
    public void startNode() {
        real.startNode();
        refresh();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        refresh();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        refresh();
    }

    @Override
    public void useNode() {
        real.useNode();
        refresh();
    }

    @Override
    public void endNode() {
        real.endNode();
        refresh();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        refresh();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        refresh();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        refresh();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        refresh();
        return fromReal(value);
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
        refresh();
    }

    @Override
    public boolean changed(Object value) {
        boolean changed = real.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(boolean value) {
        boolean changed = real.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(char value) {
        boolean changed = real.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(byte value) {
        boolean changed = real.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(short value) {
        boolean changed = real.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(int value) {
        boolean changed = real.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(float value) {
        boolean changed = real.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(long value) {
        boolean changed = real.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changed(double value) {
        boolean changed = real.changed(value);
        refresh();
        return changed;
    }

    @Override
    public boolean changedInstance(Object value) {
        boolean changed = real.changedInstance(value);
        refresh();
        return changed;
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        boolean execute = real.shouldExecute(parametersChanged, flags);
        refresh();
        return execute;
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        T value = real.consume(key);
        refresh();
        return value;
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        refresh();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        refresh();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        refresh();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        refresh();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        return real.scheduleFrameEndCallback(action);
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        androidx.compose.runtime.CompositionContext context = real.buildContext();
        refresh();
        return context;
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
