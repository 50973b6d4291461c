// Stand-in for PdfViewPager 1.0.x (not served by any registry): one page view per page of a PDF in the cache dir; the pages are counted in the file, but not rendered (PdfRenderer is native).
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends PagerAdapter {

    /** A page object's dictionary entry; "/Type /Pages" (the page tree) does not match. */
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Context mContext;
    private final int mPageCount;

    /** pdfFileName: a file in the cache dir (where RemotePDFViewPager saves), or an absolute path. */
    public PDFPagerAdapter(Context context, String pdfFileName) {
        mContext = context;
        File file = pdfFileName.startsWith("/") ? new File(pdfFileName) : new File(context.getCacheDir(), pdfFileName);
        mPageCount = countPages(file);
    }

    /**
     * Counts the page objects written out in the file. Pages inside compressed object streams
     * are not seen; a file that cannot be read has no pages.
     */
    private static int countPages(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            String text = bytes.toString("ISO-8859-1");
            Matcher matcher = PAGE_OBJECT.matcher(text);
            int count = 0;
            while (matcher.find()) {
                count++;
            }
            return count;
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return mPageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is an ImageView that never gets a bitmap, so every page shows blank. The
        // library draws the page into this view.
        ImageView page = new ImageView(mContext);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
