package app.audio;

public enum PanelKind { PANEL, ZONE, PAGE }
