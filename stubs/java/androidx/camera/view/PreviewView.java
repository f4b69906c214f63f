// Stand-in for CameraX PreviewView (androidx.camera:camera-view, not served): an empty FrameLayout where the camera preview would be; no camera is driven.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
