/*
 * Wraps each response body so that reading it counts bytes and posts (read, total) to the DownInfo
 * through a main-thread Handler. intercept swaps in the counting body. Its source is built once on
 * first use and shared by later calls, so each byte is counted a single time.
 */
package com.fenrerex.vvuser.api;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * OkHttp interceptor that reports how much of each response body has been read to a {@link DownInfo},
 * on the main thread. Bodies of unknown or zero length are read without reports.
 */
public class DownloadProgressInterceptor implements Interceptor {

    private final DownInfo downInfo;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadProgressInterceptor(DownInfo downInfo) {
        this.downInfo = downInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // A response without a body has nothing to count and is passed on unchanged.
        if (response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressBody(response.body())).build();
    }

    private class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private BufferedSource source;

        ProgressBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        // n is the byte count of this read, 0 when nothing was read, or -1 at the
                        // end of the stream.
                        long n = super.read(sink, byteCount);
                        if (n > 0) {
                            read += n;
                        }
                        // Copied into finals so the posted task reports the count as of this read,
                        // not a later one.
                        final long done = read;
                        final long total = contentLength();
                        // Reports after each read that got bytes, and once more at the end of the
                        // stream. With an unknown length (contentLength -1) or a zero length,
                        // nothing is posted. For example, 1000 bytes read as 400, 400 and 200 post
                        // 400, 800 and 1000, then 1000 again at the end.
                        if (total > 0 && (n > 0 || n == -1)) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    downInfo.progress(done, total);
                                }
                            });
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
