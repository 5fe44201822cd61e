/*
 * Holds one session's equalizer values: a preset index, five band positions, the bass strength and
 * the reverb preset.
 */
package com.example.volumebooster.module_equalizer;

/**
 * The equalizer state of the session in progress, copied into EqualizerSettings when it is saved.
 */
public class EqualizerModel {

    private int presetPos;

    /**
     * Fixed at five entries, all starting at 0.
     */
    private int[] seekbarpos = new int[5];

    private short bassStrength;

    private short reverbPreset;

    public int getPresetPos() {
        return presetPos;
    }

    /**
     * Returns the live array, so writes by callers change this model directly.
     */
    public int[] getSeekbarpos() {
        return seekbarpos;
    }

    public short getBassStrength() {
        return bassStrength;
    }

    public void setBassStrength(short bassStrength) {
        this.bassStrength = bassStrength;
    }

    public short getReverbPreset() {
        return reverbPreset;
    }

    public void setReverbPreset(short reverbPreset) {
        this.reverbPreset = reverbPreset;
    }
}
