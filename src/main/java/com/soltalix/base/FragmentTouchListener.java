/*
 * Touch listener passed to MainActivity that only carries a back-reference to its BaseFragment,
 * which sets and clears it.
 */
package com.soltalix.base;

import touch.MainTouchListener;

public final class FragmentTouchListener implements MainTouchListener {
    public BaseFragment fragment;
}
