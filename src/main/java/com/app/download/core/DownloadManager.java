/*
 * Downloads a URL into the app's cache/download folder using one shared OkHttpClient, and reports
 * progress through one shared PublishSubject. downloadVideo returns a cold Observable, so nothing
 * runs until it is subscribed. Then the body streams to disk on an io thread, DownloadProgress
 * values reach the consumers registered through subscribeProgress, and the finished File arrives
 * on the main thread.
 */
package com.app.download.core;

import com.bellezo.youyu_fc_base.common.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载视频到缓存目录，下载进度通过 subscribeProgress 获取
 */
public class DownloadManager {
    public static DownloadManager instance;

    public final OkHttpClient client = new OkHttpClient();
    /**
     * A PublishSubject replays nothing, so a consumer sees only progress emitted after it
     * subscribes, and every download feeds this same stream.
     */
    public final PublishSubject<DownloadProgress> progressSubject = PublishSubject.create();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * Progress of every download, delivered on the main thread.
     */
    public Disposable subscribeProgress(Consumer<DownloadProgress> consumer) {
        // The subject never completes here, so the caller must dispose the returned Disposable to
        // drop its consumer.
        return progressSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * Downloads on an io thread into cache/download and emits the file on the main thread. A file
     * downloaded before under the same name is fetched again.
     */
    public static Observable<File> downloadVideo(String url) {
        return Observable.<File>create(emitter -> {
            DownloadManager manager = getInstance();
            File dir = new File(BaseApplication.getInstance().getCacheDir(), "download");
            dir.mkdirs();
            // The file name is the URL's last path segment without its query; for example
            // ".../v/a.mp4?x=1" gives a.mp4.
            String name = url.substring(url.lastIndexOf('/') + 1);
            int query = name.indexOf('?');
            File file = new File(dir, query >= 0 ? name.substring(0, query) : name);
            try (Response response = manager.client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // Thrown inside create, this ends the Observable with onError, as any I/O
                    // failure in the block also does.
                    throw new IllegalStateException("download failed: " + response.code());
                }
                long total = body.contentLength();
                long current = 0;
                int sentPercent = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        // contentLength is -1 when the length is unknown. Then reported equals
                        // current, the ratio is always 1, and only the first chunk emits (100%).
                        long reported = total > 0 ? total : current;
                        // Sent only when the whole percentage changes, worked out in floats as the
                        // download dialog does, so the dialog shows the same values.
                        int percent = (int) (100 * ((float) current / (float) reported));
                        // Example with a total of 1,000,000: the first 8192-byte chunk gives 0,
                        // which is emitted because sentPercent starts at -1; at 16384 bytes the
                        // value is 1.
                        if (percent != sentPercent) {
                            sentPercent = percent;
                            // Downloads can run on separate io threads, and calls into the subject
                            // must not overlap, so emissions are serialized on the subject.
                            synchronized (manager.progressSubject) {
                                manager.progressSubject.onNext(new DownloadProgress(current, reported));
                            }
                        }
                    }
                }
            }
            // Reached only after both streams and the response are closed, so the file is complete
            // on disk.
            emitter.onNext(file);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
