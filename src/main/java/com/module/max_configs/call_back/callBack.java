/*
 * Single-method listener that ad helpers call when the caller may move on.
 */
package com.module.max_configs.call_back;

public interface callBack {
    void onChangeScreen();
}
