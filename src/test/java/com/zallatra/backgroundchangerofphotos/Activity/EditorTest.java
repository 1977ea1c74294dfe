/*
 * Robolectric tests for the photo editor and the season path. The first drives one editor end to
 * end: a gallery pick through a registered content stream, an erasing touch, a background chosen
 * in BG that arrives through AdKey on resume, saving, and Back. The second runs SeasonBG,
 * SeasonRecyclerView and SeasonEdit down and back up.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.zallatra.backgroundchangerofphotos.Ad.AdKey;
import com.zallatra.backgroundchangerofphotos.Dialog.Prefs;
import com.zallatra.backgroundchangerofphotos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

/** The photo editor with its background picker, and the season flow. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Top-left pixel of an asset, used as the expected color of that picture; the comparisons rest
     * on this one pixel.
     */
    static int color(Activity activity, String asset) throws Exception {
        return BitmapFactory.decodeStream(activity.getAssets().open(asset)).getPixel(0, 0);
    }

    static int backgroundColor(Activity editor) {
        ImageView background = editor.findViewById(R.id.background);
        return ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(0, 0);
    }

    static void tapPicture(Activity picker, int id, int position) {
        RecyclerView grid = picker.findViewById(id);
        // Idling first lets the RecyclerView lay out, since findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        Screens.idle(100);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Saves the editor's frame and returns the newest picture in Pictures/<app name>. */
    static Bitmap save(Activity editor) throws Exception {
        editor.findViewById(R.id.btnSave).performClick();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), editor.getString(R.string.app_name));
        // Taking listFiles()[0] assumes the folder holds only this save, and the toast must end
        // with its path.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(dir.listFiles()[0].getPath()));
        return BitmapFactory.decodeStream(new FileInputStream(dir.listFiles()[0]));
    }

    @Test
    public void editorPlacesAPhotoErasesItPutsABackgroundBehindAndSaves() throws Exception {
        ActivityController<Removebackground> controller = Robolectric.buildActivity(Removebackground.class).setup();
        Removebackground editor = controller.get();
        editor.findViewById(R.id.btnPhoto).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A solid red 200 x 200 PNG is served under a content uri, so openInputStream in the
        // editor reads it.
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(editor.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivered as the result of the recorded pick, so it carries PICK_PHOTO and reaches the
        // decode path.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        ImageView photo = editor.findViewById(R.id.photo);
        Bitmap bitmap = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertEquals(Color.RED, bitmap.getPixel(100, 100));

        // A touch at the middle of the view clears the middle of the photo, and only there.
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        // A single down event erases at once. The bitmap read here is the editor's own, so the
        // cleared pixels show in it.
        photo.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals(0, Color.alpha(bitmap.getPixel(100, 100)));
        assertEquals(Color.RED, bitmap.getPixel(5, 5));

        editor.findViewById(R.id.btnBackground).performClick();
        BG bg = (BG) Screens.follow(editor);
        bg.findViewById(R.id.ocean).performClick();
        // The ocean category has two pictures; tapping position 1 hands it over and closes BG.
        assertEquals(2, ((RecyclerView) bg.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        tapPicture(bg, R.id.recyclerview, 1);
        assertTrue(bg.isFinishing());
        // Pausing and resuming runs onResume, which takes AdKey.AdapterBitmap and clears it.
        controller.pause().resume();
        int ocean = color(editor, "ocean/ocean2.png");
        assertEquals(ocean, backgroundColor(editor));
        assertNull(AdKey.AdapterBitmap);

        Bitmap saved = save(editor);
        assertEquals(editor.findViewById(R.id.frame).getWidth(), saved.getWidth());
        assertEquals(editor.findViewById(R.id.frame).getHeight(), saved.getHeight());
        // At the touch point the photo is transparent, so the saved frame shows the ocean
        // background.
        assertEquals(ocean, saved.getPixel((int) x, (int) y));
        // The offset is 0.4 of the half height. In a 400 px view that is 80 px above the centre,
        // well outside the 30 px erase radius, so the photo is still red there.
        assertEquals(Color.RED, saved.getPixel((int) x, (int) y - (int) (photo.getHeight() / 2f * 0.4f)));

        editor.onBackPressed();
        assertEquals(MainActivity.class.getName(), AppFlowTest.next(editor));
    }

    @Test
    public void seasonPictureReachesTheEditorAndBackGoesUpOneScreenAtATime() throws Exception {
        SeasonBG seasons = Screens.open(SeasonBG.class);
        seasons.findViewById(R.id.space).performClick();
        // The category button writes its choice to Prefs before the picture list opens.
        assertEquals("space", new Prefs(seasons).getCategory());
        SeasonRecyclerView pictures = (SeasonRecyclerView) Screens.follow(seasons);
        assertEquals(2, ((RecyclerView) pictures.findViewById(R.id.recyclerviewbg)).getAdapter().getItemCount());
        tapPicture(pictures, R.id.recyclerviewbg, 0);
        SeasonEdit edit = (SeasonEdit) Screens.follow(pictures);
        int space = color(edit, "space/space1.png");
        assertEquals(space, backgroundColor(edit));
        // No photo was picked, so the saved frame shows the space background at (10,10).
        assertEquals(space, save(edit).getPixel(10, 10));

        // Back climbs one screen per press: from the editor to the picture list, from the list to
        // SeasonBG, and from SeasonBG to home.
        edit.onBackPressed();
        pictures = (SeasonRecyclerView) Screens.follow(edit);
        pictures.onBackPressed();
        seasons = (SeasonBG) Screens.follow(pictures);
        seasons.onBackPressed();
        assertEquals(MainActivity.class.getName(), AppFlowTest.next(seasons));
    }
}
