// Stand-in for japng (net.ellerton.japng), which no registry serves:
// thrown when PNG data can't be read.
package net.ellerton.japng.error;

public class PngException extends Exception {
    public PngException(String message) {
        super(message);
    }

    public PngException(String message, Throwable cause) {
        super(message, cause);
    }
}
