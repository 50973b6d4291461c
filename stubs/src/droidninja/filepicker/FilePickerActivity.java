// Stand-in for FilePicker 2.2.x (droidninja.filepicker, not served by any registry): the picker screen. It lists the device's files of the picker type, the JPEG and PNG images under DCIM and Pictures (MEDIA_PICKER) or the documents (pdf, doc, xls, ppt, txt) on the whole external storage (DOC_PICKER); tapping one hands it back with RESULT_OK, as the picker does with a maximum of one (the only maximum the callers set); back cancels.
package droidninja.filepicker;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class FilePickerActivity extends ListActivity {

    private final ArrayList<String> mFiles = new ArrayList<>();
    private boolean mMedia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the picker type is read from the intent. The maximum count, theme and already
        // chosen files that FilePickerBuilder puts in it are ignored here, although FilePicker
        // applies all three.
        mMedia = getIntent().getIntExtra(FilePickerConst.EXTRA_PICKER_TYPE, FilePickerConst.MEDIA_PICKER) == FilePickerConst.MEDIA_PICKER;
        if (mMedia) {
            findFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".*\\.(jpe?g|png)");
            findFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".*\\.(jpe?g|png)");
        } else {
            findFiles(Environment.getExternalStorageDirectory(), ".*\\.(pdf|docx?|dotx?|xlsx?|pptx?|txt)");
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mFiles));
    }

    @Override
    protected void onListItemClick(ListView list, View v, int position, long id) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(mMedia ? FilePickerConst.KEY_SELECTED_MEDIA : FilePickerConst.KEY_SELECTED_DOCS,
                new ArrayList<>(Collections.singletonList(mFiles.get(position)))));
        finish();
    }

    private void findFiles(File dir, String names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                findFiles(file, names);
            } else if (file.getName().toLowerCase().matches(names)) {
                mFiles.add(file.getPath());
            }
        }
    }
}
