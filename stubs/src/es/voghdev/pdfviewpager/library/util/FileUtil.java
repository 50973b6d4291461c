// Stand-in for PdfViewPager 1.0.x (not served by any registry): the name a downloaded PDF is saved under.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /** The last path segment of the url, without query or fragment: ".../docs/a.pdf?v=2" gives "a.pdf". */
    public static String extractFileNameFromURL(String url) {
        String path = url;
        int end = path.length();
        int query = path.indexOf('?');
        if (query != -1) {
            end = query;
        }
        int fragment = path.indexOf('#');
        if (fragment != -1 && fragment < end) {
            end = fragment;
        }
        path = path.substring(0, end);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
