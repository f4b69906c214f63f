// Stand-in for the video trimmer's TrimType (com.github.a914-gowtham:android-video-trimmer, not served): the kinds of trim a caller may ask for.
package com.gowtham.library.utils;

public enum TrimType {
    DEFAULT,
    FIXED_DURATION,
    MIN_DURATION,
    MIN_MAX_DURATION
}
