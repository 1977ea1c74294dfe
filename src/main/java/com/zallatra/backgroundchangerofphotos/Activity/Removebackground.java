/*
 * Lets the user pick a gallery photo, erase parts of it by dragging a finger, put a picked
 * background behind it, and save the result. The photo is decoded into a mutable bitmap that one
 * Canvas draws into. Each touch is mapped into bitmap coordinates and a transparent circle is
 * cleared there, so the background ImageView beneath shows through. The background arrives through
 * the static AdKey.AdapterBitmap, which BG fills and onResume takes.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.zallatra.backgroundchangerofphotos.Ad.AdKey;
import com.zallatra.backgroundchangerofphotos.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Photo editor: the user's photo over a background picked in BG. Dragging a finger over the photo
 * erases it there, and Save writes the frame as a PNG in Pictures.
 */
public class Removebackground extends AppCompatActivity {
    /**
     * Request code for the gallery pick; onActivityResult ignores results that carry any other
     * code.
     */
    static final int PICK_PHOTO = 1;
    FrameLayout frame;
    ImageView background, photo;
    /**
     * The editable photo and the Canvas that draws into it. Both stay null until a photo is
     * picked, and the touch listener does nothing before then.
     */
    Bitmap bitmap;
    Canvas canvas;
    Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    Matrix inverse = new Matrix();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_removebackground);
        frame = findViewById(R.id.frame);
        background = findViewById(R.id.background);
        photo = findViewById(R.id.photo);
        // CLEAR mode makes each stroke set pixels to fully transparent instead of painting a
        // color.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        photo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (bitmap == null) {
                    return false;
                }
                // Touch points are in view coordinates; the inverse image matrix maps them onto
                // the bitmap.
                photo.getImageMatrix().invert(inverse);
                float[] point = {event.getX(), event.getY()};
                inverse.mapPoints(point);
                // The 30 px radius is in view pixels. mapRadius scales it into bitmap pixels, so a
                // photo shown at twice its size gets a 15 px hole.
                canvas.drawCircle(point[0], point[1], inverse.mapRadius(30), eraser);
                photo.invalidate();
                // Consuming the down event makes the view deliver the move events that follow, so
                // a drag keeps erasing.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A background picked in BG is taken once, so it does not cover a later editor's picture.
        if (AdKey.AdapterBitmap != null) {
            background.setImageBitmap(AdKey.AdapterBitmap);
            AdKey.AdapterBitmap = null;
        }
    }

    public void pickPhoto(View v) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            try {
                InputStream is = getContentResolver().openInputStream(data.getData());
                // Decoded bitmaps are immutable, so the Canvas gets a mutable ARGB_8888 copy with
                // an alpha channel for cleared pixels. If the stream can't be decoded,
                // decodeStream gives null, the copy throws, and the catch keeps the previous
                // photo.
                bitmap = BitmapFactory.decodeStream(is).copy(Bitmap.Config.ARGB_8888, true);
                is.close();
                canvas = new Canvas(bitmap);
                photo.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void pickBackground(View v) {
        startActivity(new Intent(this, BG.class));
    }

    public void save(View v) {
        // Needs a laid-out frame: a zero width or height makes createBitmap throw, outside the
        // try.
        Bitmap result = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(result));
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and closes the editor.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
