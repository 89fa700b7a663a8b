/*
 * Opens a file for reading and writing and exposes three views of it: the RandomAccessFile, its
 * file descriptor, and a buffered output stream that writes through that same descriptor. close
 * shuts the buffered stream first, which flushes pending bytes, and then closes the
 * RandomAccessFile.
 */
package app.storage;

import I4.b_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class BufferedFileWriter {
    public final RandomAccessFile randomAccessFile;
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream bufferedOutput;

    public BufferedFileWriter(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        randomAccessFile = raf;
        fileDescriptor = raf.getFD();
        bufferedOutput = new BufferedOutputStream(new FileOutputStream(raf.getFD()));
    }

    public final void close() throws IOException {
        bufferedOutput.close();
        randomAccessFile.close();
    }

    public static final class Sink implements b_2.c_2 {
    }
}
