// Stand-in for FilePicker 2.2.x (droidninja.filepicker, not served by any registry): collects the picker settings and starts FilePickerActivity for a result (request code 233 for photos, 234 for documents).
package droidninja.filepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FilePickerBuilder {

    private int mMaxCount = -1;
    private ArrayList<Uri> mSelectedFiles = new ArrayList<>();
    private int mTheme;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        return this;
    }

    /** Files shown as already chosen. */
    public FilePickerBuilder setSelectedFiles(ArrayList<Uri> selectedFiles) {
        mSelectedFiles = selectedFiles;
        return this;
    }

    /** Theme of the picker screen (a style resource of the app). */
    public FilePickerBuilder setActivityTheme(int theme) {
        mTheme = theme;
        return this;
    }

    /** The fragment gets onActivityResult(233, …). */
    public void pickPhoto(Fragment fragment) {
        fragment.startActivityForResult(createIntent(fragment.getActivity(), FilePickerConst.MEDIA_PICKER),
                FilePickerConst.REQUEST_CODE_PHOTO);
    }

    /** The activity gets onActivityResult(234, …). */
    public void pickFile(Activity activity) {
        activity.startActivityForResult(createIntent(activity, FilePickerConst.DOC_PICKER),
                FilePickerConst.REQUEST_CODE_DOC);
    }

    private Intent createIntent(Context context, int pickerType) {
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(FilePickerConst.EXTRA_PICKER_TYPE, pickerType);
        intent.putExtra(FilePickerConst.EXTRA_PICKER_MAX_COUNT, mMaxCount);
        intent.putExtra(FilePickerConst.EXTRA_PICKER_THEME, mTheme);
        intent.putParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA, mSelectedFiles);
        return intent;
    }
}
