// Stand-in for FilePicker 2.2.x (droidninja.filepicker, not served by any registry): the picker screen; with no files to list, it finishes at once with RESULT_CANCELED, as when the user backs out.
package droidninja.filepicker;

import android.app.Activity;
import android.os.Bundle;

public class FilePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
