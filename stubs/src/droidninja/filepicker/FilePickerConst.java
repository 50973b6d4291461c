// Stand-in for FilePicker 2.2.x (droidninja.filepicker, not served by any registry): the request codes and intent extras of the picker screen.
package droidninja.filepicker;

public class FilePickerConst {

    public static final int REQUEST_CODE_PHOTO = 233;
    public static final int REQUEST_CODE_DOC = 234;

    /** Result extras: ArrayList<String> of the chosen paths (the 2.1.x form the callers read). */
    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    /** Request extras. */
    public static final String EXTRA_PICKER_TYPE = "EXTRA_PICKER_TYPE";
    public static final String EXTRA_PICKER_MAX_COUNT = "EXTRA_PICKER_MAX_COUNT";
    public static final String EXTRA_PICKER_THEME = "EXTRA_PICKER_THEME";

    public static final int MEDIA_PICKER = 17;
    public static final int DOC_PICKER = 18;
}
