/*
 * What the posing mannequin shows: a whole BODY with its jointed skeleton, or only a HEAD that
 * turns (yaw and pitch).
 */
package app.audio;

public enum HandKind {
    BODY,
    HEAD
}
