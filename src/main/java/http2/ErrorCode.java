/*
 * Each constant carries the numeric code that is written on the wire in a RST_STREAM frame.
 */
package http2;

/** HTTP/2 error codes (RFC 7540, section 7) that the connection's tasks send. */
public enum ErrorCode {
    PROTOCOL_ERROR(1),
    CANCEL(8);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
