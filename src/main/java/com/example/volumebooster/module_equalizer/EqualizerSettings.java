package com.example.volumebooster.module_equalizer;

public class EqualizerSettings {

    public int presetPos; // Current equalizer preset

    /**
     * One entry per band, five bands.
     */
    public int[] seekbarpos = new int[5]; // Position of the 5-band equalizer control levels

    public short bassStrength; // Current bass boost level

    public short reverbPreset; // Current reverb level

}
