package com.ixlavia.androidbase;

import androidx.fragment.app.Fragment;

/**
 * Base of the library's fragments.
 */
public class BaseFragment extends Fragment {
}
