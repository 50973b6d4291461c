/*
 * Maps a path or URL to one FileType by its lower-cased extension. A null path, a name with no
 * extension or an unknown extension all give OTHER.
 */
package com.ixlavia.study.download;

import java.util.Locale;

/**
 * Tells a file's kind from the extension of its path or URL.
 */
public class FileIconUtils {

    public enum FileType {
        TORRENT, TXT, APK, PDF, DOC, PPT, XLS, HTML, SWF, CHM, IMAGE, VIDEO, ARCHIVE, MUSIC, EBOOK, OTHER
    }

    public static FileType getFileType(String path) {
        if (path == null) {
            return FileType.OTHER;
        }
        String name = path;
        // The query is cut first, so "a.pdf?v=2" is read as "a.pdf" and gives PDF instead of
        // OTHER.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // Only the text after the last dot counts: "x.tar.gz" gives "gz" and ARCHIVE. A dot in a
        // folder name, as in "v1.2/readme", gives "2/readme" and OTHER.
        int dot = name.lastIndexOf('.');
        // Locale.US keeps lower-casing stable on devices whose locale folds letters differently,
        // so "PDF" always matches "pdf".
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "torrent": return FileType.TORRENT;
            case "txt": return FileType.TXT;
            case "apk": return FileType.APK;
            case "pdf": return FileType.PDF;
            case "doc": case "docx": case "wps": return FileType.DOC;
            case "ppt": case "pptx": return FileType.PPT;
            case "xls": case "xlsx": return FileType.XLS;
            case "htm": case "html": return FileType.HTML;
            case "swf": case "flv": return FileType.SWF;
            case "chm": return FileType.CHM;
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp": return FileType.IMAGE;
            case "mp4": case "3gp": case "avi": case "mkv": case "mov": case "rmvb": case "wmv": return FileType.VIDEO;
            case "zip": case "rar": case "7z": case "tar": case "gz": return FileType.ARCHIVE;
            case "mp3": case "wav": case "amr": case "aac": case "ogg": return FileType.MUSIC;
            case "epub": case "umd": return FileType.EBOOK;
            default: return FileType.OTHER;
        }
    }
}
