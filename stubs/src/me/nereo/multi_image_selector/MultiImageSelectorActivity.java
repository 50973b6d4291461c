// Stand-in for MultiImageSelector (me.nereo.multi_image_selector, not served by any registry): the image-picking screen; with no gallery to show, it finishes at once with RESULT_CANCELED, as when the user backs out.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.os.Bundle;

public class MultiImageSelectorActivity extends Activity {

    /** Result extra: ArrayList<String> of the chosen image paths (sent with RESULT_OK). */
    public static final String EXTRA_RESULT = "select_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
