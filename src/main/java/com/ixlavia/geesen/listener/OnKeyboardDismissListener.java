/*
 * Callback that CustomLinearLayout calls on a touch outside the input bar.
 */
package com.ixlavia.geesen.listener;

/**
 * Asked when the user touches the content outside the input bar; true when the touch was used to
 * close the keyboard or the expression panel.
 */
public interface OnKeyboardDismissListener {
    boolean onDismiss();
}
