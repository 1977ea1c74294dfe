/*
 * Lets the user pick a background image from images bundled in assets, shown as a two-column grid,
 * with a banner ad loaded into adViewContainer. The grid starts on the Animal folder. Each
 * category method takes a View, the signature Android needs for a layout onClick handler, and sets
 * category, lists that assets folder and swaps in a new Adapter. Tapping a tile decodes that file
 * into the static AdKey.AdapterBitmap and finishes the activity, so the chosen image is handed
 * over through that shared field rather than an Intent result.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.content.Context;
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
import com.zallatra.backgroundchangerofphotos.R;

import java.io.InputStream;

public class BG extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * File names within the current assets folder; replaced on each category switch and passed to
     * the new Adapter.
     */
    String[] list;
    /**
     * Assets folder currently shown. The Adapter builds file paths from this field, not its own
     * copy, so it must be set before the adapter binds.
     */
    String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bg);

        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerAdsOptimization.BannerAdd(this, adViewContainer);

        recyclerView = findViewById(R.id.recyclerview);

        // Animal is the default category on launch, the same setup that animal performs.
        category = "Animal";
        try {
            // AssetManager.list returns names relative to the folder, e.g. Animal/x.jpg comes back
            // as x.jpg, which onBindViewHolder joins back as category + "/" + name.
            list = getAssets().list("Animal");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A fresh layout manager and adapter are created on every switch instead of updating
            // the old adapter's data.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(new Adapter(category, list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each category handler repeats the same steps. The string must match an assets directory
     * exactly, including case: "Animal" and "Temple" are capitalised, "moon" and the rest are not.
     */
    public void animal(View view) {
        category = "Animal";
        try {
            list = getAssets().list("Animal");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(new Adapter(category, list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the category and the folder are "moon"; the method name does not have to match the
     * folder.
     */
    public void moonsunset(View view) {
        category = "moon";
        try {
            list = getAssets().list("moon");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(new Adapter(category, list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void nature(View view) {
        category = "nature";
        try {
            list = getAssets().list("nature");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(new Adapter(category, list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ocean(View view) {
        category = "ocean";
        try {
            list = getAssets().list("ocean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(new Adapter(category, list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "random" is just another assets folder; its files are listed in the order list returns them.
     */
    public void random(View view) {
        category = "random";
        try {
            list = getAssets().list("random");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(new Adapter(category, list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void space(View view) {
        category = "space";
        try {
            list = getAssets().list("space");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(new Adapter(category, list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void temple(View view) {
        category = "Temple";
        try {
            list = getAssets().list("Temple");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(new Adapter(category, list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void waterfall(View view) {
        category = "waterfall";
        try {
            list = getAssets().list("waterfall");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(new Adapter(category, list, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaving by Back sets no new AdKey.AdapterBitmap; only a tile tap does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Inner class, so it can call the activity's getAssets and finish. mContext and mcategory are
     * stored but not used to open files.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        Context mContext;
        String[] mlists;
        String mcategory;
        /**
         * Holds only the most recently decoded tile; each bind overwrites it.
         */
        Bitmap bitmap;

        public Adapter(String category, String[] lists, Context mcContext) {
            mContext = mcContext;
            mlists = lists;
            mcategory = category;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_adapter1, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            try {
                // Each bind decodes the full-size asset with no sampling, once per tile as it
                // scrolls into view. A failed open or decode skips setImageBitmap, so a recycled
                // tile keeps its earlier image.
                InputStream is = getAssets().open(category + "/" + mlists[position]);
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
                holder.ThemePreviewImage.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener captures the bind-time position and reads the asset again on tap rather
            // than reusing the tile bitmap.
            holder.ThemePreviewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        InputStream is = getAssets().open(category + "/" + mlists[position]);

                        // Shared static slot read outside this activity. It is set before finish,
                        // so the value is already in place when this screen closes.
                        AdKey.AdapterBitmap = BitmapFactory.decodeStream(is);
                        is.close();

                        BG.this.finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One tile per file name in the listed folder.
            return mlists.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView ThemePreviewImage;

            public ViewHolder(View itemView) {
                super(itemView);

                // menu_adapter1 must contain a view with id ThemePreviewImage, or the bind step
                // has no image view to fill.
                ThemePreviewImage = itemView.findViewById(R.id.ThemePreviewImage);
            }
        }
    }
}
