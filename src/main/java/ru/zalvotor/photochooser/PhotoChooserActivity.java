/*
 * Lets the user take a new photo or pick one from the gallery, shows it on a crop screen and hands
 * the cropped file back to the caller. showChooserDialog starts this activity for a result with
 * the chosen mode. onCreate then launches either the camera, which writes to a new file under the
 * public Pictures directory, or the image picker. onActivityResult turns the reply into a file
 * path held in mCurrentPhotoPath and places PhotoCropFragment in the layout frame, and that
 * fragment sets the final result and finishes the activity.
 */
package ru.zalvotor.photochooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ru.zalvotor.baseapplication.R;

/**
 * Активити отвечает за выбор/создание фотографии
 * Фотографии возвращаются в виде пути к файлу
 */
public class PhotoChooserActivity extends Activity {

    /**
     * Extra key whose int value, SELECT or CAPTURE, picks the mode; onCreate reads it with
     * getSerializable, so it must be put as an Integer, as showChooserDialog does.
     */
    public static final String TYPE = "photo_type";
    public static final int SELECT = 49;
    public static final int CAPTURE = 50;

    /**
     * Request codes for this activity's own camera and picker launches, separate from the caller's
     * photoCode.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;
    static final int REQUEST_IMAGE_SELECT = 2;

    private static final String STATE_PHOTO_PATH = "photo_path";

    /**
     * Absolute path of the photo being handled: set by createImageFile before the camera starts,
     * replaced by the picked file's path, and deleted when the reply is not a success.
     */
    private String mCurrentPhotoPath;
    private Fragment mCurrentFragment;
    private int mType;

    /**
     * Starts this activity with the caller's request code, so the caller's onActivityResult
     * receives the cropped file under the "path" extra. Item 0 maps to CAPTURE and item 1 to
     * SELECT, so the switch must follow the order of the item array.
     */
    public static void showChooserDialog(final Activity activity, final int photoCode) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(R.string.photo);
        alertDialogBuilder.setItems(new String[] {activity.getString(R.string.photo_take), activity.getString(R.string.photo_choose)}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent photoIntent = new Intent(activity, PhotoChooserActivity.class);
                switch (which) {
                    case 0:
                        photoIntent.putExtra(PhotoChooserActivity.TYPE, PhotoChooserActivity.CAPTURE);
                        break;
                    case 1:
                        photoIntent.putExtra(PhotoChooserActivity.TYPE, PhotoChooserActivity.SELECT);
                        break;
                }
                activity.startActivityForResult(photoIntent, photoCode);
            }
        });
        alertDialogBuilder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Bundle args = getIntent().getExtras();
        // After recreation only the path is restored; mType stays 0 and matches neither case, so
        // the camera or picker is not launched again and the pending reply still reaches
        // onActivityResult.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString(STATE_PHOTO_PATH);
        } else if (args != null && args.containsKey(TYPE)) {
            mType = (Integer) args.getSerializable(TYPE);
        }

        boolean showFragment = false;
        Fragment startFragment = null;
        switch (mType) {
            case CAPTURE:
                // Finishing without setResult means the caller receives RESULT_CANCELED.
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA))  {
                    Toast.makeText(this, R.string.camera_not_found, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                dispatchTakePictureIntent();
                break;
            case SELECT:
                // The reply is a content URI for one image, resolved to a file path in
                // onActivityResult; EXTRA_LOCAL_ONLY asks for images already on the device.
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                photoPickerIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                startActivityForResult(photoPickerIntent, REQUEST_IMAGE_SELECT);
                break;
        }

        // The layout is set even while the camera or picker runs, because the crop fragment later
        // fills photo_base_frame.
        setContentView(R.layout.activity_photochooser);

        if (showFragment) {
            startFragment(startFragment, false);
        }
    }

    /**
     * The target file is prepared first, so the camera writes its full-size image there and
     * mCurrentPhotoPath already names it when the reply comes. If no camera app resolves the
     * intent or no file can be made, nothing is started.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {

            }
            if (photoFile != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile));
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }

        }
    }

    /**
     * Replaces whatever is in photo_base_frame; with addToBackstack, back returns to the previous
     * fragment instead of closing the activity.
     */
    public void startFragment(Fragment newFragment, boolean addToBackstack) {
        mCurrentFragment = newFragment;
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.photo_base_frame, mCurrentFragment);
        if (addToBackstack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    /**
     * The name follows the pattern JPEG_yyyyMMdd_HHmmss_.jpg, so two captures in the same second
     * get the same name. The file itself is not created here; the camera app writes it.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = new File(storageDir,imageFileName + ".jpg");

        // Save the file path
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();
        boolean result = false;
        switch (itemID) {
            // The action bar's up button behaves like back.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    public void startFragment(Fragment newFragment) {
        startFragment(newFragment, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the path so a capture that returns after the activity was recreated can still find
        // its file.
        outState.putString(STATE_PHOTO_PATH, mCurrentPhotoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A capture reply carries no data; the image is already in the file prepared before
        // launch.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            startFragment(PhotoCropFragment.newInstance(mCurrentPhotoPath), false);
        } else if (requestCode == REQUEST_IMAGE_SELECT && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                mCurrentPhotoPath = data.getData().toString();
                //from gallery
                if (mCurrentPhotoPath.startsWith("content")) {
                    mCurrentPhotoPath = getRealPathFromURI(this, data.getData());
                    File f = mCurrentPhotoPath != null ? new File(mCurrentPhotoPath) : null;
                    if (f == null || f.length() < 1024) {
                        Toast.makeText(this, R.string.corrupted, Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                }
                startFragment(PhotoCropFragment.newInstance(mCurrentPhotoPath), false);
            } else {
                // A reply with no URI finishes without a result.
                finish();
            }


        } else {
            // Any other case, such as a cancel from the camera or picker, deletes the file at
            // mCurrentPhotoPath, which for a capture is the prepared output file. With a null path
            // the File constructor throws, and the catch absorbs it.
            try {
                File f = new File(mCurrentPhotoPath);
                f.delete();
            } catch (Exception e) {

            }
            finish();
        }
    }

    /**
     * Returns the DATA column of the first row, or null when there is no row. The cursor is closed
     * on every path, including when reading throws.
     */
    private String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
            cursor = context.getContentResolver().query(contentUri,  proj, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop and scans the current photo file so new captures appear in
        // the gallery. The callback only logs.
        if (mCurrentPhotoPath == null) {
            return;
        }
        // With a null MIME type array, the scanner takes the type from the file extension.
        MediaScannerConnection.scanFile(this, new String[] {mCurrentPhotoPath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri)
                    {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }
}
