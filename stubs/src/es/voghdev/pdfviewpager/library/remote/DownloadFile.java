// Stand-in for PdfViewPager 1.0.x (not served by any registry): the download of a remote PDF and its listener.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    /** All three are called on the main looper. */
    interface Listener {

        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        /** progress bytes of total (total is -1 when the server does not say). */
        void onProgressUpdate(int progress, int total);
    }
}
