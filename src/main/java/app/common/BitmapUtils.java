/*
 * Combines a lazily created singleton, which carries bitmaps and paths between steps of an image
 * flow, with static helpers for image work. The helpers convert between files, Base64 strings and
 * Bitmap objects. They also blur a downscaled copy with RenderScript, capture or overlay views and
 * bitmaps, and write JPEG or PNG files into cache subfolders. Instance methods save to the public
 * gallery: below API 29 they write the file directly, and from API 29 on they insert it through
 * MediaStore. clearCacheFiles empties only the reset_bitmap and Compress cache folders, which
 * saveResetBitmap and getCompressDir point to.
 */
package app.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 处理Bitmap 缩放 压缩 保存等等以及图片相关的压缩 模糊等
 */
public class BitmapUtils {
    /**
     * Holds whatever string setFacePicPath received; that setter decodes the same string as
     * Base64.
     */
    public String facePicPath;
    public Bitmap faceBitmap;
    public String savedPath;
    /**
     * Shared instance created on the first getInstance call. Its fields stay set across callers
     * until release clears them.
     */
    public static BitmapUtils instance;
    public Bitmap originalBitmap;
    public Bitmap processedBitmap;
    public Bitmap resultBitmap;

    public void setResultBitmap(Bitmap resultBitmap) {
        this.resultBitmap = resultBitmap;
    }

