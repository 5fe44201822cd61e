/*
 * Declares a callback contract of overloaded methods that share a few names and differ in
 * parameters and return type, from no arguments up to a byte array or five ints; an implementer
 * has to supply every overload.
 */
package com.example.volumebooster.utils;

public interface eventSongInterface {
    void onMethod3();

    void onMethod4();

    void onMethod2(int i);

    void onArt(boolean value);

    int onArt(byte[] data);

    void onArt();

    void onArt(int x, int y, int width, int height, int flags);

    void onArt(int index);

    void anInt2(int position);

    int anInt2();

    void anInt2(boolean isRepeat);

    void nextSong();

    int nextSong(int dir);

    void nextSong(boolean val);

    int onArtAndCraft(int i);

    boolean onArtAndCraft();

    void onArtAndCraft(boolean val);

    void onMethod5();

    int onMethod2();

    void onClickDialog();

    void onClickDialog(int index);

    int onClickDialog(byte[] dataArray);

    void onClickDialog(int x, int y, int width, int height, int flags);

    void onClickDialog(boolean val);
}
