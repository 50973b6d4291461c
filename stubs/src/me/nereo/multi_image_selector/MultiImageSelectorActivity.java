// Stand-in for MultiImageSelector (me.nereo.multi_image_selector, not served by any registry): the image-picking screen. It lists the JPEG and PNG images under the device's DCIM and Pictures folders (the gallery), those in "default_list" checked; tapping one checks or unchecks it (at most "max_select_count", 9 by default), 完成 hands the checked paths back with RESULT_OK; back cancels.
package me.nereo.multi_image_selector;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MultiImageSelectorActivity extends ListActivity {

    /** Result extra: ArrayList<String> of the chosen image paths (sent with RESULT_OK). */
    public static final String EXTRA_RESULT = "select_result";

    private final ArrayList<String> mImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> chosen = new ArrayList<>();
                SparseBooleanArray checked = getListView().getCheckedItemPositions();
                for (int i = 0; i < mImages.size(); i++) {
                    if (checked.get(i)) {
                        chosen.add(mImages.get(i));
                    }
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, chosen));
                finish();
            }
        });
        getListView().addFooterView(done, null, false);
        getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mImages));
        // Only "default_list" and "max_select_count" are read. The "show_camera" and
        // "select_count_mode" extras are ignored here, so there is no camera entry and no
        // single-choice mode as in MultiImageSelector.
        ArrayList<String> defaults = getIntent().getStringArrayListExtra("default_list");
        for (int i = 0; i < mImages.size(); i++) {
            getListView().setItemChecked(i, defaults != null && defaults.contains(mImages.get(i)));
        }
    }

    @Override
    protected void onListItemClick(ListView list, View v, int position, long id) {
        if (list.getCheckedItemCount() > getIntent().getIntExtra("max_select_count", 9)) {
            list.setItemChecked(position, false);
        }
    }

    private void findImages(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                findImages(file);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png)")) {
                mImages.add(file.getPath());
            }
        }
    }
}
