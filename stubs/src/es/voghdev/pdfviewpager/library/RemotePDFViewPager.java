// Stand-in for PdfViewPager 1.0.x (not served by any registry): a ViewPager that, when made, downloads the PDF at a url with OkHttp into the cache dir and reports progress and the result on the main looper.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RemotePDFViewPager extends ViewPager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final DownloadFile.Listener mListener;

    /**
     * Starts downloading url to cacheDir/FileUtil.extractFileNameFromURL(url), the name
     * PDFPagerAdapter opens it by.
     */
    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        mListener = listener;
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        download(url, destination);
    }

    private void download(final String url, final File destination) {
        Request request = new Request.Builder().url(url).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                reportFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    final int total = (int) body.contentLength();
                    int progress = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destination)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            progress += read;
                            final int done = progress;
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mListener.onProgressUpdate(done, total);
                                }
                            });
                        }
                    }
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onSuccess(url, destination.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    destination.delete();
                    reportFailure(e);
                }
            }
        });
    }

    private void reportFailure(final Exception e) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onFailure(e);
            }
        });
    }
}
