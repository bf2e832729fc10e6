package app.http;

/**
 * The body of an HTTP reply.
 */
public interface Result {

    String getBody();
}
