/*
 * One-argument callback for tool and document settings dialogs, with an int kind choosing how the
 * argument is read and applied. Most kinds receive a Float slider value, store it in the shared
 * state and mirror it into a matching editor value. The text kinds parse or validate a String and
 * then close the dialog by setting the state to false. Kind 2 instead receives a Context and
 * returns a new CanvasView rather than Unit.
 */
package app.syvotia;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import app.cache.LayerCache;
import app.audio.Document;
import app.audio.TextObj;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ToolSettingsHandler implements Function1 {
    public final int kind;
    public final FlipbookEditor editor;
    public final MutableState state;

    public ToolSettingsHandler(FlipbookEditor editor, MutableState state, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        FlipbookEditor editor = this.editor;
        MutableState state = this.state;
        switch(this.kind) {
            case 0: {
                String text = (String)arg;
                Integer parsed;
                // Accepts #RRGGBB (the # is optional) as an opaque colour
                try {
                    String hex = StringsKt.removePrefix(StringsKt.trim(text).toString(), "#");
                    if (hex.length() != 6) {
                        parsed = null;
                    } else {
                        // Example: "#1a2b3c" is trimmed, loses its "#" and parses to 0x1A2B3C; the
                        // OR then gives 0xFF1A2B3C. Any other length, or a non-hex string, leaves
                        // parsed null.
                        parsed = Integer.parseInt(hex, 16) | 0xff000000;
                    }
                } catch (Throwable error) {
                    parsed = null;
                }

                if (parsed != null) {
                    editor.setColor(parsed.intValue());
                } else {
                    EditorState.showToast(Localizer.localize("Format: #RRGGBB", "Format : #RRVVBB"));
                }

                // Set on success and on failure alike, so a bad entry shows the format message and
                // still closes the dialog.
                state.setValue(false);
                return unit;
            }
            case 1: {
                String newName = (String)arg;
                // A blank name is ignored; the old name stays and nothing is autosaved. The dialog
                // closes either way.
                if (!StringsKt.isBlank(newName)) {
                    Document document = editor.document;
                    if (StringsKt.isBlank(newName)) {
                        newName = editor.document.name;
                    }

                    document.name = newName;
                    String name = editor.document.name;
                    // The new name is read back from the document and written into
                    // editor.frameIndex before autosave is scheduled.
                    editor.frameIndex.setValue(name);
                    editor.scheduleAutosave();
                }

                state.setValue(false);
                return unit;
            }
            case 2: {
                Context context = (Context)arg;
                // This branch returns the view it builds instead of Unit. The LayerCache gets the
                // same context and the shared state.
                return new CanvasView(context, editor, new LayerCache(context, 22, state));
            }
            case 3: {
                Float value = (Float)arg;
                state.setValue(value);
                // The value goes into both the local state and editor.onionOpacity. repaint is
                // then invoked so the onion overlay redraws without waiting for another change.
                editor.onionOpacity.setValue(value);
                editor.repaint.invoke();
                return unit;
            }
            case 4: {
                float scale = (Float)arg;
                TextObj text = (TextObj)state.getValue();
                Document document = editor.document;
                // The new size comes from the document's shorter side: a 1000×800 document with
                // scale 1.5 gives 800 × 0.3 × 1.5 = 360. The copied TextObj replaces the one in
                // the state.
                state.setValue(TextObj.copy$default(text, null, null, null, 0.0F, 0, 0.0F, 0.0F, Math.min(document.width, document.height) * 0.3F * scale, false, 0.0F, 0.0F, 0.0F, false, 8063));
                return unit;
            }
            case 5: {
                Float value = (Float)arg;
                state.setValue(value);
                // Kinds 5 to 8 share one pattern: store the slider value locally, then mirror it
                // into fxThickness, fxJitter, toneValue or toneScale.
                editor.fxThickness.setValue(value);
                return unit;
            }
            case 6: {
                Float value = (Float)arg;
                state.setValue(value);
                editor.fxJitter.setValue(value);
                return unit;
            }
            case 7: {
                Float value = (Float)arg;
                state.setValue(value);
                editor.toneValue.setValue(value);
                return unit;
            }
            case 8: {
                Float value = (Float)arg;
                state.setValue(value);
                editor.toneScale.setValue(value);
                return unit;
            }
            default: {
                Float value = (Float)arg;
                float floatValue = value;
                state.setValue(value);
                // The float is truncated toward zero before reaching fxCount, so a slider value of
                // 3.9 gives 3.
                editor.fxCount.i((int) floatValue);
                return unit;
            }
        }
    }
}
