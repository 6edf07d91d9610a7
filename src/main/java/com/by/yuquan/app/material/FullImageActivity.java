/*
 * Shows the image from the "url" extra full screen, with a placeholder while loading, and closes
 * when the image is tapped.
 */
package com.by.yuquan.app.material;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 全屏看一张图（extra "url"），点一下关闭
 */
public class FullImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullimageactivity_layout);
        ImageView image = findViewById(R.id.full_image);
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("url")).placeholder(R.mipmap.default_img).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
