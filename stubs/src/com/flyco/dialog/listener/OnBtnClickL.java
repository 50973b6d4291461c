// Stand-in for FlycoDialog 1.3.x (not served by any registry): the listener of a dialog button.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
