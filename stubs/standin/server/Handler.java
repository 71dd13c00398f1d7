/*
 * Stand-in for the app's backend: one endpoint. It gets the
 * decoded request (params, session user, server data) and returns the response object, which the
 * server writes with Gson (an Envelope map, or a bare list for the version file). Throw ApiError
 * for a failure envelope.
 */
package standin.server;

public interface Handler {
    Object handle(Req req);
}
