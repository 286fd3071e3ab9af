/*
 * Holds a MediaFormat with packets and timestamps lists, stored by reference as given with no
 * checks on contents or lengths.
 */
package app.audio;

import android.media.MediaFormat;

import java.util.ArrayList;

public final class TrackInfo {
    public final MediaFormat format;
    public final ArrayList packets;
    public final ArrayList timestamps;

    public TrackInfo(MediaFormat format, ArrayList packets, ArrayList timestamps) {
        this.format = format;
        this.packets = packets;
        this.timestamps = timestamps;
    }
}
