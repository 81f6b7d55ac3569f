/*
 * Shows one image in a zoomable PhotoView and, on OK, saves the visible part, cropped to a centred
 * square, as a JPEG in the cache directory, returning its absolute path to the host activity under
 * the "path" extra. The image comes either from a file path argument, shown at once, or from a
 * media-store id, looked up through a loader that supplies the file path. Both buttons finish the
 * host activity; cancel first deletes the file named by mPath.
 */
package ru.zalvotor.photochooser;

import android.app.Activity;
import android.app.Fragment;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ru.zalvotor.baseapplication.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoCropFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {

    private PhotoView mImage;
    private long mId;
    private String mPath;

    /**
     * Each factory stores exactly one key, so onCreateView tells the two modes apart by which key
     * is present; an id of 0 falls back to path mode.
     */
    public static PhotoCropFragment newInstance(long id) {
        PhotoCropFragment f = new PhotoCropFragment();
        Bundle args = new Bundle();
        args.putLong("image_id", id);
        f.setArguments(args);
        return f;
    }

    public static PhotoCropFragment newInstance(String path) {
        PhotoCropFragment f = new PhotoCropFragment();
        Bundle args = new Bundle();
        args.putString("image_path", path);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup)inflater.inflate(R.layout.fragment_photo_crop, container, false);
        
        if (getArguments().containsKey("image_id")) {
            mId = getArguments().getLong("image_id");
        } else {
            mPath = getArguments().getString("image_path");
        }
        
        mImage = (PhotoView) root.findViewById(R.id.photo_crop_image);
        root.findViewById(R.id.photo_crop_cancel).setOnClickListener(this);
        root.findViewById(R.id.photo_crop_ok).setOnClickListener(this);

        // Loader id 0 is the only loader here, and its cursor arrives in onLoadFinished.
        if (mId != 0) {
            getLoaderManager().initLoader(0, null, this);
        } else {
            // ImageLoader takes a URI, so the path becomes a file: URI; Uri.fromFile
            // percent-escapes characters such as spaces, and decoding turns %20 back into a space.
            mPath = Uri.fromFile(new File(mPath)).toString();
            String decodedUri = Uri.decode(mPath);

            displayImage(decodedUri);
        }
        return root;
    }

    /**
     * The decode uses a power-of-two sample size, and the bitmap is then halved again in both
     * dimensions: a bitmap decoded at 2000x1500 becomes 1000x750, without filtering.
     */
    private void displayImage(String path) {
        ImageLoader.getInstance().displayImage(path, mImage, new DisplayImageOptions.Builder()
                .preProcessor(new BitmapProcessor() {
                    @Override
                    public Bitmap process(Bitmap bitmap) {
                        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, false);
                    }
                })
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .build());
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri dataUrl = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};

        // Selects the single row whose _ID matches; the sort order only matters if several rows
        // match.
        String[] selection = {String.valueOf(mId)};

        CursorLoader cursorLoader = new CursorLoader(getActivity(), dataUrl, columns, MediaStore.Images.Media._ID + "=?",
                selection, MediaStore.Images.Media.DATE_MODIFIED);
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // With no row, e.g. a deleted image, nothing is shown.
        if (data == null || !data.moveToFirst()) return;
        String string = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));

        // Same file: URI conversion as in path mode.
        Uri fileUri = Uri.fromFile(new File(string));
        String decodedUri = Uri.decode(fileUri.toString());

        displayImage(decodedUri);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onClick(View v) {
        // Any failure while deleting is ignored, and the activity ends without a result.
        if (v.getId() == R.id.photo_crop_cancel) {
            try {
                File f = new File(mPath);
                f.delete();
            } catch (Exception e) {

            }
            getActivity().finish();
        } else if (v.getId() == R.id.photo_crop_ok) {
            // The crop below measures this bitmap using screen width and usable height.
            Bitmap b = mImage.getVisibleRectangleBitmap();
            // Half the difference between usable height and width. A 1080x1920 display with a 72
            // px status bar gives height 1848 and padding 384, so rows 384 to 1463 are kept, a
            // 1080x1080 square. A 1920x1080 display gives height 1008 and padding -456, so columns
            // 456 to 1463 are kept.
            int padding = (getScreenHeight() - getScreenWidth()) / 2;

            // In landscape the padding is negative, so a centred square of screen height is taken.
            if (padding >= 0) {
                b = Bitmap.createBitmap(b, 0, padding, getScreenWidth(), getScreenHeight() - padding - padding);
            } else {
                b = Bitmap.createBitmap(b, -padding, 0, getScreenWidth() + padding + padding, getScreenHeight());
            }

            try
            {
                // Every crop writes to the same cache file, temp.jpg, replacing the previous one;
                // createNewFile does nothing when the file already exists.
                File f = new File(getActivity().getCacheDir(), "temp.jpg");
                f.createNewFile();

                //Convert bitmap to byte array
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                byte[] bitmapdata = bos.toByteArray();

                //write the bytes in file
                FileOutputStream fos = new FileOutputStream(f);
                try {
                    fos.write(bitmapdata);
                } finally {
                    fos.close();
                }

                Intent result = new Intent();
                result.putExtra("path", f.getAbsolutePath());
                // The result is set only when the write succeeded; on IOException the activity
                // still finishes and the caller sees RESULT_CANCELED.
                getActivity().setResult(Activity.RESULT_OK, result);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            getActivity().finish();
        }
    }

    /**
     * Height of the display minus the status bar, whose size is looked up by its platform dimen
     * name; when that resource is missing, nothing is subtracted.
     */
    public int getScreenHeight() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int statusBarHeight = 0;
        int resourceID = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceID > 0) statusBarHeight = getResources().getDimensionPixelSize(resourceID);
        int height = size.y - statusBarHeight;
        return height;
    }

    public int getScreenWidth() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        return width;
    }
}
