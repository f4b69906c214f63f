package com.obritro.utils;

/**
 * Lets a child screen (e.g. the signature pad) tell its parent fragment that it is done.
 */
public interface FragmentCalback {
    void sendMessageToParent(boolean flag);
}
