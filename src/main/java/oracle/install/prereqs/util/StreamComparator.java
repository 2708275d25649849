/*
 * Compares two files for equal content by MD5 digests over fixed-size windows. A lazily created
 * shared instance holds one MessageDigest and the window size, so setWindowSize changes the
 * behaviour for every caller. The file comparison fills one window from each file with read, then
 * checks the pair with the byte-array compare.
 */
package oracle.install.prereqs.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StreamComparator {
    private static StreamComparator instance = null;
    public static final int DEFAULT_WINDOW_SIZE = 512;

    private int windowSize;
    private MessageDigest messageDigest;

    public static StreamComparator getInstance() {
        if (instance == null) {
            instance = new StreamComparator();
        }

        return instance;
    }

    protected StreamComparator() throws RuntimeException {
        try {
            // digest() resets the MessageDigest after every call, so this single object can be
            // reused across comparisons.
            this.messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("MessageDigest implementation for MD5 algorithm not found.");
        }

        this.windowSize = DEFAULT_WINDOW_SIZE;
    }

    public int getWindowSize() {
        return windowSize;
    }

    public void setWindowSize(int windowSize) {
        // This tests the argument, so zero or negative values are rejected.
        if (windowSize > 0) {
            this.windowSize = windowSize;
        } else {
            throw new IllegalArgumentException("Invalid Window Size");
        }
    }

    public boolean compare(byte[] data1, byte[] data2) {
        boolean result = false;

        // Equal digests are taken to mean equal arrays; ByteBuffer.compareTo returns 0 only when
        // the remaining bytes match.
        data1 = messageDigest.digest(data1);
        data2 = messageDigest.digest(data2);

        ByteBuffer buffer1 = ByteBuffer.wrap(data1);
        ByteBuffer buffer2 = ByteBuffer.wrap(data2);
        result = (buffer1.compareTo(buffer2) == 0);

        return result;
    }

    private int read(InputStream in, byte[] buffer) throws IOException {
        int totalBytesRead = 0;
        int nBytes = 0;
        int size = buffer.length;

        // One read may return fewer bytes than asked for, so this loops until the buffer is full
        // or the stream ends. With 100 bytes left and a 512-byte buffer, it returns 100, and the
        // next call returns -1.
        while ((nBytes != -1) && (size > 0)) {
            nBytes = in.read(buffer, totalBytesRead, size);

            if (nBytes != -1) {
                totalBytesRead = totalBytesRead + nBytes;
                size = size - nBytes;
            }
        }

        return (totalBytesRead > 0) ? totalBytesRead : (-1);
    }

    public boolean compare(File file1, File file2) throws Exception {
        boolean result = false;

        // Files of different length are unequal without any reading. Two empty files are equal,
        // because the first read returns -1 and the loop ends with result still true. Two
        // 1200-byte files with window 512 are compared in windows of 512, 512 and 176 bytes,
        // stopping at the first mismatch.
        if (file1.length() == file2.length()) {
            result = true;

            FileInputStream in1 = new FileInputStream(file1);
            FileInputStream in2 = new FileInputStream(file2);

            boolean exit = false;

            byte[] data1 = new byte[windowSize];
            byte[] data2 = new byte[windowSize];

            while (!exit) {
                exit = (read(in1, data1) == -1);
                exit = exit || (read(in2, data2) == -1);

                if (!exit) {
                    result = result && compare(data1, data2);
                    exit = !result;
                }
            }

            in1.close();
            in2.close();
        }

        return result;
    }
}
