/*
 * Picks the drawable resource id for a file's icon from its path. FileIconUtils.getFileType
 * classifies the path first, then the resulting FileType is compared against a fixed list of cases
 * in one method, with no state kept between calls.
 */
package com.ixlavia.study.download;

import com.ixlavia.study.R;
import com.ixlavia.study.download.FileIconUtils.FileType;

public class Utils {

    /**
     * Cases are checked top to bottom and the first match returns at once. TXT and EBOOK both
     * return R.drawable.wechat_icon_txt, so those two types share one icon.
     */
    public static int getFileTypeIconId(String path) {
        FileType fileType = FileIconUtils.getFileType(path);
        if (fileType.equals(FileType.TORRENT)) {
            return R.drawable.wechat_icon_bt;
        } else if (fileType.equals(FileType.TXT)) {
            return R.drawable.wechat_icon_txt;
        } else if (fileType.equals(FileType.APK)) {
            return R.drawable.wechat_icon_apk;
        } else if (fileType.equals(FileType.PDF)) {
            return R.drawable.wechat_icon_pdf;
        } else if (fileType.equals(FileType.DOC)) {
            return R.drawable.wechat_icon_word;
        } else if (fileType.equals(FileType.PPT)) {
            return R.drawable.wechat_icon_ppt;
        } else if (fileType.equals(FileType.XLS)) {
            return R.drawable.wechat_icon_excel;
        } else if (fileType.equals(FileType.HTML)) {
            return R.drawable.wechat_icon_html;
        } else if (fileType.equals(FileType.SWF)) {
            return R.drawable.format_flash;
        } else if (fileType.equals(FileType.CHM)) {
            return R.drawable.format_chm;
        } else if (fileType.equals(FileType.IMAGE)) {
            return R.drawable.format_picture;
        } else if (fileType.equals(FileType.VIDEO)) {
            return R.drawable.format_media;
        } else if (fileType.equals(FileType.ARCHIVE)) {
            return R.drawable.wechat_icon_zip;
        } else if (fileType.equals(FileType.MUSIC)) {
            return R.drawable.wechat_icon_music;
        } else if (fileType.equals(FileType.EBOOK)) {
            return R.drawable.wechat_icon_txt;
        }
        // Every FileType not matched above ends here and gets the generic icon.
        return R.drawable.wechat_icon_others;
    }

}
