/*
 * Declares an empty Fragment subclass with no layout or behavior.
 */
package com.obritro.making.fragment;

import androidx.fragment.app.Fragment;

public class FragmentCategoryTabs extends Fragment {
}