    public void setProcessedBitmap(Bitmap processedBitmap) {
        this.processedBitmap = processedBitmap;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public Bitmap getProcessedBitmap() {
        return processedBitmap;
    }

    public String getFacePicPath() {
        return facePicPath;
    }

    public void setFacePicPath(String facePicPath) {
        this.facePicPath = facePicPath;
        // The value is decoded as Base64 image data, not opened as a file. When decoding fails,
        // faceBitmap becomes null while facePicPath still holds the string.
        setFaceBitmap(decodeBase64ToBitmap(facePicPath));
    }

    public void setFaceBitmap(Bitmap faceBitmap) {
        this.faceBitmap = faceBitmap;
    }

    public Bitmap getFaceBitmap() {
        return faceBitmap;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public String getSavedPath() {
        return savedPath;
    }

    /**
     * synchronized keeps two threads from each creating an instance on the first call.
     */
    public static synchronized BitmapUtils getInstance() {
        if (instance == null) {
            instance = new BitmapUtils();
        }
        return instance;
    }


    public static String fileToBase64(String path) {
        byte[] bytes = null;
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            // The buffer is sized from available(), which for a file stream is the number of bytes
            // left to read, and is filled by a single read call. An IOException is only printed.
            bytes = new byte[in.available()];
            in.read(bytes);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT adds line breaks to long output; decodeBase64ToBitmap decodes with the
        // same flag.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static Bitmap decodeFileToBitmap(String filepath) {
        Bitmap bit = null;

        try {
            File f = new File(filepath);

            BufferedInputStream in = new BufferedInputStream(
                    new FileInputStream(f));
            // Decodes at full size with no sampling. BitmapFactory returns null for data it cannot
            // read, and file errors also leave the result null.
            bit = BitmapFactory.decodeStream(in);
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bit;
    }

    public static Bitmap decodeBase64ToBitmap(String base64String) {
        Bitmap bitmap = null;
        try {
            // Invalid Base64 throws IllegalArgumentException, which is caught, so every failure
            // gives null.
            byte[] bitmapArray = Base64.decode(base64String, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100 drops any alpha channel. A null bitmap gives a null result.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // Shrinks each side to 40% before blurring, which cuts the work and widens the blur
        // relative to the image. Example: 1000x500 becomes 400x200, and the returned bitmap keeps
        // that smaller size. ScriptIntrinsicBlur accepts a radius above 0 and up to 25.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                Math.round(bitmap.getWidth() * 0.4f),
                Math.round(bitmap.getHeight() * 0.4f),
                false);
        Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        return outputBitmap;
    }

    public static void clearCacheFiles(Context context) {
        // Deletion runs on the io scheduler and the result is observed on the main thread. The
        // caller gets no result or callback; the observer only disposes its subscription when the
        // stream ends or fails.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                File dir1 = new File(context.getCacheDir().getAbsolutePath() + "/reset_bitmap");
                deleteRecursively(dir1);
                File dir2 = new File(context.getCacheDir().getAbsolutePath() + "/Compress");
                deleteRecursively(dir2);
                observableEmitter.onNext(true);
                observableEmitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    public Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Only files are deleted. Directories are walked but left in place, so the folder tree
     * remains, emptied of files. A path that does not exist is skipped.
     */
    public static void deleteRecursively(File rootDir) {
        if (rootDir.isDirectory()) {
            for (File eachFile : rootDir.listFiles()) {
                deleteRecursively(eachFile);
            }
        } else {
            if (rootDir.exists()) {
                rootDir.delete();
            }
        }
    }

    @WorkerThread
    public static String saveResetBitmap(Context context, Bitmap bitmap) {
        // The millisecond timestamp in the name keeps successive saves from overwriting each
        // other. Missing parent folders are created first.
        File dir = new File(context.getCacheDir().getAbsolutePath() + "/reset_bitmap", "reset_bitmap" + System.currentTimeMillis() + ".jpg"); //默认在/data/data/包名/cache目录下
        String parentPath = dir.getParent();
        if (parentPath != null) {
            File toFile = new File(parentPath);
            if (!toFile.exists()) {
                toFile.mkdirs();
            }
        }
        try {
            FileOutputStream fos = new FileOutputStream(dir);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Returns the file path on success; after an IOException the method returns an empty
            // string.
            return dir.getPath();
        } catch (IOException e) {

        }
        return "";
    }

    /**
     * 将Bitmap对象保存到公共媒体文件夹
     */
    public String saveBitmapToGallery(final Context mContext, Bitmap bitmap, String fileName) {
        // Picks DCIM/Camera for a brand equal to xiaomi exactly or to Huawei in any case, and
        // plain DCIM for others. This path is used only on the branch below API 29.
        String brand = Build.BRAND;
        String TAG = "";
        String dir;
        if (brand.equals("xiaomi")) {
            dir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            TAG = TAG + brand;
        } else if (brand.equalsIgnoreCase("Huawei")) {
            dir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            TAG = TAG + brand;
        }else{
            dir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }
        // From API 29 on, fileName is passed to saveBitmapToMediaStore as the display name.
        if (Build.VERSION.SDK_INT >= 29) {
            return saveBitmapToMediaStore(mContext, fileName, bitmap);
        } else {
            final File file = new File(dir);
            if (file.exists()) {
                // An existing file with the same name is removed so the new image replaces it.
                file.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    out.flush();
                    out.close();
                    // 保存图片后，更新图库
                    ContentResolver resolver = mContext.getContentResolver();
                    String filePath = file.getAbsolutePath();
                    // insertImage registers the image with the media provider so galleries list
                    // it; the path returned is the file written here.
                    MediaStore.Images.Media.insertImage(resolver, filePath, fileName, null);
                    return file.getAbsolutePath();
                } else {
                    // compress returned false, so no usable image was written.
                    return "";
                }
            } catch (FileNotFoundException e) {
                Log.e("FileNotFoundException", "FileNotFoundException:" + e.getMessage().toString());
                e.printStackTrace();
            } catch (Exception e) {
                Log.e("IOException", "IOException:" + e.getMessage().toString());
                e.printStackTrace();
            }
        }

        return "";
    }


    /**
     * Inserts a row into the images collection, streams JPEG at quality 90 into it, and returns
     * the path that PictureFileUtils resolves for the new uri. If anything throws, the inserted
     * row is deleted and an empty string is returned.
     */
    public String saveBitmapToMediaStore(Context context, String path, Bitmap bitmap) {
        Uri contentUri = null;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, path);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q the row is placed under DCIM by relative path; older versions set
                // the DATA column to the public Pictures folder path.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");
            } else {
                File file1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                contentValues.put(MediaStore.MediaColumns.DATA, file1.getPath());
            }
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
            contentUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (contentUri != null) {
                OutputStream outputStream = context.getContentResolver().openOutputStream(contentUri);
                if (outputStream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    outputStream.flush();
                    outputStream.close();
                }
                return PictureFileUtils.getPath(context, contentUri);
            }
        } catch (Exception e) {
            if (contentUri != null) {
                context.getContentResolver().delete(contentUri, null, null);
            }
        }
        return "";
    }


    /**
     * Compress 目录
     */
    public static String getCompressDir(@NonNull Context context) {
        // This is the same folder that clearCacheFiles empties.
        return context.getCacheDir().getAbsolutePath() + "/Compress";
    }

    public static String savePngToTempFile(Context context, Bitmap bitmap) {
        try {
            // PNG keeps transparency, and the timestamp keeps names distinct. The tempPic folder
            // is created when missing, and clearCacheFiles does not clear it.
            File file = new File(context.getCacheDir().getAbsolutePath() + "/tempPic/" + "fc_face_swaq_" + System.currentTimeMillis() + ".png");
            if (!file.exists()) {
                File parent = new File(file.getParent());
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return file.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static File saveBytesToTempFile(Context context, byte[] bytes, String name) {
        try {
            // Unlike savePngToTempFile, the caller picks the name, so an existing file with that
            // name is overwritten. Any exception makes the method return null.
            File file = new File(context.getCacheDir().getAbsolutePath() + "/tempPic/" + name);
            if (!file.exists()) {
                File parent = new File(file.getParent());
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes, 0, bytes.length);
            fos.flush();
            fos.close();
            return file;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Drops references to the shared bitmaps and paths so a later flow starts empty. It does not
     * call recycle, and a reference to an already recycled bitmap is kept.
     */
    public void release() {
        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap = null;
        }
        if (processedBitmap != null && !processedBitmap.isRecycled()) {
            processedBitmap = null;
        }
        if (faceBitmap != null && !faceBitmap.isRecycled()) {
            faceBitmap = null;
        }
        if (facePicPath != null) {
            facePicPath = "";
            facePicPath = null;
        }
        savedPath = null;
    }

    /**
     * The view must be laid out first, because a width or height of 0 makes createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap captureView(@NonNull View view) {
        //创建一个和这个view一样大小的ARGB_8888位图
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);

        //生成画布
        Canvas canvas = new Canvas(bitmap);
        //将view绘制到画布上
        view.draw(canvas);
        return bitmap;
    }

    ///直接将newBmp绘制到originalBitmap上（在其右下角）
    public static Bitmap overlayBitmap(@NonNull Bitmap originalBitmap, @NonNull Bitmap newBmp) {
        // Draws in place, so originalBitmap must be mutable or the Canvas constructor throws; the
        // same object is returned. Example: a 200x100 overlay on a 1080x1920 bitmap is drawn at
        // left 880, top 1820.
        Canvas canvas = new Canvas(originalBitmap);
        canvas.drawBitmap(newBmp, originalBitmap.getWidth() - newBmp.getWidth(), originalBitmap.getHeight() - newBmp.getHeight(), new Paint());
        return originalBitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float width, float height) {
        // 记录img的宽高
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // 缩放比例
        Matrix scMatrix = new Matrix();
        // 设置缩放
        float sx = (width / w);
        // The two factors are computed separately, so the aspect ratio follows the requested size.
        // Example: 200x100 scaled to 100x100 gives sx 0.5 and sy 1.0. The final true argument
        // turns on filtering.
        float sy = (height / h);
        scMatrix.postScale(sx, sy);
        // 缩放后的bitmap
        Bitmap scBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, scMatrix, true);
        return scBitmap;
    }
}
