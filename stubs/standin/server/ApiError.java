/*
 * Stand-in for the app's backend: a handler throws this to answer
 * with a failure envelope {"status":code,"msg":msg} (HTTP 200, as the real backend does).
 */
package standin.server;

public class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final String status;

    public ApiError(String status, String msg) {
        super(msg);
        this.status = status;
    }
}
