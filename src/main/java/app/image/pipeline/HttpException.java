/*
 * IOException whose message appends the status code: the text "Read failed" with 404 becomes "Read
 * failed, status code: 404".
 */
package app.image.pipeline;

import java.io.IOException;

public final class HttpException extends IOException {
    private static final long serialVersionUID = 1;
    public HttpException(String message, int statusCode, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
