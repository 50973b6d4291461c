/*
 * Turns the "Path" intent extra into a preview-service or player URL according to its file type.
 * It then passes the result under "url_key" to a web fragment placed in container_framelayout.
 * Paths of other types are passed on unchanged.
 */
package com.ixlavia.study.activitys.webview.agentweb;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlavia.androidbase.utils.EmptyUtil;
import com.ixlavia.study.R;
import com.ixlavia.study.download.FileIconUtils;
import com.jaeger.library.StatusBarUtil;

/**
 *加载网页视图
 */
public class AgentWebActivity extends AppCompatActivity {

    String Path;

    //根据文件类型生成预览地址并加载页面
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agentweb);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // The intent must carry extras because getExtras() is dereferenced directly; a missing
        // "Path" key leaves Path null, and that null value is put into the bundle.
        Path=getIntent().getExtras().getString("Path");
        if (!EmptyUtil.isEmpty(Path))
        {
            FileIconUtils.FileType fileType=FileIconUtils.getFileType(Path);
            if (fileType.equals(FileIconUtils.FileType.DOC))
            {
                Path="http://preview.example/?furl="+Uri.encode(Path, ":/");
            }
            else if (fileType.equals(FileIconUtils.FileType.PDF))
            {
                Path="http://preview.example/?furl="+Uri.encode(Path, ":/");
            }
            else if (fileType.equals(FileIconUtils.FileType.PPT))
            {
                Path="http://preview.example/?furl="+Uri.encode(Path, ":/");
            }
            else if (fileType.equals(FileIconUtils.FileType.XLS))
            {
                Path="http://preview.example/?furl="+Uri.encode(Path, ":/");
            }
            else if (fileType.equals(FileIconUtils.FileType.TXT))
            {
                Path="http://preview.example/?furl="+Uri.encode(Path, ":/");
            }
            else if (fileType.equals(FileIconUtils.FileType.EBOOK))
            {
                Path="http://preview.example/?furl="+Uri.encode(Path, ":/");
            }
            else if (fileType.equals(FileIconUtils.FileType.ARCHIVE))
            {
                Path="http://preview.example/?furl="+Uri.encode(Path, ":/");
            }
            else if (fileType.equals(FileIconUtils.FileType.IMAGE))
            {
                Path="http://preview.example/?furl="+Uri.encode(Path, ":/");
            }
            else if (fileType.equals(FileIconUtils.FileType.VIDEO))
            {
                Path="http://player.example/player/?url="+Uri.encode(Path, ":/");
            }
            else if (fileType.equals(FileIconUtils.FileType.MUSIC))
            {
                Path="http://player.example/player/?url="+Uri.encode(Path, ":/");
            }
        }
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null)
        {
            Bundle bundle = new Bundle();
            bundle.putString("url_key", Path);
            // The fragment is created through VasSonicFragment.getInstance but typed as
            // AgentWebFragment, and it is tagged with VasSonicFragment's class name for later
            // lookup.
            AgentWebFragment instance = VasSonicFragment.getInstance(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_framelayout, instance,VasSonicFragment.class.getName())
                    .show(instance)
                    .commit();
        }
    }
}
