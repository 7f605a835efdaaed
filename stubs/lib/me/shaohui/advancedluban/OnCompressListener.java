/*
 * Replacement for the advancedluban library, which no registry serves: the listener that
 * Luban.launch calls, with the members the app uses.
 */
package me.shaohui.advancedluban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
