/*
 * Runs one HTTP request on a new thread and posts the outcome to the caller's Handler as a Message
 * whose what equals the request type. Type 5 downloads raw bytes through downloadBytes and
 * readStream and sends them under "imgdata". Every other type does an https GET, reads the body as
 * text and sends it under "result". startRequest builds and starts the RequestThread, and the
 * Handler then receives the message on its own looper thread.
 */
package network.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class NetworkUtil {
    /**
     * The log tag used by both request paths when a request throws.
     */
    public static String TAG = "MicroMsg.NetworkUtil";

    public static String getTag() {
        return TAG;
    }

    public static void startRequest(Handler mhandler, String url, int requestType) {
        RequestThread requestThread = new RequestThread(mhandler, url, requestType);
        requestThread.start();
    }

    /**
     * Holds the handler, URL and type for one request. run does all the network work off the
     * caller's thread.
     */
    public static class RequestThread extends Thread {
        public Handler handler;
        public String url;
        public int requestType;

        public RequestThread(Handler handler, String url, int requestType) {
            this.handler = handler;
            this.url = url;
            this.requestType = requestType;
        }

        /**
         * Returns the body only when the status is below 300, and otherwise disconnects and
         * returns null. Network and I/O failures are thrown to the caller.
         */
        public static byte[] downloadBytes(String url) throws IOException {
            URL urlObject = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) urlObject.openConnection();

            // getResponseCode sends the request itself, so this path needs no explicit connect.
            if (urlConnection.getResponseCode() < 300) {
                InputStream inputStream = urlConnection.getInputStream();

                byte[] bytes = readStream(inputStream);
                urlConnection.disconnect();
                return bytes;
            } else {
                urlConnection.disconnect();
            }
            return null;
        }

        /**
         * Copies the stream in chunks of up to 1024 bytes until read returns -1, then closes the
         * stream, so callers must not use it afterwards.
         */
        public static byte[] readStream(InputStream inputStream) throws IOException {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int len;
            while (true) {
                len = inputStream.read(buffer);
                if (len == -1) {
                    break;
                } else {
                    bos.write(buffer, 0, len);
                }
            }

            byte[] bytes = bos.toByteArray();
            bos.close();
            inputStream.close();
            return bytes;
        }

        @Override
        public void run() {
            // 类型5下载图片字节，其余按HTTPS GET读取文本
            if (requestType == 5) {
                // A status of 300 or more, or a failed download, still sends a message, with null
                // under "imgdata".
                byte[] bytes = null;
                try {
                    bytes = downloadBytes(url);
                } catch (Exception e) {
                    Log.e(getTag(), e.getMessage());
                }
                Message msg = Message.obtain();
                msg.what = requestType;
                Bundle bundle = new Bundle();
                bundle.putByteArray("imgdata", bytes);
                msg.setData(bundle);
                // what is 5 on this path, so the handler can tell byte results apart from text
                // results.
                handler.sendMessage(msg);

            } else {
                // Stays null, and sends nothing, for a status other than HTTP 200.
                String result = null;
                try {
                    URL getURL = new URL(url);
                    // This cast needs an https URL. Any other scheme throws, is logged, and an
                    // empty result is sent.
                    HttpsURLConnection httpURLConnection = (HttpsURLConnection) getURL.openConnection();
                    httpURLConnection.setAllowUserInteraction(false);
                    httpURLConnection.setInstanceFollowRedirects(true);
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.connect();

                    // Only HTTP 200 reads a result.
                    if (httpURLConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                        //开始读取数据
                        InputStream inputStream = httpURLConnection.getInputStream();
                        StringBuilder builder = new StringBuilder();
                        try {
                            // ISO-8859-1 maps each byte to one char, so the body's bytes arrive as
                            // chars without being decoded. The reader's buffer holds only 8 chars.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1"), 8);
                            String line;
                            while ((line = reader.readLine()) != null) {
                                // readLine strips line endings, and every line, including the
                                // last, gets "\n" back.
                                builder.append(line).append("\n");
                            }
                        } finally {
                            // These run even when reading fails, and the exception then reaches
                            // the outer catch, which sets an empty result.
                            inputStream.close();
                            httpURLConnection.disconnect();
                        }
                        result = builder.toString();
                    }
                } catch (Exception e) {
                    // Any thrown failure becomes an empty result, which is still sent below.
                    result = "";
                    Log.e(getTag(), e.getMessage());
                }
                if (result != null) {
                    Message msg = Message.obtain();
                    msg.what = requestType;
                    Bundle bundle = new Bundle();
                    bundle.putString("result", result);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
            }
        }
    }
}
