package app.http;

/**
 * HTTP POST Request
 */
public class PostRequest extends BaseRequest {
    public PostRequest(String url) {
        setUrl(url);
        setMethod("POST");
    }
}
