/*
 * The three kinds of effect an EffectSpec can name.
 */
package app.audio;

public enum EffectKind { FOCUS, SPEED, BURST }
