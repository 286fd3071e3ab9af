/*
 * A test canvas that records every touch and hover event into a StylusReport and lets the user
 * scribble. recordTouch folds each event into the previous report. It keeps a running minimum and
 * maximum pressure, a set of distinct pressure levels, a one-second window of sample times, and
 * flags for hover, stylus and eraser that stay set once seen, then passes the new report to the
 * listener. onTouchEvent turns move events into line segments, and onDraw paints a grid under
 * them.
 */
package app.syvotia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class StylusCanvasView extends View {
    public final Paint gridPaint;
    public final StateSetter4 listener;
    public float lastX;
    public float lastY;
    /**
     * Pressures are scaled by 1000 and truncated to int, so 0.4561 and 0.4569 both count as level
     * 456.
     */
    public final HashSet pressures;
    /**
     * Each entry is a float[5] of x0, y0, x1, y1 and stroke width.
     */
    public final ArrayList strokes;
    public final Paint strokePaint;
    public StylusReport state;
    public final ArrayDeque timestamps;

    public StylusCanvasView(Context context, StateSetter4 listener) {
        super(context);
        this.listener = listener;
        this.state = new StylusReport();
        this.pressures = new HashSet<>();
        this.timestamps = new ArrayDeque();
        this.strokes = new ArrayList<>();
        // Flag 1 turns on anti-aliasing, and round caps join consecutive segments smoothly.
        final Paint paint = new Paint(1);
        Paint.Cap cap = Paint.Cap.ROUND;
        paint.setStrokeCap(cap);
        paint.setColor(Color.parseColor("#1A1A2E"));
        this.strokePaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor("#E4E2EA"));
        this.gridPaint = paint2;
    }

    public final void recordTouch(MotionEvent event, boolean inRange) {
        int toolType = event.getToolType(0);
        float pressure = event.getPressure();
        long now = SystemClock.uptimeMillis();
        int historySize = event.getHistorySize();
        // Adds one entry per sample, the current one plus each batched historical one, all stamped
        // with the same time; an event with 3 historical samples adds 4.
        int samples = historySize + 1;
        int i = 0;
        while (i < samples) {
            this.timestamps.addLast(now);
            ++i;
        }
        // Keep only the samples from the last second.
        while (!this.timestamps.isEmpty() && (now - ((Number) this.timestamps.first()).longValue()) > 1000) {
            this.timestamps.removeFirst();
        }
        // Axis 25 is the tilt axis.
        float tiltAxis = event.getAxisValue(25);
        InputDevice device = InputDevice.getDevice(event.getDeviceId());
        InputDevice.MotionRange tiltRange = device == null ? null : device.getMotionRange(25);
        boolean hasTilt = tiltRange != null;
        HashSet seenPressures = this.pressures;
        // Only touches and the hover exit pass inRange false, so only they feed the
        // distinct-pressure set.
        if (!inRange) {
            seenPressures.add(((int) (1000 * pressure)));
        }
        Float tilt = hasTilt ? Float.valueOf(((float) Math.toDegrees(tiltAxis))) : null;
        String toolName = toolType != 1 ? toolType != 2 ? toolType != 3 ? toolType != 4 ? Localizer.localize("Unknown", "Inconnu") : Localizer.localize("Stylus eraser end", "Bout gomme du stylet") : Localizer.localize("Mouse", "Souris") : Localizer.localize("Stylus", "Stylet") : Localizer.localize("Finger", "Doigt");
        // While hovering, the shown pressure is 0 and the minimum and maximum stay unchanged, so
        // hover readings never move them.
        float shownPressure = inRange ? 0f : pressure;
        StylusReport previous = this.state;
        float minPressure = inRange ? previous.minPressure : Math.min(previous.minPressure, pressure);
        float maxPressure = inRange ? this.state.maxPressure : Math.max(this.state.maxPressure, pressure);
        int distinctPressures = seenPressures.size();
        // A missing tilt counts as 0 here, and because this takes the max with the previous value,
        // maxTilt never drops.
        float maxTilt = Math.max(this.state.maxTiltDeg, tilt == null ? 0f : tilt.floatValue());
        C1.c_2 buttonList = new C1.c_2(10);
        if ((event.getButtonState() & 32) != 0) {
            buttonList.add(Localizer.localize("button 1", "bouton 1"));
        }
        if ((event.getButtonState() & 64) != 0) {
            buttonList.add(Localizer.localize("button 2", "bouton 2"));
        }
        String buttons = CollectionsKt.joinToString(B1.m_2.f(buttonList), " + ", "", "", -1, "...", null);
        // With neither button bit (32 or 64) set the result is empty, and a dash is shown instead.
        if (buttons.length() == 0) {
            buttons = "—";
        }
        // These flags only turn on, since each one ORs in the previous report; an eraser end also
        // counts as a stylus.
        boolean hoverSeen = this.state.hoverSeen || inRange;
        int eventsPerSecond = this.timestamps.size();
        String deviceName = device == null ? null : device.getName();
        if (deviceName == null) {
            deviceName = "—";
        }
        boolean stylusSeen = this.state.stylusSeen || toolType == 2 || toolType == 4;
        boolean eraserSeen = this.state.eraserSeen || toolType == 4;
        this.state = new StylusReport(toolName, shownPressure, minPressure, maxPressure, distinctPressures, tilt, maxTilt, buttons, inRange, hoverSeen, eventsPerSecond, deviceName, stylusSeen, eraserSeen);
        this.listener.i(this.state);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // -1 is opaque white, which clears the previous frame before the grid lines, spaced 40
        // pixels apart, are drawn under the strokes.
        canvas.drawColor(-1);
        float x = 0f;
        float y = 0f;
        while (x < getWidth()) {
            canvas.drawLine(x, 0f, x, getHeight(), this.gridPaint);
            x += 40f;
        }
        while (y < getHeight()) {
            canvas.drawLine(0f, y, getWidth(), y, this.gridPaint);
            y += 40f;
        }
        Iterator iterator = this.strokes.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            float[] stroke = (float[]) next;
            Paint paint = this.strokePaint;
            paint.setStrokeWidth(stroke[4]);
            canvas.drawLine(stroke[0], stroke[1], stroke[2], stroke[3], paint);
        }
    }

    @Override // android.view.View
    public final boolean onHoverEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        // Action 10 is hover exit, which is recorded with inRange false.
        recordTouch(event, event.getActionMasked() != 10);
        return true;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        // Unbuffered dispatch is requested only on the down action and only on API 30 and later,
        // where the call exists.
        if (event.getActionMasked() == 0 && Build.VERSION.SDK_INT >= 30) {
            requestUnbufferedDispatch(event);
        }
        recordTouch(event, false);
        int action = event.getActionMasked();
        // Down (0) only stores the start point and move (2) adds segments; every other action is
        // recorded but draws nothing.
        if (action != 0) {
            if (action != 2) {
                return true;
            }
            int historySize = event.getHistorySize();
            float fromX = this.lastX;
            float fromY = this.lastY;
            int i = 0;
            // Historical points are chained, so each segment starts where the previous one ended.
            // Width is pressure * 22 + 2: pressure 0.5 gives 13 and pressure 1 gives 24.
            while (i < historySize) {
                float toX = event.getHistoricalX(i);
                float toY = event.getHistoricalY(i);
                this.strokes.add(new float[]{fromX, fromY, toX, toY, (event.getHistoricalPressure(i) * 22f) + 2});
                ++i;
                fromX = toX;
                fromY = toY;
            }
            this.strokes.add(new float[]{fromX, fromY, event.getX(), event.getY(), (event.getPressure() * 22f) + 2});
            this.lastX = event.getX();
            this.lastY = event.getY();
            invalidate();
            return true;
        }
        this.lastX = event.getX();
        this.lastY = event.getY();
        return true;
    }
}
