/*
 * An OutputStream that discards the bytes and only adds up how many were written.
 */
package encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    public long getCount() {
        return count;
    }

    @Override
    public void write(int b) {
        ++count;
    }

    @Override
    public void write(byte[] b) {
        count += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // Rejects ranges outside b, including int overflow: off 1 with len Integer.MAX_VALUE wraps
        // off + len negative and fails the last test.
        if (off < 0 || off > b.length || len < 0
                || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        } else {
            count += len;
        }
    }
}
