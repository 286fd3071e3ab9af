/*
 * Holds a mutable filter setup whose strength starts at 0.8. isEmpty looks only at data and
 * layers, ignoring params, label and strength.
 */
package app.audio;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FilterSettings {

    public byte[] data;
    public final LinkedHashMap params;
    public final ArrayList layers;
    // The sound cues (SoundCue) are the layers list under its other name.
    public final ArrayList soundCues;
    public String label;
    public float strength;

    public FilterSettings() {
        this.data = null;
        this.label = "";
        this.strength = 0.8f;
        this.layers = new ArrayList();
        this.soundCues = this.layers;
        this.params = new LinkedHashMap();
    }

    public final boolean isEmpty() {
        byte[] bArr = this.data;
        return bArr == null && this.layers.isEmpty();
    }
}
