// Stand-in for the video trimmer's TrimVideo (com.github.a914-gowtham:android-video-trimmer, not served): no editor is shown; start() hands the fragment straight back, as RESULT_OK under VIDEO_TRIMMER_REQ_CODE, an intent holding the untrimmed video path.
package com.gowtham.library.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class TrimVideo {

    public static final int VIDEO_TRIMMER_REQ_CODE = 324;
    public static final String TRIMMED_VIDEO_PATH = "trimmed_video_path";

    public static ActivityBuilder activity(String uri) {
        return new ActivityBuilder(uri);
    }

    public static String getTrimmedVideoPath(Intent intent) {
        return intent.getStringExtra(TRIMMED_VIDEO_PATH);
    }

    public static class ActivityBuilder {
        private final String videoUri;
        private TrimType trimType = TrimType.DEFAULT;
        private long minSeconds;
        private long maxSeconds;

        ActivityBuilder(String videoUri) {
            this.videoUri = videoUri;
        }

        public ActivityBuilder setTrimType(TrimType trimType) {
            this.trimType = trimType;
            return this;
        }

        public ActivityBuilder setMinToMax(long min, long max) {
            this.minSeconds = min;
            this.maxSeconds = max;
            return this;
        }

        public void start(Fragment fragment) {
            Intent data = new Intent();
            data.putExtra(TRIMMED_VIDEO_PATH, videoUri);
            fragment.onActivityResult(VIDEO_TRIMMER_REQ_CODE, Activity.RESULT_OK, data);
        }
    }
}
