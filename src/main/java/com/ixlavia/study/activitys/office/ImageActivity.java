/*
 * A full-screen image viewer. It reads the "ImagePath" extra from the launching intent, hands it
 * to a SketchImageView, and closes when the back row is tapped.
 */
package com.ixlavia.study.activitys.office;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlavia.study.R;
import com.jaeger.library.StatusBarUtil;

import me.panpf.sketch.SketchImageView;

public class ImageActivity extends AppCompatActivity{
    private LinearLayout back_layout;
    private TextView title;
    /**
     * This field is static, so every instance shares it and each launch overwrites it with its own
     * path.
     */
    private static String ImageviewPath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"),0); //设置状态栏颜色
        SketchImageView sketchImageView=findViewById(R.id.image_main);
        back_layout=findViewById(R.id.back_layout);
        title=findViewById(R.id.title);
        // Throws NullPointerException if the activity is started without any extras. A missing key
        // yields a null path.
        ImageviewPath=getIntent().getExtras().getString("ImagePath");
        sketchImageView.displayImage(ImageviewPath); // display an image
        title.setText("图片");
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
