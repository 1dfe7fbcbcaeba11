package com.fenrerex.vvuser.api;

import java.io.File;

/**
 * One file download: where it is written and the callbacks that follow it. {@link #progress(long, long)}
 * is called on the main thread by {@link DownloadProgressInterceptor} while the body is read.
 */
public abstract class DownInfo {

    private File outputFile;

    public File getOutputFile() {
        return outputFile;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    /**
     * @param progress bytes read so far
     * @param total    the body's length in bytes (greater than 0)
     */
    public abstract void progress(long progress, long total);

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(Throwable e);
}
