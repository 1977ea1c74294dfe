/*
 * Shows the images of one background category in a two-column grid and passes the tapped image on
 * to SeasonEdit. The category comes from Prefs and is used as a folder under the app assets. Its
 * file names feed the inner Adapter, which decodes each asset to a bitmap on bind and again on
 * tap. The chosen bitmap is handed over through the static AdKey.AdapterSeasonBitmap rather than
 * the intent.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallatra.backgroundchangerofphotos.Ad.AdKey;
import com.zallatra.backgroundchangerofphotos.Ad.BannerAdsOptimization;
import com.zallatra.backgroundchangerofphotos.Dialog.Prefs;
import com.zallatra.backgroundchangerofphotos.R;

import java.io.InputStream;

public class SeasonRecyclerView extends AppCompatActivity{

    String[] list;
    RecyclerView recyclerView;
    String category;
    Prefs prefs ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view);
        prefs = new Prefs(this);
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerAdsOptimization.BannerAdd(SeasonRecyclerView.this, adViewContainer);

        recyclerView=findViewById(R.id.recyclerviewbg);

        // Read before listing because the category name is also the assets folder; for example,
        // nature lists every file under assets/nature.
        category = prefs.getCategory();

        try {
            list = getAssets().list(category);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            GridLayoutManager layoutManager = new GridLayoutManager(SeasonRecyclerView.this, 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new Adapter(category, list, SeasonRecyclerView.this));
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(SeasonRecyclerView.this, SeasonBG.class));
        finish();
    }

    /**
     * Inner, non-static class so it can call the activity's getAssets, startActivity and finish
     * directly.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        String mcategory;
        String[] mlists;
        Context mContext;
        Bitmap bitmap;

        public Adapter(String category, String[] lists,Context mcContext) {
            this.mContext = mcContext;
            this.mlists = lists;
            this.mcategory = category;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // inflate the custom layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_adapter1, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            try {
                // The path is built from the activity's category field plus the file name at this
                // position, for example nature/ followed by that entry. The image is decoded at
                // full size on every bind, and the bitmap field only holds the most recent one.
                InputStream is = getAssets().open(category + "/" + mlists[position]);
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
                holder.ThemePreviewImage.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.ThemePreviewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // Decodes the asset again rather than reusing the bound bitmap, because
                        // the bitmap field may by now hold another row's image.
                        InputStream is = getAssets().open(category + "/" + mlists[position]);
                        AdKey.AdapterSeasonBitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        // The static field is set before SeasonEdit starts; this screen then
                        // finishes and leaves the back stack.
                        startActivity(new Intent(mContext, SeasonEdit.class));
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count equals the number of asset files listed for the category.
            return mlists.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView ThemePreviewImage;

            public ViewHolder(View itemView) {
                super(itemView);
                ThemePreviewImage = itemView.findViewById(R.id.ThemePreviewImage);

            }
        }
    }
}
