/*
 * Gathers static one-line helpers that either build Android platform objects (audio focus request
 * builders, EXIF readers, playback error event builders, remote user info, touch delegate info) or
 * set one field or call one method on an object the caller passes in. No helper keeps state, so
 * they can be called in any order, and each result or side effect comes straight from the platform
 * constructor, field or method it wraps.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.ExifInterface;
import android.media.metrics.PlaybackErrorEvent;
import android.media.session.MediaSessionManager;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.viewpager2.widget.ViewPager2;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static AudioFocusRequest.Builder m(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * Unlike the focus-gain overload above, this builder starts from the settings of an existing
     * request.
     */
    public static AudioFocusRequest.Builder m(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * An IOException from the constructor when the EXIF data cannot be read is passed on to the
     * caller unchanged.
     */
    public static ExifInterface m(FileDescriptor fileDescriptor) throws IOException {
        return new ExifInterface(fileDescriptor);
    }

    public static ExifInterface m(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    public static PlaybackErrorEvent.Builder m() {
        return new PlaybackErrorEvent.Builder();
    }

    public static MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void m_2() {
    }

    /**
     * Writes outConfig, an output field that decoding normally fills, so any value already there
     * is overwritten.
     */
    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Sets the requested color space that decoding reads as input.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }

    /**
     * Passes all six arguments through unchanged to the view's own method.
     */
    public static void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void m$1() {
    }

    /**
     * Has the same parameter types as the overload above but writes outColorSpace, the output
     * field, instead.
     */
    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
