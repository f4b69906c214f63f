// Stand-in for AdvancedLuban's OnCompressListener (me.shaohui.advancedluban:library, not served): told when a compression starts, succeeds or fails.
package me.shaohui.advancedluban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
