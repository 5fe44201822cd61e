/*
 * Holds equalizer state in process-wide static fields that any code can read or assign, either
 * directly or through the accessors, which simply return or replace the stored values.
 */
package com.example.volumebooster.module_equalizer;

public class Settings {

    public static EqualizerModel equalizerModel;

    public static double ratio = 1.0d;

    public static boolean isEqualizerEnabled = true;
    public static boolean isEqualizerReloaded = true;
    public static boolean isEditing = false;

    public static int presetPos = 0;

    /**
     * getSeekbarpos returns this same array, so writes through the returned reference change the
     * shared five-slot state.
     */
    public static int[] seekbarpos = new int[5];

    /**
     * Bass strength and reverb preset start at -1 and keep that value until their setters store
     * something else.
     */
    public static short bassStrength = -1;

    public static short reverbPreset = -1;

    public static EqualizerModel getEqualizerModel() {
        return equalizerModel;
    }

    public static void setEqualizerModel(EqualizerModel model) {
        equalizerModel = model;
    }

    public static boolean isEqualizerReloaded() {
        return isEqualizerReloaded;
    }

    public static void setEqualizerReloaded(boolean reloaded) {
        isEqualizerReloaded = reloaded;
    }

    public static int getPresetPos() {
        return presetPos;
    }

    public static int[] getSeekbarpos() {
        return seekbarpos;
    }

    public static short getBassStrength() {
        return bassStrength;
    }

    public static void setBassStrength(short strength) {
        bassStrength = strength;
    }

    public static short getReverbPreset() {
        return reverbPreset;
    }

    public static void setReverbPreset(short preset) {
        reverbPreset = preset;
    }
}
